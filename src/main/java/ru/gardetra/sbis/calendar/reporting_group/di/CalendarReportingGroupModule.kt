/*
 * Supplies the scoped bindings for the reporting group screen. A single ReportingEventStateCrud
 * feeds both the list filter and the interactor's command wrapper. The presenter is built from the
 * router, the interactor, that filter, a SubscriptionManager and the named period values bound by
 * the component factory. The subscription chain runs from Context to
 * DefaultEventManagerServiceSubscriber to SubscriptionManager.
 */
package ru.gardetra.sbis.calendar.reporting_group.di

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.Date

import javax.inject.Named

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.reporting_group.contract.internal.CalendarReportingGroupContract
import ru.gardetra.sbis.calendar.reporting_group.contract.internal.CalendarReportingGroupInteractor
import ru.gardetra.sbis.calendar.reporting_group.domain.interactor.CalendarReportingGroupInteractorImpl
import ru.gardetra.sbis.calendar.reporting_group.presentation.presenter.CalendarReportingGroupPresenter
import ru.gardetra.sbis.calendar.reporting_group.router.CalendarReportingGroupRouter
import ru.gardetra.sbis.calendar.reporting_group.router.CalendarReportingGroupRouterImpl
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.reporting.reporting_event_state_controller.ReportingEventStateCrud
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateFilterNative

@Module
internal class CalendarReportingGroupModule {

    /**
     * Scoped, so one crud exists per component. provideFilter and provideInteractor both receive
     * this same instance.
     */
    @Provides
    @CalendarReportingGroupScope
    internal fun provideCrud(): ReportingEventStateCrud = ReportingEventStateCrud()

    /**
     * The return type is inferred from crud.createListFilter(), and it is scoped so that one
     * filter is kept per component.
     */
    @Provides
    @CalendarReportingGroupScope
    internal fun provideFilter(crud: ReportingEventStateCrud) = crud.createListFilter()

    /**
     * The named parameters are the values bound in CalendarReportingGroupComponent.Factory.create.
     * Their qualifier strings must match those exactly.
     */
    @Provides
    @CalendarReportingGroupScope
    internal fun provideReportingGroupPresenter(
        router: CalendarReportingGroupRouter,
        interactor: CalendarReportingGroupInteractor,
        resourceProvider: ResourceProvider,
        scrollHelper: ScrollHelper,
        calendarEventFilter: ReportingCalendarEventStateFilterNative,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        commonDependency: CalendarCommonDependency,
        @Named("reporting_doc_type") reportingDocumentType: String?,
        @Named("reporting_doc_subtype") reportingDocumentSubtype: String?,
        @Named("reporting_period_year") reportingPeriodYear: Short,
        @Named("reporting_period_code") reportingPeriodCode: Short,
        @Named("reporting_event_date") reportingEventDate: Date
    ): CalendarReportingGroupContract.Presenter {
        // The review feature is read from commonDependency once, when the presenter is created.
        // Named arguments make the mapping explicit: for example, reportingPeriodYear becomes
        // periodYear and scrollHelper becomes helper.
        return CalendarReportingGroupPresenter(
            reportingGroupRouter = router,
            interactor = interactor,
            docType = reportingDocumentType,
            docSubType = reportingDocumentSubtype,
            periodYear = reportingPeriodYear,
            periodCode = reportingPeriodCode,
            eventDate = reportingEventDate,
            resourceProvider = resourceProvider,
            reviewFeature = commonDependency.getReviewFeature(),
            helper = scrollHelper,
            filter = calendarEventFilter,
            manager = subscriptionManager,
            utils = networkUtils
        )
    }

    @Provides
    @CalendarReportingGroupScope
    internal fun provideInteractor(reportingEventStateCrud: ReportingEventStateCrud): CalendarReportingGroupInteractor {
        // The interactor holds only the command wrapper taken from the shared crud, not the crud
        // itself.
        return CalendarReportingGroupInteractorImpl(reportingEventStateCrud.getCommandWrapper())
    }

    @Provides
    @CalendarReportingGroupScope
    internal fun provideReportingGroupRouter(context: Context, commonDependency: CalendarCommonDependency): CalendarReportingGroupRouter {
        return CalendarReportingGroupRouterImpl(context, commonDependency)
    }

    @Provides
    @CalendarReportingGroupScope
    internal fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber {
        // The subscriber is built from the Context that the dependency component provides.
        // provideSubscriptionManager then wraps it.
        return DefaultEventManagerServiceSubscriber(context)
    }

    @Provides
    @CalendarReportingGroupScope
    internal fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager = SubscriptionManager(subscriber)
}
