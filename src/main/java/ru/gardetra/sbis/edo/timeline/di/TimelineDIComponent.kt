package ru.gardetra.sbis.edo.timeline.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.controller_utils.sync.AreaSyncStatusPublisher
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.edo.timeline.component.TimelineMessagesCounterEmitter
import ru.gardetra.sbis.edo.timeline.component.TimelineStateEmitter
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.presentation.TimelinePresenter
import ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** Компонент di таймлайна. */
@Component(modules = [TimelineDIModule::class])
@TimelineDIScope
internal interface TimelineDIComponent {

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {

        /**
         * Создать компонент.
         *
         * @param themedContext        контекст плагина с темой.
         * @param appContext           контекст приложения.
         * @param conversationProvider провайдер обратной навигации в сообщения.
         * @param personCardIntentFactory фабрика карточки персоны.
         * @param mediaPlayerFeature   playback интерфейс.
         * @param messageViewComponentsFactory интерфейс фабрики модулей карточки сообщения (MessageView).
         * @param di                   внешние di компоненты.
         * @param stateEmitter эмиттер состояний таймлайна.
         * @param messagesCounterEmitter эмиттер счетчиков сообщений в таймлайне.
         * @param messageControllerProvider интерфейс MessageController.
         * @return компонент ди таймлайна.
         */
        fun create(
            @BindsInstance themedContext: SbisThemedContext,
            @BindsInstance appContext: Context,
            @BindsInstance conversationProvider: ConversationProvider?,
            @BindsInstance personCardIntentFactory: PersonCardIntentFactory?,
            @BindsInstance mediaPlayerFeature: MediaPlayerFeature?,
            @BindsInstance messageViewComponentsFactory: MessageViewComponentsFactory,
            @BindsInstance di: TimelineDI,
            @BindsInstance stateEmitter: TimelineStateEmitter,
            @BindsInstance messagesCounterEmitter: TimelineMessagesCounterEmitter,
            @BindsInstance messageControllerProvider: MessageControllerProvider
        ): TimelineDIComponent
    }

    /** @SelfDocumented */
    val presenter: TimelinePresenter

    /**
     * Встраивает зависимости к фрагменту таймлайна.
     *
     * @param supportFragment Фрагмент таймлайна.
     */
    fun inject(supportFragment: TimelineSupportFragment)

    /** @SelfDocumented */
    val areaSyncStatusPublisher: AreaSyncStatusPublisher
}
