package setting

/** The screen MainActivity opens for MainEvent.Settings2: help and feedback. */
typealias SettingDetailFragment = settings.HelpAndFeedbackFragment
