/*
 * Turns thumbnail list arguments and dimension resources into pixel layout values for a thumbnail
 * strip. createItemsConfig reads the regular and central item sizes and corner radii, using the
 * module's default dimensions for any display args that are missing. create takes a
 * ThumbnailItemsConfig, such as the one createItemsConfig returns, and derives the gap between
 * items and the side padding that centres an item for portrait and for landscape. The only shared
 * state is the injected Context, which is used for resources and screen size.
 */
package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import android.content.Context
import android.content.res.Configuration

import javax.inject.Inject

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailDisplayParams
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs

class ThumbnailListConfigFactory @Inject constructor(private val context: Context) {

    fun create(
        listDisplayParams: ThumbnailListDisplayArgs,
        itemsConfig: ThumbnailItemsConfig
    ): ThumbnailListConfig {
        // When the central item differs in size, the offset grows by half the difference and is
        // then truncated. For example, with an offset of 8, item 48 and central 64, the difference
        // is 16 and the offset becomes 16. A smaller central item shrinks the offset.
        val sizeDiff = itemsConfig.centralItemSize - itemsConfig.itemSize
        val itemOffset = itemHorizontalOffset(listDisplayParams).let { offset ->
            if (sizeDiff != 0) (offset + sizeDiff / 2f).toInt() else offset
        }
        val screenWidth: Int
        val screenHeight: Int
        // Outside portrait the two screen readings are swapped. Portrait padding comes from the
        // first value and landscape padding from the second.
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                screenWidth = DeviceUtils.getScreenWidthInPx(context)
                screenHeight = DeviceUtils.getScreenHeightInPx(context)
            }
            else -> {
                screenWidth = DeviceUtils.getScreenHeightInPx(context)
                screenHeight = DeviceUtils.getScreenWidthInPx(context)
            }
        }
        // The visibility threshold reuses the adjusted item offset.
        return ThumbnailListConfig(
            portraitListPadding = calculateListPadding(screenWidth, itemOffset, itemsConfig),
            landscapeListPadding = calculateListPadding(screenHeight, itemOffset, itemsConfig),
            itemOffset = itemOffset,
            listHorizontalVisibilityThreshold = itemOffset
        )
    }

    /**
     * The scale factor is a plain Float division, so an item size of 0 yields Infinity or NaN
     * rather than an exception. The preview height is 0.6 of the item width, truncated, so 100 px
     * gives 60.
     */
    fun createItemsConfig(listDisplayParams: ThumbnailListDisplayArgs): ThumbnailItemsConfig {
        val itemDisplayParams = itemDisplayParams(listDisplayParams)
        val centralItemDisplayParams = centralItemDisplayParams(listDisplayParams)
        val itemSize = context.resources.getDimensionPixelSize(itemDisplayParams.sizeResId)
        val centralItemSize = context.resources.getDimensionPixelSize(centralItemDisplayParams.sizeResId)
        val itemCornerRadius = itemCornerRadius(itemDisplayParams)
        val centralItemCornerRadius = itemCornerRadius(centralItemDisplayParams)
        return ThumbnailItemsConfig(
            itemSize = itemSize,
            centralItemSize = centralItemSize,
            centralItemScaleFactor = centralItemSize.toFloat() / itemSize.toFloat(),
            itemCornerRadius = itemCornerRadius,
            centralItemCornerRadius = centralItemCornerRadius,
            thumbnailDisplayParams = DocumentThumbnailDisplayParams(
                width = itemSize,
                height = (itemSize * 0.6).toInt()
            )
        )
    }

    /**
     * Falls back to the default offset dimension when the args give no resource id.
     */
    private fun itemHorizontalOffset(listDisplayParams: ThumbnailListDisplayArgs): Int {
        return context.resources.getDimensionPixelSize(
            listDisplayParams.itemHorizontalOffsetResId
                ?: R.dimen.viewer_slider_thumbnail_list_item_horizontal_offset
        )
    }
    /**
     * Both default param sets share the same corner resource and differ only in their size
     * resource.
     */
    private fun itemDisplayParams(listDisplayParams: ThumbnailListDisplayArgs): ThumbnailDisplayArgs {
        return listDisplayParams.itemDisplayArgs
            ?: ThumbnailDisplayArgs(
                sizeResId = R.dimen.viewer_slider_thumbnail_list_item_size,
                cornersRadiusResId = R.dimen.viewer_slider_thumbnail_list_item_corners
            )
    }

    private fun centralItemDisplayParams(listDisplayParams: ThumbnailListDisplayArgs): ThumbnailDisplayArgs {
        return listDisplayParams.centralItemDisplayArgs
            ?: ThumbnailDisplayArgs(
                sizeResId = R.dimen.viewer_slider_thumbnail_list_central_item_size,
                cornersRadiusResId = R.dimen.viewer_slider_thumbnail_list_item_corners
            )
    }

    /**
     * A resource id of zero or less means no rounding, and the resource is then not looked up at
     * all.
     */
    private fun itemCornerRadius(itemDisplayParams: ThumbnailDisplayArgs): Int {
        return if (itemDisplayParams.cornersRadiusResId > 0) {
            context.resources.getDimensionPixelSize(itemDisplayParams.cornersRadiusResId)
        } else {
            0
        }
    }

    /**
     * Centres a regular-size item: half the list width, minus half the item, minus the offset. For
     * example, 1080, 48 and 16 give 540 − 24 − 16 = 500. A narrow list can give a negative
     * padding.
     */
    private fun calculateListPadding(
        listWidth: Int,
        itemOffset: Int,
        itemsConfig: ThumbnailItemsConfig
    ): Int {
        return ((listWidth) / 2f - itemsConfig.itemSize / 2f - itemOffset).toInt()
    }
}
