package transitions

import androidx.fragment.app.FragmentTransaction
import transition.TransitionType

// A detail screen opens over the current one; any other fades in.
fun FragmentTransaction.applyScreenTransition(transition: TransitionType): FragmentTransaction =
    setTransition(
        if (transition == TransitionType.DETAIL) FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        else FragmentTransaction.TRANSIT_FRAGMENT_FADE
    )
