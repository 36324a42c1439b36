/*
 * Turns a file extension into a text size in pixels for the extension icon. The three sizes are
 * read from dimension resources once, at construction. Because it is a (String) -> Int, callers
 * simply invoke it with the extension.
 */
package ru.gardetra.sbis.attachments.ui.view.register

import android.content.res.Resources
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.ui.R

/**
 * Определяет размер текста иконки с расширением в зависимости от длины расширения.
 */
internal class AttachmentRegisterExtIconTextSize(resources: Resources) : (String) -> Int {
    @Px
    private val attachmentExtensionBigTextSize: Int
    @Px
    private val attachmentExtensionMediumTextSize: Int
    @Px
    private val attachmentExtensionSmallTextSize: Int

    init {
        attachmentExtensionBigTextSize =
            resources.getDimensionPixelSize(R.dimen.attachment_extension_big_text_size)
        attachmentExtensionMediumTextSize =
            resources.getDimensionPixelSize(R.dimen.attachment_extension_medium_text_size)
        attachmentExtensionSmallTextSize =
            resources.getDimensionPixelSize(R.dimen.attachment_extension_small_text_size)
    }

    @Px
    override fun invoke(extension: String): Int =
        when {
            // Lengths 0 to 2 get the big size, for example "7z", and so does an empty string.
            extension.length <= 2 -> attachmentExtensionBigTextSize
            // "pdf" and "docx" get the medium size, and "xlsxm" falls to small.
            extension.length <= 4 -> attachmentExtensionMediumTextSize
            else -> attachmentExtensionSmallTextSize
        }
}
