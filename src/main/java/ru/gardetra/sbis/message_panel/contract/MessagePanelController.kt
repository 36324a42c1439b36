package ru.gardetra.sbis.message_panel.contract

import java.util.UUID
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.message_panel.viewModel.livedata.hint.MessagePanelHintConfig
import ru.gardetra.sbis.persons.IContactVM

/**
 * Фича-тогл отвечающий за новую верисию выбора файлов
 */
const val NEW_FILES_PICKER_FEATURE_NAME = "file_picker_ma"

/**
 * Управление панелью сообщений: переписка, получатели, отправка, редактирование и ответы.
 *
 * @param MESSAGE_RESULT тип результата получения сообщения
 * @param MESSAGE_SENT_RESULT тип результата отправки сообщения
 * @param DRAFT_RESULT тип результата получения черновика
 */
interface MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    /** Слушатель изменения текста, null - не слушать. */
    var onTextChanged: ((String) -> Unit)?

    /** Слушатель изменения списка вложений, null - не слушать. */
    var onAttachmentListChanged: (() -> Unit)?

    /**
     * Привязать панель к переписке [conversationInfo] и загрузить её черновик.
     */
    fun setConversationInfo(conversationInfo: CoreConversationInfo)

    /**
     * Выключить ввод панели до привязки к переписке через [setConversationInfo].
     */
    fun disable()

    /**
     * Слушатель начала отправки сообщения.
     */
    fun setOnMessageSending(listener: (() -> Unit)?)

    /**
     * Задать получателей; [replace] - заменить текущих, иначе добавить к ним.
     */
    fun setRecipients(recipients: List<UUID>, replace: Boolean)

    /**
     * Слушатель изменения получателей: модели получателей и признак выбора пользователем.
     */
    fun setOnRecipientsChanged(listener: ((List<IContactVM>, Boolean) -> Unit)?)

    /**
     * Собственный выбор получателей.
     */
    fun setCustomRecipientListener(listener: MessageCustomRecipientListener?)

    /**
     * Запросить выбор получателей.
     */
    fun requestRecipientsSelection()

    /**
     * Сообщить о выданных разрешениях [permissions].
     */
    fun onPermissionsGranted(permissions: List<String>)

    /**
     * Слушатель отправки сообщения.
     */
    fun setOnMessageSent(listener: ((MESSAGE_SENT_RESULT) -> Unit)?)

    /**
     * Слушатель редактирования сообщения.
     */
    fun setOnMessageEdit(listener: ((MESSAGE_RESULT) -> Unit)?)

    /**
     * Задать подсказки поля ввода.
     */
    fun updateHintConfig(config: MessagePanelHintConfig)

    /**
     * Ответить на комментарий [messageUuid] в теме [themeUuid].
     */
    fun replyComment(themeUuid: UUID, messageUuid: UUID, counterUuid: UUID, showKeyboard: Boolean)

    /**
     * Начать редактирование сообщения [messageUuid].
     */
    fun editMessage(messageUuid: UUID)

    /**
     * Отменить редактирование сообщения [messageUuid].
     */
    fun cancelEdit(messageUuid: UUID)

    /**
     * Подставить в панель содержимое, которым делится пользователь.
     */
    fun shareMessage(shareContent: ShareContent)
}
