package ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts

import java.util.EnumSet
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.contract.attachments.ViewerSliderArgsFactory
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo

/**
 * Базовый интерфейс view ответственной за отображение панели написания сообщения.
 */
interface BaseConversationMessagePanelView<MESSAGE: BaseConversationMessage>: PopupErrorView {

    /**
     * Показать клавиатуру.
     */
    fun showKeyboard()

    /**
     * Скрыть клавиатуру.
     */
    fun hideKeyboard()

    /**
     * Скрытие клавиатуры без ожидания.
     */
    fun forceHideKeyboard()

    /**
     * Инициализация контроллера панели ввода.
     *
     * @param conversationInfo  - краткая информация о диалоге
     * @param sliderArgsFactory - фабрика аргумента для медиа вьювера
     * @param filesSources      - источники для выбора файлов
     * @return контроллер
     */
    fun initController(
        conversationInfo: CoreConversationInfo?,
        sliderArgsFactory: ViewerSliderArgsFactory,
        filesSources: EnumSet<FilesSelectionSource>
    ): MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>

    /**
     * Скроллинг до конечного сообщения в списке.
     *
     * @param animated анимация, если true
     * @param smooth плавная прокрутка, если true
     */
    fun scrollToBottom(animated: Boolean, smooth: Boolean)
}
