/*
 * Picks the font icon and the theme color attribute that draw a file of a given FileType. The two
 * lookups are independent, and the color comes back as an attribute id that the caller resolves
 * against its own theme.
 */
package ru.gardetra.sbis.common.util

import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Иконки и цвета иконок файлов по их типу.
 */
object FileUiUtil {

    /** Иконка файла по его типу. */
    @JvmStatic
    fun getNewFileIconByType(type: FileType): SabyFontIcon =
        when (type) {
            FileType.FOLDER -> SabyIcon.Icon.tFFolder
            FileType.IMAGE -> SabyIcon.Icon.photo
            FileType.VIDEO -> SabyIcon.Icon.showVideo
            FileType.URL, FileType.LINK -> SabyIcon.Icon.link
            FileType.KNOWLEDGE -> SabyIcon.Icon.knowledge
            FileType.ALERT -> SabyIcon.Icon.alert
            // Goes through getNewUnknownFileIcon so the unknown icon is set in one place. Any type
            // without its own branch, such as DOC, PDF or AUDIO, gets tFDocument.
            FileType.UNKNOWN -> getNewUnknownFileIcon()
            else -> SabyIcon.Icon.tFDocument
        }

    /** Атрибут цвета иконки файла по его типу. */
    @JvmStatic
    @AttrRes
    fun getNewFileIconColorAttrByType(type: FileType): Int =
        when (type) {
            FileType.ALERT -> R.attr.dangerIconColor
            FileType.UNKNOWN -> R.attr.unaccentedIconColor
            else -> R.attr.secondaryIconColor
        }

    /** Иконка файла неизвестного типа. */
    @JvmStatic
    fun getNewUnknownFileIcon(): SabyFontIcon = SabyIcon.Icon.documentUnknownType
}
