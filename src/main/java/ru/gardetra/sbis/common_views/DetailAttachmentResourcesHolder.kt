package ru.gardetra.sbis.common_views

import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Ресурсы отображения вложений в детальном просмотре.
 */
interface DetailAttachmentResourcesHolder {

    /** Цвет вложения типа [attachType]. */
    @ColorInt
    fun getAttachmentColor(attachType: FileUtil.FileType): Int

    /** Символ иконки вложения типа [attachType]. */
    fun getAttachmentIconText(attachType: FileUtil.FileType): String

    /** Цвет детального вложения типа [type]. */
    @ColorInt
    fun getDetailedAttachmentColor(type: Int): Int
}
