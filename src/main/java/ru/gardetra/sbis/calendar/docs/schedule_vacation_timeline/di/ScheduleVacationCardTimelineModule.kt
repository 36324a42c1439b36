/*
 * Provides the per-screen objects of the vacation schedule timeline: the router, the message panel
 * dependencies, the recipient selection manager, the MVI store factory and the attachments holder.
 * Every provider here carries the screen scope, so Dagger keeps one instance of each per
 * component. The attachments holder is built from the common dependency's attachment viewer and
 * then shared with the router. The message panel provider takes the document's external id from
 * the bound params and the optional attachment use cases from the plugin.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di

import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency.VSTimelineMessagePanelDependencyProviderImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency.VSTimelineMessagePanelInitializerDelegateDependencyProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationAttachmentsHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineRouter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineRouterImpl
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Dagger модуль для карточки события графика отпусков.
 */
@Module
internal class ScheduleVacationCardTimelineModule {

    /**
     * The router gets the same scoped holder instance that provideAttachmentsHolder creates, so
     * both see the same attachments.
     */
    @ScheduleVacationCardTimelineScope
    @Provides
    fun provideRouter(
        attachmentsHolder: ScheduleVacationAttachmentsHolder
    ): ScheduleVacationTimelineRouter {
        return ScheduleVacationTimelineRouterImpl(attachmentsHolder)
    }

    @Provides
    @ScheduleVacationCardTimelineScope
    fun provideVSTimelineMessagePanelDependencyProvider(
        iPassageFactory: ControllerFactory<IPassage>,
        context: Context,
        timelineParams: ScheduleVacationTimelineParams
    ): VSTimelineMessagePanelInitializerDelegateDependencyProvider {
        // Both use case providers are nullable; when a provider is absent, null is passed in place
        // of its use case.
        return VSTimelineMessagePanelDependencyProviderImpl(
            iPassageFactory,
            timelineParams.docExtID,
            CalendarEventCardsPlugin.addAttachmentsUseCaseProvider?.get(),
            CalendarEventCardsPlugin.deleteAttachmentsUseCaseProvider?.get(),
            context
        )
    }

    @ScheduleVacationCardTimelineScope
    @Provides
    fun provideRecipientSelectionManager(): RecipientSelectionResultManager {
        // The plugin's provider is cast to RecipientSelectionProvider; an object of another type
        // makes this cast throw ClassCastException.
        return (CalendarEventCardsPlugin.recipientSelectionProvider.get() as RecipientSelectionProvider).recipientSelectionResultManager
    }

    /**
     * A default Android store factory, kept as a single instance for the whole component.
     */
    @ScheduleVacationCardTimelineScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @ScheduleVacationCardTimelineScope
    @Provides
    fun provideAttachmentsHolder(dependency: CalendarCommonDependency): ScheduleVacationAttachmentsHolder {
        // A new attachment card list viewer is created once per component and wrapped in the
        // holder that the router also receives.
        return ScheduleVacationAttachmentsHolder(dependency.createAttachmentCardListViewer())
    }
}
