/*
 * Maps a file type to an attachment color and an icon glyph. FileUiUtil picks a color attribute
 * and an icon for each type, and the context's theme resolves that attribute. The int-taking
 * method falls back to UNKNOWN for out-of-range values such as -1.
 */
package ru.gardetra.sbis.communicator.common.util

import android.content.Context
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.DetailAttachmentResourcesHolder
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/**
 * Цвета и иконки вложений сообщений по типу файла.
 *
 * @param context контекст приложения
 */
internal class CommunicatorAttachmentResourcesHolder(private val context: Context) : DetailAttachmentResourcesHolder {

    /**
     * The theme of [context] resolves the attribute, so the same type can give a different color
     * under another theme.
     */
    override fun getAttachmentColor(attachType: FileUtil.FileType): Int =
        context.getThemeColorInt(FileUiUtil.getNewFileIconColorAttrByType(attachType))

    /**
     * Only the icon's symbol text is returned, and it is drawn as a glyph.
     */
    override fun getAttachmentIconText(attachType: FileUtil.FileType): String =
        FileUiUtil.getNewFileIconByType(attachType).symbol

    /** [type] - порядковый номер [FileUtil.FileType]. */
    override fun getDetailedAttachmentColor(type: Int): Int =
        getAttachmentColor(FileUtil.FileType.values().getOrElse(type) { FileUtil.FileType.UNKNOWN })
}
