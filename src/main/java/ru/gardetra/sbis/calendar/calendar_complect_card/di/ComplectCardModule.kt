/*
 * Provides the complect card screen's graph within the screen scope, so each component instance
 * holds one of each provided object. Three CRUD objects are created here, and their command
 * wrappers feed the interactor. The filter is keyed by an id chosen from the named inputs. The
 * presenter gathers the router, interactor, filter, mapper, subscription manager and a feature
 * taken from the common dependency. The subscription manager is built over an event subscriber
 * that needs the Android context.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.calendar_complect_card.contract.internal.ComplectCardContract
import ru.gardetra.sbis.calendar.calendar_complect_card.data.EventCardArgs
import ru.gardetra.sbis.calendar.calendar_complect_card.interactor.ComplectCardInteractor
import ru.gardetra.sbis.calendar.calendar_complect_card.interactor.ComplectCardInteractorImpl
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions.ActionsBottomSheetOptionMapper
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions.ActionsBottomSheetOptionMapperImpl
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.presenter.CalendarComplectCardPresenter
import ru.gardetra.sbis.calendar.calendar_complect_card.router.CalendarComplectCardRouter
import ru.gardetra.sbis.calendar.calendar_complect_card.router.CalendarComplectCardRouterImpl
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.crud.reporting.reporting_calendar_event_controller.ReportingCalendarEventCrud
import ru.gardetra.sbis.crud.reporting.reporting_complect_card_controller.ReportingComplectCardCrud
import ru.gardetra.sbis.crud.reporting.reporting_event_state_controller.ReportingEventStateCrud
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardViewFilter
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventFilterNative
import java.util.UUID
import javax.inject.Named

@Module
class ComplectCardModule {

    companion object {
        const val COMPLECT_CARD_UUID = "COMPLECT_CARD_UUID"
        const val EVENT_CARD = "EVENT_CARD"
        const val COMPLECT_CARD_NOTIFICATION = "COMPLECT_CARD_NOTIFICATION"
    }

    @Provides
    @ShowComplectCardScope
    internal fun provideComplectCardCrud(): ReportingComplectCardCrud = ReportingComplectCardCrud()

    @Provides
    @ShowComplectCardScope
    internal fun provideEventStateCrud(): ReportingEventStateCrud = ReportingEventStateCrud()

    @Provides
    @ShowComplectCardScope
    internal fun provideReportingCalendarEventCrud(): ReportingCalendarEventCrud =
        ReportingCalendarEventCrud()

    /**
     * Builds the list filter from the same scoped calendar event CRUD instance that the
     * interactor's provider receives.
     */
    @Provides
    @ShowComplectCardScope
    internal fun provideReportingCalendarEventListFilter(crud: ReportingCalendarEventCrud): ReportingCalendarEventFilterNative {
        return crud.createListFilter()
    }

    /**
     * Only the command wrappers of the three CRUD objects reach the interactor, in the order
     * complect card, event state, calendar event.
     */
    @Provides
    @ShowComplectCardScope
    internal fun provideComplectCardInteractor(
        reportingComplectCardCrud: ReportingComplectCardCrud,
        reportingEventStateCrud: ReportingEventStateCrud,
        reportingCalendarEventCrud: ReportingCalendarEventCrud
    ): ComplectCardInteractor {
        return ComplectCardInteractorImpl(
                reportingComplectCardCrud.getCommandWrapper(),
                reportingEventStateCrud.getCommandWrapper(),
                reportingCalendarEventCrud.getCommandWrapper()
        )
    }

    @Provides
    @ShowComplectCardScope
    internal fun provideComplectCardFilter(
        @Named(COMPLECT_CARD_UUID) uuid: UUID?,
        @Named(EVENT_CARD) eventCard: EventCardArgs?
    ): ReportingComplectCardViewFilter {
        // The id falls back in order: the explicit card UUID, then the event card id, then the nil
        // UUID. For example, with no card UUID and an event card present, the event card's id is
        // used; with neither, the filter gets the nil UUID.
        val filterUuid = uuid ?: eventCard?.id ?: UUIDUtils.NIL_UUID
        return ReportingComplectCardViewFilter(filterUuid)
    }

    /**
     * Positional arguments must follow the presenter constructor's parameter order; the
     * notification read dispatcher is declared nullable and is passed through as is.
     */
    @Provides
    @ShowComplectCardScope
    internal fun provideComplectCardPresenter(
        routerProvider: CalendarComplectCardRouter,
        interactor: ComplectCardInteractor,
        filter: ReportingComplectCardViewFilter,
        dependency: CalendarCommonDependency,
        @Named(EVENT_CARD) eventCard: EventCardArgs?,
        @Named(COMPLECT_CARD_NOTIFICATION) notificationUUID: NotificationUUID?,
        context: Context,
        networkUtils: NetworkUtils,
        res: ResourceProvider,
        mapper: ActionsBottomSheetOptionMapper,
        notificationEventReadDispatcher: NotificationEventReadDispatcher?,
        subscriptionManager: SubscriptionManager
    ): ComplectCardContract.Presenter {
        // The review feature is read from the common dependency before construction, and the
        // dependency itself is also passed on to the presenter.
        val reviewFeature = dependency.getReviewFeature()
        return CalendarComplectCardPresenter(
                routerProvider,
                interactor,
                filter,
                eventCard,
                notificationUUID,
                mapper,
                context,
                networkUtils,
                res,
                notificationEventReadDispatcher,
                subscriptionManager,
                reviewFeature,
            dependency
        )
    }

    @Provides
    @ShowComplectCardScope
    internal fun provideRouter(context: Context): CalendarComplectCardRouter {
        return CalendarComplectCardRouterImpl(context)
    }

    @Provides
    @ShowComplectCardScope
    internal fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /**
     * Wraps the scoped event subscriber provided just above, which is created from the Android
     * context.
     */
    @Provides
    @ShowComplectCardScope
    internal fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager {
        return SubscriptionManager(subscriber)
    }

    @Provides
    @ShowComplectCardScope
    fun provideMapper(): ActionsBottomSheetOptionMapper {
        return ActionsBottomSheetOptionMapperImpl()
    }
}
