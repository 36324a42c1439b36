/*
 * Builds the placeholder thumbnail for the stub viewer as an image-type document icon drawable,
 * sized to the requested placeholder size and wrapped in the thumbnail view model.
 */
package ru.gardetra.sbis.viewer.impl.stub

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailDisplayParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel

internal class StubThumbnailParamsFactory @Inject constructor(
    private val appContext: Context
) {

    fun createThumbnailParams(displayParams: ThumbnailDisplayParams): ViewerThumbnailViewModel {
        // The icon type is always IMAGE whatever the document is, so stub thumbnails differ only
        // in their pixel size.
        val placeholder =
            DocumentIconParamsBuilder
                .create(context = appContext)
                .fromType(type = FileUtil.FileType.IMAGE)
                .sizePx(sizePx = displayParams.placeholderSize)
                .buildIconDrawable()
                .run { ViewerThumbnailViewModel(icon = this) }
        return placeholder
    }

}
