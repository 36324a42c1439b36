package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.AudioRecorderDelegateFactory
import ru.gardetra.sbis.design.message_panel.video_recorder.integration.contract.VideoRecorderDelegateFactory
import ru.gardetra.sbis.message_panel.contract.MessageCustomRecipientListener
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.persons.IContactVM

/**
 * Конфигурация Message Panel.
 *
 * @param delegateFactory Фабрика для создания делегата.
 * @param customRecipientListener Слушатель запроса на добавление нового получателя речевого сообщения.
 * @param conversationInfo Информация для создания сабфлоу панели сообщений.
 * @param state Состояние панели сообщений.
 * @param action Действия панели сообщений.
 * @param onRecipientsChanged Коллбэк на изменение получателей сообщения.
 * @param onMessageSent Коллбэк на отправку сообщения.
 * @param audioRecorderDelegateFactory Фабрика для создания делегата для аудио-рекордера.
 * @param videoRecorderDelegateFactory Фабрика для создания делегата для видео-рекордера.
 */
class DocCardMessagePanelConfig(
    val delegateFactory: (lifecycle: Fragment) -> MessagePanelInitializerDelegate<*, *, *>,
    val customRecipientListener: MessageCustomRecipientListener,
    val conversationInfo: StateFlow<CoreConversationInfo>,
    val state: MutableStateFlow<DocCardMessagePanelState>,
    val action: Flow<DocCardMessagePanelAction>,
    val onRecipientsChanged: (List<IContactVM>) -> Unit,
    val onMessageSent: (Any) -> Unit,
    val audioRecorderDelegateFactory: AudioRecorderDelegateFactory?,
    val videoRecorderDelegateFactory: VideoRecorderDelegateFactory?
)
