package ru.gardetra.sbis.message_panel.di.recipients

import dagger.Subcomponent
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

/**
 * DI-компонент получателей панели сообщений.
 */
@Subcomponent(modules = [MessagePanelRecipientsModule::class])
interface MessagePanelRecipientsComponent {

    /** Интерактор получателей; null - выбор получателей недоступен. */
    val recipientsInteractor: MessagePanelRecipientsInteractor?
}
