package camera.compat

import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat

class HighSpeedFpsResolver(val characteristics: CameraCharacteristicsCompat) {
    /**
     * Gets supported fps ranges for use cases.
     *
     * @param surfaceSizes The list of surface sizes.
     * @return Supported fps ranges supported on high speed session, or null if there are none.
     */
    fun getSupportedFpsRanges(surfaceSizes: List<Size>): Array<Range<Int>>? {
        // Only one or two surfaces that all share one size are accepted. The fps ranges are the
        // ones StreamConfigurationMap#getHighSpeedVideoFpsRangesFor() returns for that size.
        var attachedSizes = surfaceSizes
        // An empty list, three or more surfaces, or surfaces of different sizes all give null
        // rather than an empty array.
        if (attachedSizes.size < 1 || attachedSizes.size >= 3 || surfaceSizes.distinct().size != 1
        ) {
            return null
        }
        // Every size in the list is equal here, so the first one stands for all of them.
        val maxSize = attachedSizes[0]
        val fpsRanges = getHighSpeedRanges(maxSize)
        if (fpsRanges.isEmpty()) {
            return null
        }

        // With two surfaces, only the fixed fps ranges are kept.
        if (attachedSizes.size == 2) {
            val fixedPeakFpsRanges: MutableList<Range<Int>> = ArrayList()
            for (fpsRange in fpsRanges) {
                // A range such as [120, 120] is kept and [30, 120] is dropped.
                if (fpsRange.lower == fpsRange.upper) { // check for fixed peak fps
                    fixedPeakFpsRanges.add(fpsRange)
                }
            }
            // This can be an empty array when no fixed range exists, unlike the null returned
            // above.
            return fixedPeakFpsRanges.toTypedArray<Range<Int>>()
        }
        return fpsRanges.toTypedArray<Range<Int>>()
    }

    /**
     * Each value is the range at that index of highSpeedVideoFpsRanges, or null when the query
     * fails or the list is shorter.
     */
    val primaryLazy: Lazy<Range<Int>?> = lazy(FpsRangeInitializer(0))
    val secondaryLazy: Lazy<Range<Int>?> = lazy(FpsRangeInitializer(1))
    val tertiaryLazy: Lazy<Range<Int>?> = lazy(FpsRangeInitializer(2))

    fun getHighSpeedRanges(outputSize: Size): List<Range<Int>> {
        // Any failure while querying the map is treated as having no ranges.
        val rangeList = runCatching {
            (characteristics.streamConfigurationMapCompat.toStreamConfigurationMap() as StreamConfigurationMap)
                .getHighSpeedVideoFpsRangesFor(outputSize)
        }.getOrNull()?.let {
            // toList copies the elements, so the returned list does not share the array.
            it.asList().toList()
        }
        return rangeList ?: emptyList()
    }

    private inner class FpsRangeInitializer(private val mFpsIdx: Int) : () -> Range<Int>? {
        override operator fun invoke(): Range<Int>? {
            return runCatching {
                (characteristics.streamConfigurationMapCompat.toStreamConfigurationMap() as StreamConfigurationMap)
                    .highSpeedVideoFpsRanges
            }.getOrNull()?.getOrNull(mFpsIdx)
        }
    }

    companion object {
        @JvmField
        val FIXED_FPS_RANGE: Range<Int> = Range(120, 120)

        /**
         * Returns the elements of the first list that every other list also contains.
         */
        @JvmStatic
        fun <T> intersectAll(lists: List<List<T>>): List<T> {
            if (lists.isEmpty()) {
                return emptyList()
            }
            // Order and repeats follow the first list: [1, 2, 2, 3] with [2, 3] gives [2, 2, 3].
            val intersection = lists.first().toMutableList()
            for (list in lists.drop(
                1
            )) {
                intersection.retainAll(list)
            }
            return intersection
        }
    }
}
