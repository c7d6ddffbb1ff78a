package textutil

import java.util.Calendar

object StringUtils {
    /**
     * A user is new on the calendar day the app was installed.
     */
    @JvmStatic
    fun isNewUser(installTime: Long): Boolean {
        val installed = Calendar.getInstance().apply { timeInMillis = installTime }
        val today = Calendar.getInstance()
        return installed.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            installed.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
