/*
 * Immutable holder of layout, size, icon, divider, spacing and column settings for a native ad;
 * either height may be null.
 */
package ads.config

class NativeAdStyle(
    val layoutType: Int,
    val ctaStyle: IconType,
    val minHeight: Int?,
    val maxHeight: Int?,
    val showDivider: Boolean,
    val itemBackgroundStyle: PaintStyle,
    val showIcon: Boolean,
    val showBadge: Boolean,
    val showCloseButton: Boolean,
    val spacing: Int,
    val isHighlighted: Boolean,
    val columns: Int,
    val isRounded: Boolean
)
