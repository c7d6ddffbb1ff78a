package intro2

import com.elnetra.featurefirst.introv3.IntroV3Page2Fragment

/** Supplies the hosting activity's view-model store, creation extras or factory, chosen by [kind]. */
class IntroPage2ViewModelOwner(
    val fragment: IntroV3Page2Fragment,
    val kind: Int,
) : () -> Any {
    /**
     * Values come from the activity, so view models are shared with it; 0 store, 1 extras,
     * otherwise factory.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
