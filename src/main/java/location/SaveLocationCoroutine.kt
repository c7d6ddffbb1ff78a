package location

import activities.finishWithResult
import com.elnetra.featuremain.R
import app.feature.OpenResultScreen
import extensions.showToast
import app.screen.ScreenName
import app.screen.event.BackEvent
import app.screen.event.FromScreenEvent

suspend fun CreateLocationFragment.saveLocation(){
        context?.showToast(R.string.all_generate_success)
        // The activity is finished before the event is sent. The event carries only screen routing
        // and no coordinates.
        requireActivity().finishWithResult()
        viewModel.emit(
            OpenResultScreen(
                screenType = ScreenName.RESULT_CREATE,
                isAddFragment = true,
                fromScreenState = FromScreenEvent.FromScreenCreate.INSTANCE,
                navigationResult = BackEvent.BackToMain.INSTANCE
            )
        )
}
