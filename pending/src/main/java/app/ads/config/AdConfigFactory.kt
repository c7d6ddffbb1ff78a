/*
 * Turns one remote ad placement model into a typed ad config by layering values. The lowest layer
 * is a built-in native UI style chosen per template and a global ad-ID set chosen per ad format.
 * The placement's own root fields sit above that, and one override model sits on top. The override
 * is either a nested AdPlaceModel found by reflection under a property named after the lowercased
 * device country code or, if there is none, the tier1/tier2/tier3 model matching the injected
 * country tier. Each layer writes only non-null values, and ad IDs also skip blank strings, so a
 * later layer can replace an earlier value but never clear it. The factory keeps no state between
 * calls: each call reads its argument and the four constructor values and returns a new config.
 */
package app.ads.config

import android.content.Context
import androidx.core.graphics.toColorInt
import app.screen2.ScreenEvents
import app.tier.SubscriptionTier
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import dimension.toPixels
import region.getCountryCode
import admodel.AdConfig
import admodel.AdIdV1
import admodel.AdIdV2
import admodel.AdIdV3
import admodel.AdType
import admodel.AppOpenAdConfig
import admodel.BannerCollapsibleConfig
import admodel.BannerType
import admodel.EmptyAdPlace
import admodel.InterstitialAdConfig
import admodel.MediaAspectRatio
import admodel.NativeAdConfig
import admodel.NativeTemplate
import adformat.AdIdConfig
import kotlin.reflect.full.declaredMemberProperties

/**
 * Factory responsible for converting remote [AdPlaceModel] configuration into a runtime-safe [AdConfig].
 *
 * The factory applies a priority-based merge strategy:
 *  1. Base values come from [AdPlaceModel] (root level values).
 *  2. A single override model is chosen: the property of [AdPlaceModel] named after the lowercased
 *     country code, or, if there is none, the tier-specific model ([AdPlaceModel.tier1..tier3])
 *     matching the country tier.
 *  3. Values present in the override model replace the base values.
 *
 * Native UI style defaults ([ScreenEvents]) are used as fallbacks when model values are absent.
 */
internal class AdConfigFactory(
    private val applicationContext: Context,
    private val countryTier: SubscriptionTier,
    private val configNativeUiDefault: ScreenEvents,
    private val configFormatAdId: AdIdConfig
) {
    /**
     * Builds a fully resolved [AdConfig] from a single ad placement model.
     *
     * @param model Remote ad placement configuration
     * @return Type-safe ad configuration ready for runtime use
     */
    fun createAdConfig(model: AdPlaceModel): AdConfig {
        // 1. Get potential overrides from model
        val tier1 = model.tier1
        val tier2 = model.tier2
        val tier3 = model.tier3

        // 2. Get Region
        val currentCountryISO = applicationContext.getCountryCode().lowercase()

        // 3. Try to find a model for the current Region (e.g. "vn")
        //    OR fallback to tier logic if no specific region match is found.
        val regionOverrideModel = try {
            // Looks up, by reflection, a declared property of AdPlaceModel whose name equals the
            // lowercased country code, then reads it from this model. For example, code "VN"
            // becomes "vn", and a property named vn holding a nested AdPlaceModel becomes the
            // override. If no property has that name, find returns null and the whole expression
            // is null.
            AdPlaceModel::class.declaredMemberProperties.find {
                it.name == currentCountryISO
            }?.getter?.call(model) as AdPlaceModel?
        } catch (e: Exception) {
            // Any reflection failure falls back to no region override, so tier selection below
            // takes over. This includes a property whose value is not an AdPlaceModel, which makes
            // the cast throw ClassCastException.
            null
        }

        // The tier model is consulted only when no region model was found, so a region match fully
        // shadows the tier models rather than being merged with them.
        val userTierModel = if (regionOverrideModel == null) {
            // Any SubscriptionTier that is not Tier1, Tier2 or Tier3 gets no tier override, so
            // only the root values of the model apply.
            when (countryTier) {
                is SubscriptionTier.Tier1 -> tier1
                is SubscriptionTier.Tier2 -> tier2
                is SubscriptionTier.Tier3 -> tier3
                else -> null
            }
        } else null

        // At most one override model is applied. Even with both available, the region model wins
        // and the tier model is left unused.
        val finalOverride = regionOverrideModel ?: userTierModel

        // 5. --- APPLY DEFAULTS ---
        val baseTemplateType = NativeTemplate.fromValue(model.nativeTemplateType ?: "")
        // The override's template type, when present, wins over the root one. This resolved type
        // drives both the default UI style below and the large-versus-compact native ID choice
        // further down.
        val overrideTemplateType = finalOverride?.nativeTemplateType
        val finalTemplateType = if (overrideTemplateType != null) {
            NativeTemplate.fromValue(overrideTemplateType)
        } else baseTemplateType

        // Maps each template to its built-in default style. The pairing is not positional
        // (Template2 takes event4, Template15 takes event13), so check this table before adding or
        // renumbering templates. The when has no else branch, so adding a NativeTemplate value
        // without a branch here stops compilation.
        val defaultUiStyle = when (finalTemplateType) {
            NativeTemplate.Template1 -> configNativeUiDefault.event1
            NativeTemplate.Template2 -> configNativeUiDefault.event4
            NativeTemplate.Template3 -> configNativeUiDefault.event5
            NativeTemplate.Template4 -> configNativeUiDefault.event3
            NativeTemplate.Template5 -> configNativeUiDefault.event2
            NativeTemplate.Template6 -> configNativeUiDefault.event6
            // Template7 has no default style, so every layout field below starts as null for it
            // and only model values can fill them.
            NativeTemplate.Template7 -> null
            NativeTemplate.Template8 -> configNativeUiDefault.event7
            NativeTemplate.Template9 -> configNativeUiDefault.event8
            NativeTemplate.Template10 -> configNativeUiDefault.event9
            NativeTemplate.Template11 -> configNativeUiDefault.event10
            NativeTemplate.Template12 -> configNativeUiDefault.event11
            NativeTemplate.Template13 -> configNativeUiDefault.event12
            NativeTemplate.Template15 -> configNativeUiDefault.event13
            NativeTemplate.Template14 -> configNativeUiDefault.event14
            NativeTemplate.Template16 -> configNativeUiDefault.event15
            NativeTemplate.Template18 -> configNativeUiDefault.event16
            NativeTemplate.Template17 -> configNativeUiDefault.event17
            NativeTemplate.Template19 -> configNativeUiDefault.event18
            NativeTemplate.Template20 -> configNativeUiDefault.event19
            NativeTemplate.Template21 -> configNativeUiDefault.event20
            NativeTemplate.Template22 -> configNativeUiDefault.event21
        }

        // Compute layout fields (root first, then override)
        var layoutMarginLeft: Int?
        var layoutMarginRight: Int?
        var layoutMarginTop: Int?
        var layoutMarginBottom: Int?
        var layoutNativeBgColor: Int?
        var layoutNativeBgShadowElevation: Int?
        var layoutNativeBgRadius: Int?
        var layoutNativeCornerTopLeft: Int?
        var layoutNativeCornerTopRight: Int?
        var layoutNativeCornerBottomLeft: Int?
        var layoutNativeCornerBottomRight: Int?
        var layoutNativeStrokeWidth: Int?
        var layoutNativeStrokeColor: Int?
        var layoutNativeIconSize: Int?
        var layoutNativeIconRadius: Int?
        var layoutNativeCtaBgColor: Int?
        var layoutNativeCtaTextColor: Int?
        var layoutNativeCtaMinHeight: Int?
        var layoutNativeCtaTextSize: Int?
        var layoutNativeCtaRadius: Int?
        var layoutNativeCtaStrokeWidth: Int?
        var layoutNativeCtaStrokeColor: Int?
        var layoutNativeCtaAllCaps: Boolean?
        var layoutNativePrimaryTextSize: Int?
        var layoutNativePrimaryTextColor: Int?
        var layoutNativeBodyTextSize: Int?
        var layoutNativeBodyTextColor: Int?
        var layoutNativeMediaWidth: Int?
        var layoutNativeMediaHeight: Int?
        var layoutNativeMediaBgColor: Int?
        var layoutNativeMediaRadius: Int?
        var layoutNativeMediaCornerTopLeft: Int?
        var layoutNativeMediaCornerTopRight: Int?
        var layoutNativeMediaCornerBottomLeft: Int?
        var layoutNativeMediaCornerBottomRight: Int?
        var layoutNativeMediaMarginLeft: Int?
        var layoutNativeMediaMarginRight: Int?
        var layoutNativeMediaMarginTop: Int?
        var layoutNativeMediaMarginBottom: Int?
        var layoutNativeAdBadgeWidth: Int?
        var layoutNativeAdBadgeHeight: Int?
        var layoutNativeAdBadgeBgColor: Int?
        var layoutNativeAdBadgeTextColor: Int?
        var layoutNativeAdBadgeTextSize: Int?
        var layoutNativeAdBadgeCornerTopLeft: Int?
        var layoutNativeAdBadgeCornerTopRight: Int?
        var layoutNativeAdBadgeCornerBottomLeft: Int?
        var layoutNativeAdBadgeCornerBottomRight: Int?
        var layoutNativeAdBadgeMarginTop: Int?
        var layoutNativeAdBadgeMarginBottom: Int?
        var layoutNativeAdBadgeMarginRight: Int?
        var layoutNativeAdBadgeMarginLeft: Int?

        if (defaultUiStyle != null) {
            // Seeds the layout fields from the template's default style. These values are copied
            // as they are, while every model value below goes through toPixels or toColorInt
            // first. Because the vars have no initializer, Kotlin requires both this branch and
            // the null branch to assign every one of them, so a new layout field must be added to
            // both.
            layoutMarginLeft = defaultUiStyle.marginLeft
            layoutMarginRight = defaultUiStyle.marginRight
            layoutMarginTop = defaultUiStyle.marginTop
            layoutMarginBottom = defaultUiStyle.marginBottom
            layoutNativeBgColor = defaultUiStyle.nativeBgColor
            layoutNativeBgShadowElevation = defaultUiStyle.nativeBgShadowElevation
            layoutNativeBgRadius = defaultUiStyle.nativeBgRadius
            layoutNativeCornerTopLeft = defaultUiStyle.nativeCornerTopLeft
            layoutNativeCornerTopRight = defaultUiStyle.nativeCornerTopRight
            layoutNativeCornerBottomLeft = defaultUiStyle.nativeCornerBottomLeft
            layoutNativeCornerBottomRight = defaultUiStyle.nativeCornerBottomRight
            layoutNativeStrokeWidth = defaultUiStyle.nativeStrokeWidth
            layoutNativeStrokeColor = defaultUiStyle.nativeStrokeColor
            layoutNativeIconSize = defaultUiStyle.nativeIconSize
            layoutNativeIconRadius = defaultUiStyle.nativeIconRadius
            layoutNativeCtaBgColor = defaultUiStyle.nativeCtaBgColor
            layoutNativeCtaTextColor = defaultUiStyle.nativeCtaTextColor
            layoutNativeCtaMinHeight = defaultUiStyle.nativeCtaMinHeight
            layoutNativeCtaTextSize = defaultUiStyle.nativeCtaTextSize
            layoutNativeCtaRadius = defaultUiStyle.nativeCtaRadius
            layoutNativeCtaStrokeWidth = defaultUiStyle.nativeCtaStrokeWidth
            layoutNativeCtaStrokeColor = defaultUiStyle.nativeCtaStrokeColor
            layoutNativeCtaAllCaps = defaultUiStyle.nativeCtaAllCaps
            layoutNativePrimaryTextSize = defaultUiStyle.nativePrimaryTextSize
            layoutNativePrimaryTextColor = defaultUiStyle.nativePrimaryTextColor
            layoutNativeBodyTextSize = defaultUiStyle.nativeBodyTextSize
            layoutNativeBodyTextColor = defaultUiStyle.nativeBodyTextColor
            layoutNativeMediaWidth = defaultUiStyle.nativeMediaWidth
            layoutNativeMediaHeight = defaultUiStyle.nativeMediaHeight
            layoutNativeMediaBgColor = defaultUiStyle.nativeMediaBgColor
            layoutNativeMediaRadius = defaultUiStyle.nativeMediaRadius
            layoutNativeMediaCornerTopLeft = defaultUiStyle.nativeMediaCornerTopLeft
            layoutNativeMediaCornerTopRight = defaultUiStyle.nativeMediaCornerTopRight
            layoutNativeMediaCornerBottomLeft = defaultUiStyle.nativeMediaCornerBottomLeft
            layoutNativeMediaCornerBottomRight = defaultUiStyle.nativeMediaCornerBottomRight
            layoutNativeMediaMarginLeft = defaultUiStyle.nativeMediaMarginLeft
            layoutNativeMediaMarginRight = defaultUiStyle.nativeMediaMarginRight
            layoutNativeMediaMarginTop = defaultUiStyle.nativeMediaMarginTop
            layoutNativeMediaMarginBottom = defaultUiStyle.nativeMediaMarginBottom
            layoutNativeAdBadgeWidth = defaultUiStyle.nativeAdBadgeWidth
            layoutNativeAdBadgeHeight = defaultUiStyle.nativeAdBadgeHeight
            layoutNativeAdBadgeBgColor = defaultUiStyle.nativeAdBadgeBgColor
            layoutNativeAdBadgeTextColor = defaultUiStyle.nativeAdBadgeTextColor
            layoutNativeAdBadgeTextSize = defaultUiStyle.nativeAdBadgeTextSize
            layoutNativeAdBadgeCornerTopLeft = defaultUiStyle.nativeAdBadgeCornerTopLeft
            layoutNativeAdBadgeCornerTopRight = defaultUiStyle.nativeAdBadgeCornerTopRight
            layoutNativeAdBadgeCornerBottomLeft = defaultUiStyle.nativeAdBadgeCornerBottomLeft
            layoutNativeAdBadgeCornerBottomRight = defaultUiStyle.nativeAdBadgeCornerBottomRight
            layoutNativeAdBadgeMarginTop = defaultUiStyle.nativeAdBadgeMarginTop
            layoutNativeAdBadgeMarginBottom = defaultUiStyle.nativeAdBadgeMarginBottom
            layoutNativeAdBadgeMarginRight = defaultUiStyle.nativeAdBadgeMarginRight
            layoutNativeAdBadgeMarginLeft = defaultUiStyle.nativeAdBadgeMarginLeft
        } else {
            // No default style exists for the template, so every layout field starts as null. A
            // field then stays null unless the root model or the override sets it.
            layoutMarginLeft = null
            layoutMarginRight = null
            layoutMarginTop = null
            layoutMarginBottom = null
            layoutNativeBgColor = null
            layoutNativeBgShadowElevation = null
            layoutNativeBgRadius = null
            layoutNativeCornerTopLeft = null
            layoutNativeCornerTopRight = null
            layoutNativeCornerBottomLeft = null
            layoutNativeCornerBottomRight = null
            layoutNativeStrokeWidth = null
            layoutNativeStrokeColor = null
            layoutNativeIconSize = null
            layoutNativeIconRadius = null
            layoutNativeCtaBgColor = null
            layoutNativeCtaTextColor = null
            layoutNativeCtaMinHeight = null
            layoutNativeCtaTextSize = null
            layoutNativeCtaRadius = null
            layoutNativeCtaStrokeWidth = null
            layoutNativeCtaStrokeColor = null
            layoutNativeCtaAllCaps = null
            layoutNativePrimaryTextSize = null
            layoutNativePrimaryTextColor = null
            layoutNativeBodyTextSize = null
            layoutNativeBodyTextColor = null
            layoutNativeMediaWidth = null
            layoutNativeMediaHeight = null
            layoutNativeMediaBgColor = null
            layoutNativeMediaRadius = null
            layoutNativeMediaCornerTopLeft = null
            layoutNativeMediaCornerTopRight = null
            layoutNativeMediaCornerBottomLeft = null
            layoutNativeMediaCornerBottomRight = null
            layoutNativeMediaMarginLeft = null
            layoutNativeMediaMarginRight = null
            layoutNativeMediaMarginTop = null
            layoutNativeMediaMarginBottom = null
            layoutNativeAdBadgeWidth = null
            layoutNativeAdBadgeHeight = null
            layoutNativeAdBadgeBgColor = null
            layoutNativeAdBadgeTextColor = null
            layoutNativeAdBadgeTextSize = null
            layoutNativeAdBadgeCornerTopLeft = null
            layoutNativeAdBadgeCornerTopRight = null
            layoutNativeAdBadgeCornerBottomLeft = null
            layoutNativeAdBadgeCornerBottomRight = null
            layoutNativeAdBadgeMarginTop = null
            layoutNativeAdBadgeMarginBottom = null
            layoutNativeAdBadgeMarginRight = null
            layoutNativeAdBadgeMarginLeft = null
        }

        // 6. --- Resolve Non-Nullable Logic/Behavior Fields ---

        val safeName = model.name.orEmpty()
        // The name is read only from the root model. Level and levelInOrder are vars because the
        // override may replace them, but its name is never consulted.
        var safeLevel = model.level.orEmpty()
        var safeLevelInOrder = model.levelInOrder.orEmpty()

        // IDs are wrapper objects
        var resAdIdV1 = AdIdV1("")
        var resAdIdV2 = AdIdV2("")
        var resAdIdV3 = AdIdV3("")

        // Smart Defaults from Global Config (Lowest Priority)
        // This ensures if a specific ad placement has no ID, we fallback to the global default
        val adTypeString = model.adType ?: ""
        // The ad type here comes from the root model only. The global ID set below is picked from
        // it before the override runs, so an override that changes adType changes the config class
        // built but not which global ID set seeded the IDs.
        var resAdType = AdType.fromValue(adTypeString)
        // Chooses the global fallback ID set for the format. This when has no else branch, so
        // adding an AdType value means adding a branch here and in the final builder.
        val globalAdIdSet = when (resAdType) {
            AdType.APP_OPEN -> configFormatAdId.appOpen
            AdType.BANNER_COLLAPSIBLE -> configFormatAdId.bannerCollapsible
            AdType.INTERSTITIAL -> configFormatAdId.interstitial
            // Native placements pick the large or compact global ID set from the resolved
            // template, which may already come from the override model.
            AdType.NATIVE -> if (finalTemplateType.isLargeLayout()) configFormatAdId.nativeLarge else configFormatAdId.nativeCompact
            AdType.REWARDED -> configFormatAdId.rewarded
            AdType.REWARDED_INTERSTITIAL -> configFormatAdId.rewardedInterstitial
            // EMPTY has no global IDs, so the three wrappers keep their initial values unless the
            // model or override supplies IDs.
            AdType.EMPTY -> null
        }

        // Each of the three global IDs replaces its wrapper independently and only when non-blank.
        // A set with only adIdV2 filled therefore changes only resAdIdV2.
        if (globalAdIdSet != null) {
            val idStr = globalAdIdSet.adId
            val idStr2 = globalAdIdSet.adIdV2
            val idStr3 = globalAdIdSet.adIdV3
            if (!idStr.isNullOrBlank()) resAdIdV1 = AdIdV1(idStr)
            if (!idStr2.isNullOrBlank()) resAdIdV2 = AdIdV2(idStr2)
            if (!idStr3.isNullOrBlank()) resAdIdV3 = AdIdV3(idStr3)
        }

        // Behaviour flags start at these defaults: enabled, not reusable, auto-load after dismiss,
        // interval respected. A layer changes a flag only when it carries a non-null value for it.
        var resEnable = true
        var resCanReuse = false
        var resAutoLoad = true
        var resIgnoreInterval = false

        // Defaults
        var resMediaAspectRatio = MediaAspectRatio.fromValue(model.nativeMediaAspectRatio ?: "")
        // Used when neither the root model nor the override gives appOpenDelayBeforeShowMillis.
        var resAppOpenDelay = 200L
        // The banner type starts from the root model, with null read as an empty string for
        // fromValue, and the override may replace it later.
        var resBannerType = BannerType.fromValue(model.bannerType ?: "")
        // Stays 0 unless the root or override model gives bannerInlineMaxHeight, which is
        // converted with toInt.
        var resBannerInlineMaxHeight = 0
        // Collapsible position stays nullable end to end and is passed to BannerCollapsibleConfig
        // as is. When neither model sets it, it stays null.
        var resBannerCollapsiblePos: String? = model.bannerCollapsiblePosition
        var resBannerCollapsibleShowOnce = true
        var resBannerCollapsibleDelay = 0L

        // Start with Base Model Values (Priority 1)
        model.adId?.let { s -> if (s.isNotBlank()) resAdIdV1 = AdIdV1(s) }
        // Root IDs sit above the global IDs. Trace: the global set gives "A", the root adId is
        // null, and the override adId is "B", which ends as AdIdV1("B"). A root adId of "   " is
        // blank and would leave "A" in place.
        model.adIdV2?.let { s -> if (s.isNotBlank()) resAdIdV2 = AdIdV2(s) }
        model.adIdV3?.let { s -> if (s.isNotBlank()) resAdIdV3 = AdIdV3(s) }
        // Each root flag replaces its default only when non-null, so an explicit false in the
        // model is kept.
        model.isEnable?.let { resEnable = it }
        model.isCanReuseAds?.let { resCanReuse = it }
        model.isAutoLoadAfterDismiss?.let { resAutoLoad = it }
        model.isIgnoreInterval?.let { resIgnoreInterval = it }

        // App Open
        model.appOpenDelayBeforeShowMillis?.let { resAppOpenDelay = it.toLong() }

        // Banner
        model.bannerInlineMaxHeight?.let { resBannerInlineMaxHeight = it.toInt() }
        // Banner timing and show-once settings from the root model replace their defaults. The
        // delay is widened with toLong, and the override below may replace it again.
        model.bannerCollapsibleIsShowOnlyOnce?.let { resBannerCollapsibleShowOnce = it }
        model.bannerCollapsibleDelayBeforeShowMillis?.let { resBannerCollapsibleDelay = it.toLong() }

        // Layout
        model.marginLeft?.let { layoutMarginLeft = it.toPixels(applicationContext) }
        // Root margins go through toPixels with the application context and replace the default
        // style's values. The same conversion is used for every size field in this block.
        model.marginRight?.let { layoutMarginRight = it.toPixels(applicationContext) }
        model.marginTop?.let { layoutMarginTop = it.toPixels(applicationContext) }
        model.marginBottom?.let { layoutMarginBottom = it.toPixels(applicationContext) }

        // Colors, Sizes, etc.
        model.nativeBgColor?.let {
            // toColorInt parses the color string and throws for an unknown color. The empty catch
            // leaves the previous value in place, which is the default style's color or null, so a
            // bad color string never fails the whole config.
            try { layoutNativeBgColor = it.toColorInt() } catch (e: Exception) {}
        }
        // Sizes, radii, corners and elevations from the root model each replace the matching
        // default only when present, always after toPixels conversion.
        model.nativeBgShadowElevation?.let { layoutNativeBgShadowElevation = it.toPixels(applicationContext) }
        model.nativeBgRadius?.let { layoutNativeBgRadius = it.toPixels(applicationContext) }
        model.nativeCornerTopLeft?.let { layoutNativeCornerTopLeft = it.toPixels(applicationContext) }
        model.nativeCornerTopRight?.let { layoutNativeCornerTopRight = it.toPixels(applicationContext) }
        model.nativeCornerBottomLeft?.let { layoutNativeCornerBottomLeft = it.toPixels(applicationContext) }
        model.nativeCornerBottomRight?.let {
            layoutNativeCornerBottomRight = it.toPixels(applicationContext)
        }
        model.nativeStrokeWidth?.let { layoutNativeStrokeWidth = it.toPixels(applicationContext) }
        model.nativeStrokeColor?.let {
            try { layoutNativeStrokeColor = it.toColorInt() } catch (e: Exception) {}
        }
        model.nativeIconSize?.let { layoutNativeIconSize = it.toPixels(applicationContext) }
        model.nativeIconRadius?.let { layoutNativeIconRadius = it.toPixels(applicationContext) }
        model.nativeCtaBgColor?.let {
            try { layoutNativeCtaBgColor = it.toColorInt() } catch (e: Exception) {}
        }
        model.nativeCtaTextColor?.let {
            try { layoutNativeCtaTextColor = it.toColorInt() } catch (e: Exception) {}
        }
        model.nativeCtaMinHeight?.let { layoutNativeCtaMinHeight = it.toPixels(applicationContext) }
        model.nativeCtaTextSize?.let { layoutNativeCtaTextSize = it.toPixels(applicationContext) }
        model.nativeCtaRadius?.let { layoutNativeCtaRadius = it.toPixels(applicationContext) }
        model.nativeCtaStrokeWidth?.let { layoutNativeCtaStrokeWidth = it.toPixels(applicationContext) }
        model.nativeCtaStrokeColor?.let {
            try { layoutNativeCtaStrokeColor = it.toColorInt() } catch (e: Exception) {}
        }
        // All-caps is a plain Boolean, so it is copied without conversion.
        model.nativeCtaAllCaps?.let { layoutNativeCtaAllCaps = it }
        model.nativePrimaryTextSize?.let { layoutNativePrimaryTextSize = it.toPixels(applicationContext) }
        model.nativePrimaryTextColor?.let {
            try { layoutNativePrimaryTextColor = it.toColorInt() } catch (e: Exception) {}
        }
        model.nativeBodyTextSize?.let { layoutNativeBodyTextSize = it.toPixels(applicationContext) }
        model.nativeBodyTextColor?.let {
            try { layoutNativeBodyTextColor = it.toColorInt() } catch (e: Exception) {}
        }
        // Media sizes, radius, corners and margins follow the same rule: a present root value is
        // converted with toPixels and replaces the default, and an absent one keeps it.
        model.nativeMediaWidth?.let { layoutNativeMediaWidth = it.toPixels(applicationContext) }
        model.nativeMediaHeight?.let { layoutNativeMediaHeight = it.toPixels(applicationContext) }
        model.nativeMediaRadius?.let { layoutNativeMediaRadius = it.toPixels(applicationContext) }
        model.nativeMediaBgColor?.let {
            try { layoutNativeMediaBgColor = it.toColorInt() } catch (e: Exception) {}
        }
        model.nativeMediaCornerTopLeft?.let {
            layoutNativeMediaCornerTopLeft = it.toPixels(applicationContext)
        }
        model.nativeMediaCornerTopRight?.let {
            layoutNativeMediaCornerTopRight = it.toPixels(applicationContext)
        }
        model.nativeMediaCornerBottomLeft?.let {
            layoutNativeMediaCornerBottomLeft = it.toPixels(applicationContext)
        }
        model.nativeMediaCornerBottomRight?.let {
            layoutNativeMediaCornerBottomRight = it.toPixels(applicationContext)
        }
        model.nativeMediaMarginLeft?.let { layoutNativeMediaMarginLeft = it.toPixels(applicationContext) }
        model.nativeMediaMarginRight?.let {
            layoutNativeMediaMarginRight = it.toPixels(applicationContext)
        }
        model.nativeMediaMarginTop?.let { layoutNativeMediaMarginTop = it.toPixels(applicationContext) }
        model.nativeMediaMarginBottom?.let {
            layoutNativeMediaMarginBottom = it.toPixels(applicationContext)
        }
        // Ad badge sizes, colors, corners and margins are handled the same way. Colors go through
        // the guarded toColorInt, and every other field goes through toPixels.
        model.nativeAdBadgeWidth?.let { layoutNativeAdBadgeWidth = it.toPixels(applicationContext) }
        model.nativeAdBadgeHeight?.let { layoutNativeAdBadgeHeight = it.toPixels(applicationContext) }
        model.nativeAdBadgeBgColor?.let {
            try { layoutNativeAdBadgeBgColor = it.toColorInt() } catch (e: Exception) {}
        }
        model.nativeAdBadgeTextColor?.let {
            try { layoutNativeAdBadgeTextColor = it.toColorInt() } catch (e: Exception) {}
        }
        model.nativeAdBadgeTextSize?.let { layoutNativeAdBadgeTextSize = it.toPixels(applicationContext) }
        model.nativeAdBadgeCornerTopLeft?.let {
            layoutNativeAdBadgeCornerTopLeft = it.toPixels(applicationContext)
        }
        model.nativeAdBadgeCornerTopRight?.let {
            layoutNativeAdBadgeCornerTopRight = it.toPixels(applicationContext)
        }
        model.nativeAdBadgeCornerBottomLeft?.let {
            layoutNativeAdBadgeCornerBottomLeft = it.toPixels(applicationContext)
        }
        model.nativeAdBadgeCornerBottomRight?.let {
            layoutNativeAdBadgeCornerBottomRight = it.toPixels(applicationContext)
        }
        model.nativeAdBadgeMarginTop?.let {
            layoutNativeAdBadgeMarginTop = it.toPixels(applicationContext)
        }
        model.nativeAdBadgeMarginBottom?.let {
            layoutNativeAdBadgeMarginBottom = it.toPixels(applicationContext)
        }
        model.nativeAdBadgeMarginRight?.let {
            layoutNativeAdBadgeMarginRight = it.toPixels(applicationContext)
        }
        model.nativeAdBadgeMarginLeft?.let {
            layoutNativeAdBadgeMarginLeft = it.toPixels(applicationContext)
        }

        // Priority 2: Override with the region or tier model (if exists)
        finalOverride?.let { overrideModel ->
            overrideModel.adId?.let { s -> if (s.isNotBlank()) resAdIdV1 = AdIdV1(s) }
            // Override IDs sit above both the global and root IDs and, like them, are skipped when
            // blank, so an override cannot blank out an inherited ID.
            overrideModel.adIdV2?.let { s -> if (s.isNotBlank()) resAdIdV2 = AdIdV2(s) }
            overrideModel.adIdV3?.let { s -> if (s.isNotBlank()) resAdIdV3 = AdIdV3(s) }
            // Level and levelInOrder are taken from the override when present. Unlike IDs they are
            // not checked for blank, so an empty string here does replace the root value.
            overrideModel.level?.let { safeLevel = it }
            overrideModel.levelInOrder?.let { safeLevelInOrder = it }
            // An override adType changes which config class the final when builds. The global ID
            // set was already chosen from the root type, and finalTemplateType is not recomputed
            // either.
            overrideModel.adType?.let { resAdType = AdType.fromValue(it) }
            overrideModel.isEnable?.let { resEnable = it }
            overrideModel.isCanReuseAds?.let { resCanReuse = it }
            overrideModel.isAutoLoadAfterDismiss?.let { resAutoLoad = it }
            overrideModel.isIgnoreInterval?.let { resIgnoreInterval = it }

            // The app open delay from the override replaces the root value or the 200L default.
            overrideModel.appOpenDelayBeforeShowMillis?.let {
                resAppOpenDelay = it.toLong()
            }
            // The override's banner settings replace the root values one by one. Any field left
            // null keeps whatever the root model or the defaults gave.
            overrideModel.bannerType?.let { resBannerType = BannerType.fromValue(it) }
            overrideModel.bannerCollapsiblePosition?.let {
                resBannerCollapsiblePos = it
            }
            // The inline max height is narrowed with toInt before it replaces the root value.
            overrideModel.bannerInlineMaxHeight?.let {
                resBannerInlineMaxHeight = it.toInt()
            }
            overrideModel.bannerCollapsibleIsShowOnlyOnce?.let {
                resBannerCollapsibleShowOnce = it
            }
            overrideModel.bannerCollapsibleDelayBeforeShowMillis?.let {
                resBannerCollapsibleDelay = it.toLong()
            }

            // Override layout fields
            overrideModel.marginLeft?.let {
                // Override margins are converted with toPixels and replace both root and
                // default-style margins.
                layoutMarginLeft = it.toPixels(applicationContext)
            }
            overrideModel.marginRight?.let {
                layoutMarginRight = it.toPixels(applicationContext)
            }
            overrideModel.marginTop?.let {
                layoutMarginTop = it.toPixels(applicationContext)
            }
            overrideModel.marginBottom?.let {
                layoutMarginBottom = it.toPixels(applicationContext)
            }
            // The media aspect ratio can only be replaced by the override here. Its root value was
            // read once where the variable was declared.
            overrideModel.nativeMediaAspectRatio?.let {
                resMediaAspectRatio = MediaAspectRatio.fromValue(it)
            }
            overrideModel.nativeBgColor?.let {
                // A bad override color is ignored and the root or default color stays. For
                // example, a root "#FF0000" followed by an override color string that fails to
                // parse leaves the red value from the root.
                try { layoutNativeBgColor = it.toColorInt() } catch (e: Exception) {}
            }
            overrideModel.nativeBgShadowElevation?.let {
                layoutNativeBgShadowElevation = it.toPixels(applicationContext)
            }
            overrideModel.nativeBgRadius?.let {
                layoutNativeBgRadius = it.toPixels(applicationContext)
            }
            overrideModel.nativeCornerTopLeft?.let {
                layoutNativeCornerTopLeft = it.toPixels(applicationContext)
            }
            overrideModel.nativeCornerTopRight?.let {
                layoutNativeCornerTopRight = it.toPixels(applicationContext)
            }
            overrideModel.nativeCornerBottomLeft?.let {
                layoutNativeCornerBottomLeft = it.toPixels(applicationContext)
            }
            overrideModel.nativeCornerBottomRight?.let {
                layoutNativeCornerBottomRight = it.toPixels(applicationContext)
            }
            overrideModel.nativeStrokeWidth?.let {
                layoutNativeStrokeWidth = it.toPixels(applicationContext)
            }
            overrideModel.nativeStrokeColor?.let {
                try { layoutNativeStrokeColor = it.toColorInt() } catch (e: Exception) {}
            }
            overrideModel.nativeIconSize?.let {
                layoutNativeIconSize = it.toPixels(applicationContext)
            }
            overrideModel.nativeIconRadius?.let {
                layoutNativeIconRadius = it.toPixels(applicationContext)
            }
            overrideModel.nativeCtaBgColor?.let {
                try { layoutNativeCtaBgColor = it.toColorInt() } catch (e: Exception) {}
            }
            overrideModel.nativeCtaTextColor?.let {
                try { layoutNativeCtaTextColor = it.toColorInt() } catch (e: Exception) {}
            }
            overrideModel.nativeCtaMinHeight?.let {
                layoutNativeCtaMinHeight = it.toPixels(applicationContext)
            }
            overrideModel.nativeCtaTextSize?.let {
                layoutNativeCtaTextSize = it.toPixels(applicationContext)
            }
            overrideModel.nativeCtaRadius?.let {
                layoutNativeCtaRadius = it.toPixels(applicationContext)
            }
            overrideModel.nativeCtaStrokeWidth?.let {
                layoutNativeCtaStrokeWidth = it.toPixels(applicationContext)
            }
            overrideModel.nativeCtaStrokeColor?.let {
                try { layoutNativeCtaStrokeColor = it.toColorInt() } catch (e: Exception) {}
            }
            // The override's all-caps flag replaces the earlier value directly, with no
            // conversion.
            overrideModel.nativeCtaAllCaps?.let { layoutNativeCtaAllCaps = it }
            overrideModel.nativePrimaryTextSize?.let {
                layoutNativePrimaryTextSize = it.toPixels(applicationContext)
            }
            overrideModel.nativePrimaryTextColor?.let {
                try { layoutNativePrimaryTextColor = it.toColorInt() } catch (e: Exception) {}
            }
            overrideModel.nativeBodyTextSize?.let {
                layoutNativeBodyTextSize = it.toPixels(applicationContext)
            }
            overrideModel.nativeBodyTextColor?.let {
                try { layoutNativeBodyTextColor = it.toColorInt() } catch (e: Exception) {}
            }
            overrideModel.nativeMediaWidth?.let {
                layoutNativeMediaWidth = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaHeight?.let {
                layoutNativeMediaHeight = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaRadius?.let {
                layoutNativeMediaRadius = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaBgColor?.let {
                try { layoutNativeMediaBgColor = it.toColorInt() } catch (e: Exception) {}
            }
            overrideModel.nativeMediaCornerTopLeft?.let {
                layoutNativeMediaCornerTopLeft = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaCornerTopRight?.let {
                layoutNativeMediaCornerTopRight = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaCornerBottomLeft?.let {
                layoutNativeMediaCornerBottomLeft = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaCornerBottomRight?.let {
                layoutNativeMediaCornerBottomRight = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaMarginLeft?.let {
                layoutNativeMediaMarginLeft = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaMarginRight?.let {
                layoutNativeMediaMarginRight = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaMarginTop?.let {
                layoutNativeMediaMarginTop = it.toPixels(applicationContext)
            }
            overrideModel.nativeMediaMarginBottom?.let {
                layoutNativeMediaMarginBottom = it.toPixels(applicationContext)
            }
            // Override ad badge fields follow the same per-field rule as the root block. Only
            // present values replace earlier ones, colors are guarded, and sizes use toPixels.
            overrideModel.nativeAdBadgeWidth?.let {
                layoutNativeAdBadgeWidth = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeHeight?.let {
                layoutNativeAdBadgeHeight = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeBgColor?.let {
                try { layoutNativeAdBadgeBgColor = it.toColorInt() } catch (e: Exception) {}
            }
            overrideModel.nativeAdBadgeTextColor?.let {
                try { layoutNativeAdBadgeTextColor = it.toColorInt() } catch (e: Exception) {}
            }
            overrideModel.nativeAdBadgeTextSize?.let {
                layoutNativeAdBadgeTextSize = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeCornerTopLeft?.let {
                layoutNativeAdBadgeCornerTopLeft = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeCornerTopRight?.let {
                layoutNativeAdBadgeCornerTopRight = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeCornerBottomLeft?.let {
                layoutNativeAdBadgeCornerBottomLeft = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeCornerBottomRight?.let {
                layoutNativeAdBadgeCornerBottomRight = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeMarginTop?.let {
                layoutNativeAdBadgeMarginTop = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeMarginBottom?.let {
                layoutNativeAdBadgeMarginBottom = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeMarginRight?.let {
                layoutNativeAdBadgeMarginRight = it.toPixels(applicationContext)
            }
            overrideModel.nativeAdBadgeMarginLeft?.let {
                layoutNativeAdBadgeMarginLeft = it.toPixels(applicationContext)
            }
        }

        // 7. Build Config object with resolved variables
        val finalConfig: AdConfig = when (resAdType) {
            // Picks the config class from the final ad type. The when has no else branch, so every
            // AdType must map to a config, and values that do not fit the chosen class are left
            // out of it.
            AdType.BANNER_COLLAPSIBLE -> {
                // Arguments are positional. Many neighbours share a type (Int?, Boolean, AdId
                // wrappers), so reordering this list or the constructor would silently swap values
                // without a compile error. Collapsible banners receive only the outer margins, not
                // the native styling fields.
                BannerCollapsibleConfig(
                    resBannerType, resBannerInlineMaxHeight,
                    resBannerCollapsiblePos, resBannerCollapsibleShowOnce,
                    resBannerCollapsibleDelay,
                    layoutMarginLeft, layoutMarginRight,
                    layoutMarginTop, layoutMarginBottom,
                    safeName, safeLevel, safeLevelInOrder,
                    resAdIdV1, resAdIdV2, resAdIdV3,
                    resEnable, resCanReuse, resAdType,
                    resAutoLoad, resIgnoreInterval
                )
            }

            AdType.REWARDED_INTERSTITIAL -> {
                // The three interstitial-style types share InterstitialAdConfig and differ only in
                // the trailing integer: 2 here, 1 for REWARDED and 0 for INTERSTITIAL. The
                // resolved ad type is passed as well.
                InterstitialAdConfig(
                    safeName, safeLevel, safeLevelInOrder,
                    resAdIdV1, resAdIdV2, resAdIdV3,
                    resEnable, resCanReuse, resAdType,
                    resAutoLoad, resIgnoreInterval,
                    2
                )
            }

            AdType.REWARDED -> {
                // Same argument list as the other interstitial-style branches, with 1 as the
                // trailing value.
                InterstitialAdConfig(
                    safeName, safeLevel, safeLevelInOrder,
                    resAdIdV1, resAdIdV2, resAdIdV3,
                    resEnable, resCanReuse, resAdType,
                    resAutoLoad, resIgnoreInterval,
                    1
                )
            }

            AdType.INTERSTITIAL -> {
                // Same argument list as the other interstitial-style branches, with 0 as the
                // trailing value.
                InterstitialAdConfig(
                    safeName, safeLevel, safeLevelInOrder,
                    resAdIdV1, resAdIdV2, resAdIdV3,
                    resEnable, resCanReuse, resAdType,
                    resAutoLoad, resIgnoreInterval,
                    0
                )
            }

            AdType.NATIVE -> {
                // Native configs take every resolved layout field, positionally, in the order the
                // constructor declares. The final template type travels with them, so a renderer
                // can pair the fields with the matching layout.
                NativeAdConfig(
                    finalTemplateType, resMediaAspectRatio,
                    layoutNativeBgColor, layoutNativeBgShadowElevation, layoutNativeBgRadius,
                    layoutNativeCornerTopLeft, layoutNativeCornerTopRight,
                    layoutNativeCornerBottomLeft, layoutNativeCornerBottomRight,
                    layoutNativeStrokeWidth, layoutNativeStrokeColor,
                    layoutNativeIconSize, layoutNativeIconRadius,
                    layoutNativeCtaBgColor, layoutNativeCtaTextColor,
                    layoutNativeCtaMinHeight, layoutNativeCtaTextSize,
                    layoutNativeCtaRadius, layoutNativeCtaStrokeWidth,
                    layoutNativeCtaStrokeColor, layoutNativeCtaAllCaps,
                    layoutNativePrimaryTextSize, layoutNativePrimaryTextColor,
                    layoutNativeBodyTextSize, layoutNativeBodyTextColor,
                    layoutNativeMediaWidth, layoutNativeMediaHeight,
                    layoutNativeMediaBgColor, layoutNativeMediaRadius,
                    layoutNativeMediaCornerTopLeft, layoutNativeMediaCornerTopRight,
                    layoutNativeMediaCornerBottomLeft, layoutNativeMediaCornerBottomRight,
                    layoutNativeMediaMarginLeft, layoutNativeMediaMarginRight,
                    layoutNativeMediaMarginTop, layoutNativeMediaMarginBottom,
                    layoutNativeAdBadgeWidth, layoutNativeAdBadgeHeight,
                    layoutNativeAdBadgeBgColor, layoutNativeAdBadgeTextColor,
                    layoutNativeAdBadgeTextSize,
                    layoutNativeAdBadgeCornerTopLeft, layoutNativeAdBadgeCornerTopRight,
                    layoutNativeAdBadgeCornerBottomLeft, layoutNativeAdBadgeCornerBottomRight,
                    layoutNativeAdBadgeMarginTop, layoutNativeAdBadgeMarginBottom,
                    layoutNativeAdBadgeMarginRight, layoutNativeAdBadgeMarginLeft,
                    layoutMarginLeft, layoutMarginRight,
                    layoutMarginTop, layoutMarginBottom,
                    safeName, safeLevel, safeLevelInOrder,
                    resAdIdV1, resAdIdV2, resAdIdV3,
                    resEnable, resCanReuse, resAdType,
                    resAutoLoad, resIgnoreInterval
                )
            }

            AdType.APP_OPEN -> {
                // App open configs take only the resolved delay plus the common name, level, ID
                // and flag values. No layout values are passed.
                AppOpenAdConfig(
                    resAppOpenDelay,
                    safeName, safeLevel, safeLevelInOrder,
                    resAdIdV1, resAdIdV2, resAdIdV3,
                    resEnable, resCanReuse, resAdType,
                    resAutoLoad, resIgnoreInterval
                )
            }

            // An EMPTY type discards all resolved values, including any IDs and flags, and yields
            // an EmptyAdPlace built with 0.
            AdType.EMPTY -> EmptyAdPlace(0)
        }
        // The result is a new object on each call, built from locals, so callers can call
        // createAdConfig repeatedly for different placements.
        return finalConfig
    }
}
