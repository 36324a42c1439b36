package ru.gardetra.sbis.document.timeline

import javax.inject.Inject

import androidx.annotation.ColorInt

import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.DetailAttachmentResourcesHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Дефолтная реализация [MessageResourcesHolder] для ленты событий.
 *
 * @property context стиль-контекст
 */

class TimelineMessageCloudViewResourcesHolder @Inject constructor(private val context: SbisThemedContext
) : MessageResourcesHolder, DetailAttachmentResourcesHolder {

    /** @SelfDocumented */
    override fun getOwnerInfoColor(isMine: Boolean): Int = getColor(isMine)

    /** @SelfDocumented */
    override fun getCertificateBadgeColor(isMine: Boolean): Int = getColor(isMine)

    /** @SelfDocumented */
    override fun getTextColor(chatType: Int): Int = TextColor.DEFAULT.getValue(context)

    /** @SelfDocumented */
    override fun getAttachmentColor(attachType: FileUtil.FileType): Int = BLUE

    /** @SelfDocumented */
    override fun getAttachmentIconText(attachType: FileUtil.FileType): String = ""

    /** @SelfDocumented */
    override fun getDetailedAttachmentColor(type: Int): Int = RED

    /**
     * Получить цвет отрисовки сообщения в зависимости от того, кто его отправил.
     *
     * @param isMine true, если сообщение отправил пользователь; false, если другой участник
     *
     * @return цвет пользователя
     */
    private fun getColor(isMine: Boolean): Int = if (isMine) secondaryTextColor else primaryTextColor

    /**
     * Основной цвет текста
     */
    @get:ColorInt
    private val primaryTextColor: Int by lazy {
        // Resolved from the context on first access and then cached, so later theme changes are
        // not picked up here.
        StyleColor.PRIMARY.getTextColor(context)
    }

    /**
     * Дополнительный цвет текста
     */
    @get:ColorInt
    private val secondaryTextColor: Int by lazy {
        StyleColor.SECONDARY.getTextColor(context)
    }

    companion object {
        /**
         * Kotlin reads hex literals above Int.MAX_VALUE as Long. toInt() keeps the ARGB bits with
         * alpha 0xFF, so the Int value is negative.
         */
        private const val BLUE = 0xFF0000FF.toInt()
        private const val RED = 0xFFFF0000.toInt()
    }
}
