package ru.gardetra.sbis.crypto_common.presentation_utils.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Интерфейс, описывающий данные сообщения для показа.
 */
sealed interface MessageData : Parcelable {

    /**
     * Текст сообщения.
     */
    val message: PlatformSbisString?

    /**
     * Стиль сообщения.
     */
    val style: MessageStyle

    /**
     * Данные для диалогового окна.
     * @property message заголовок диалога.
     * @property style стиль сообщения.
     * @property description основной текст диалога.
     * @property tag тэг диалога.
     * @property isDismissable можно ли закрыть диалог без нажатия кнопки.
     */
    @Parcelize
    data class DialogData(
        override val message: PlatformSbisString? = null,
        override val style: MessageStyle = MessageStyle.ERROR,
        val description: PlatformSbisString? = null,
        val tag: String? = null,
        val isDismissable: Boolean = true
    ) : MessageData

    /**
     * Данные для всплывающего сообщения.
     * @property message текст сообщения.
     * @property style стиль сообщения.
     * @property icon иконка сообщения.
     */
    @Parcelize
    data class PopupData(
        override val message: PlatformSbisString? = null,
        override val style: MessageStyle = MessageStyle.ERROR,
        val icon: SabyFontIcon? = null
    ) : MessageData
}
