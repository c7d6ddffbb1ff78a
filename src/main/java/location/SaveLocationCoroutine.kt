package location

import app.codec.ContactParser
import app.qrcreate.QrImageSaver
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import common.currentTime
import holder.ContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.elnetra.featuremain.R
import app.feature.OpenResultScreen
import extensions.showToast
import app.screen.ScreenName
import app.screen.event.BackEvent
import app.screen.event.FromScreenEvent

/**
 * Turns the fragment's current latitude and longitude into a LocationCode and renders its QR
 * image. The image is built on Dispatchers.Default with viewModel::onCodeImage as its callback.
 * withContext suspends until that block returns, so showDetail and the result-screen event then
 * run back on the caller's dispatcher. The success toast is shown at the start.
 */
suspend fun CreateLocationFragment.saveLocation(){
        context?.showToast(R.string.all_generate_success)
        // The position is saved as the created code, its image written, before the event is sent.
        // The event carries only screen routing and no coordinates.
        val lat = latitude.toString()
        val lng = longitude.toString()
        val code = ItemCode.LocationCode(
            CodeType.LOCATION(), ContactParser.joinCoordinates(lat, lng), -1, "", false, currentTime(), false,
            lat = lat, lng = lng
        )
        val holder = ContextHolder(requireContext().applicationContext)
        withContext(Dispatchers.Default) {
            // The payload is the code's rawValue with a "geo:" prefix, encoded as "QR_CODE".
            QrImageSaver(false, "geo:${code.rawValue}", "QR_CODE", holder, viewModel::onCodeImage).invoke(this)
        }
        showDetail(code)
        viewModel.emit(
            OpenResultScreen(
                screenType = ScreenName.RESULT_CREATE,
                isAddFragment = true,
                fromScreenState = FromScreenEvent.FromScreenCreate.INSTANCE,
                navigationResult = BackEvent.BackToMain.INSTANCE
            )
        )
}
