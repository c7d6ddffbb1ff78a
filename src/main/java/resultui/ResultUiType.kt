package resultui

/** The result screen's layout, by the remote config's key: full screen or a bottom sheet. */
sealed class ResultUiType(val key: String) {
    object Default : ResultUiType("default")
    object BottomSheet : ResultUiType("bottom")

    companion object {
        fun fromKey(key: String): ResultUiType = if (key == BottomSheet.key) BottomSheet else Default
    }
}
