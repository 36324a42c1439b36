/*
 * Builds the candidate preview sizes as squares. Two come from themed dimension resources and two
 * from the current screen or display. Values are returned in a fixed order: minimum, default,
 * width-based, then height-based.
 */
package ru.gardetra.sbis.attachments.ui.mapper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.Size

import ru.gardetra.sbis.attachments.ui.AttachmentsUiPlugin
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common.util.DeviceUtils

/**
 * Вспомогательный объект для построения необходимых размеров превью в рамках работы [AttachmentVMMapper].
 * Позволяет настроить дополнительное окружение для выбора наиболее подходящего превью для конкретной модели вложения.
 */
internal object AttachmentPreviewSizes {

    /**
     * Resolved from the plugin's themed resources on first access, then cached for the lifetime of
     * the object.
     */
    val minPreviewSize: Int by lazy {
        AttachmentsUiPlugin.themedComponent.resources
            .getDimensionPixelSize(R.dimen.attachment_preview_min_size)
    }

    val defaultPreviewSize: Int by lazy {
        AttachmentsUiPlugin.themedComponent.resources
            .getDimensionPixelSize(R.dimen.attachment_preview_default_size)
    }

    /**
     * Дефолтный список размеров превью.
     */
    fun createDefaultSizes(context: Context): List<Size> {
        val foundSizes = mutableListOf<Size>().apply {
            add(Size(minPreviewSize, minPreviewSize))
            add(Size(defaultPreviewSize, defaultPreviewSize))

            val (maxWidth, maxHeight) = when {
                // Screen metrics come from DeviceUtils for an Activity, or for a wrapper whose
                // direct base is one. Any other context falls back to system display metrics.
                context is Activity || context is ContextWrapper && context.baseContext is Activity ->
                    Pair(
                        DeviceUtils.getScreenWidthInPx(context),
                        DeviceUtils.getScreenHeightInPx(context)
                    )
                else ->
                    with(Resources.getSystem().displayMetrics) {
                        Pair(widthPixels, heightPixels)
                    }
            }

            // Each screen side becomes a square, so a 1080x2400 screen adds 1080x1080 and
            // 2400x2400. The list always holds four entries, and duplicates are possible.
            add(Size(maxWidth, maxWidth))
            add(Size(maxHeight, maxHeight))
        }
        return foundSizes
    }

}
