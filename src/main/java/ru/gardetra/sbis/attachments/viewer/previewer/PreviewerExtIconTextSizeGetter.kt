/*
 * Picks the pixel text size for a file's extension icon from the length of the extension string.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.content.res.Resources
import ru.gardetra.sbis.attachments.R

/**
 * Получатель размера текста в иконке расширения прикрепленного файла
 */
internal class PreviewerExtIconTextSizeGetter(
    private val resources: Resources
) : (String) -> Int {

    /**
     * Shorter extensions get larger text: "7z" (length 2) uses size_52, "pdf" or "docx" (3–4) uses
     * size_30, and anything longer, or an empty string, uses size_24.
     */
    override fun invoke(extString: String): Int {
        return resources.getDimensionPixelSize(
            when (extString.length) {
                in 1..2 -> R.dimen.attachments_file_previewer_stub_ext_icon_size_52
                in 3..4 -> R.dimen.attachments_file_previewer_stub_ext_icon_size_30
                else -> R.dimen.attachments_file_previewer_stub_ext_icon_size_24
            }
        )
    }

}
