package com.elnetra.featurefirst.language

import android.app.Activity
import android.content.Intent

/**
 * Opens an intro screen after the language screens. The intro activities are named by class, with
 * the extras and flags their own start functions set: a fresh task, the shortcut's target screen,
 * and a carried-over share action.
 */
object IntroLauncher {
    const val INTRO = "com.elnetra.featurefirst.intro.IntroActivity"
    const val INTRO_V2 = "com.elnetra.featurefirst.introv2.IntroV2Activity"
    const val INTRO_V3 = "com.elnetra.featurefirst.introv3.IntroV3Activity"

    @JvmStatic
    fun start(activity: Activity, className: String, targetScreenFromShortCut: String) {
        val intent = Intent().setClassName(activity, className)
        val isSendIntent = activity.intent.action == Intent.ACTION_SEND
        if (isSendIntent) {
            intent.action = activity.intent.action
            intent.putExtra("KEY_TYPE_ACTION_INTENT", activity.intent.getStringExtra("KEY_TYPE_ACTION_INTENT"))
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
            .putExtra("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)
        activity.startActivity(intent)
    }
}
