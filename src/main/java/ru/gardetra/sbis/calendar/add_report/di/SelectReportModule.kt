/*
 * Supplies the Dagger bindings for the report selection screen, along with shared objects that the
 * organization screen also takes from here. Context and BaseItemMapper feed ReportingReportMapper,
 * which feeds SelectReportListMapper, then ReportingReportCrudDependency and ReportingReportCrud.
 * From that CRUD come both the list filter and ReportInteractor, which, together with the
 * subscription manager, go into SelectReportPresenter. Every provider is marked AddReportScope, so
 * within one component each object is built once and shared; for example, one CRUD backs both the
 * interactor and the filter. SelectOrganizationComponent includes this module too and takes its
 * SubscriptionManager, BaseItemMapper and ReportInteractor from here.
 */
package ru.gardetra.sbis.calendar.add_report.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectReportContract
import ru.gardetra.sbis.calendar.add_report.data.mapper.SelectReportListMapper
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractor
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractor
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractorImpl
import ru.gardetra.sbis.calendar.add_report.presentation.presenter.SelectReportPresenter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.reporting.eo_service_controller.EoServiceCrud
import ru.gardetra.sbis.crud.reporting.reporting_report_controller.ReportingReportCrud
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.reporting_report_controller.ListResultOfReportModel
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportMapper
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportCrudDependency
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportListFilter

/**
 * Модуль для создания зависимостей экрана [SelectReportFragment] реализации сценария выбора отчета.
 */
@Module
internal class SelectReportModule {

    /**
     * Создает презентер экрана [SelectReportFragment].
     * @param interactor интерактор.
     * @param organizationInteractor интерактор.
     */
    @AddReportScope
    @Provides
    @JvmName("provideSelectReportPresenter\$calendar_add_report_release")
    internal fun provideSelectReportPresenter(
        interactor: ReportInteractor,
        organizationInteractor: OrganizationInteractor,
        filter: ReportingReportListFilter,
        manager: SubscriptionManager,
        networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper,
        dependency: CalendarCommonDependency
    ): SelectReportContract.Presenter {
        // The review feature is read from CalendarCommonDependency when the presenter is created,
        // and NetworkUtils and ScrollHelper are not provided in this module.
        // OrganizationInteractor is bound by SelectOrganizationModule, which is why both
        // components list that module.
        return SelectReportPresenter(
            interactor,
            organizationInteractor,
            dependency.getReviewFeature(),
            filter,
            manager,
            networkUtils,
            scrollHelper
        )
    }

    /**
     * Создает интерактор для взаимодействия с отчетами.
     * @param crud CRUD всех отчетов
     * @param eoServiceCrud CRUD сервиса EO
     */
    @Provides
    @AddReportScope
    @JvmName("provideReportInteractor\$calendar_add_report_release")
    internal fun provideReportInteractor(crud: ReportingReportCrud<BaseItem<ReportBaseItem>>, eoServiceCrud: EoServiceCrud): ReportInteractor {
        // The interactor receives only the two command wrappers, one from the scoped report CRUD
        // and one from the EO service CRUD, not the CRUD objects themselves.
        return ReportInteractorImpl(crud.commandWrapper, eoServiceCrud.eoServiceCommandWrapper)
    }

    /**
     * Создает фильтр списка отчетов.
     * @param crud CRUD всех отчетов
     */
    @Provides
    @AddReportScope
    @JvmName("provideReportListFilter\$calendar_add_report_release")
    internal fun provideReportListFilter(crud: ReportingReportCrud<BaseItem<ReportBaseItem>>): ReportingReportListFilter {
        // The filter comes from the same scoped CRUD as the interactor's wrapper and is returned
        // with no extra settings, whereas the organization filter gets the selected report set on
        // it.
        return crud.createListFilter()
    }

    /**
     * Создает [ReportingReportCrud].
     * @param dependency зависимость [ReportingReportCrud].
     */
    @AddReportScope
    @Provides
    @JvmName("provideReportCrud\$calendar_add_report_release")
    internal fun provideReportCrud(dependency: ReportingReportCrudDependency<BaseItem<ReportBaseItem>>)
            : ReportingReportCrud<BaseItem<ReportBaseItem>> {
        // The dependency passed in carries SelectReportListMapper, which turns
        // ListResultOfReportModel into PagedListResult items for this CRUD.
        return ReportingReportCrud(dependency)
    }

    /**
     * Создает [ReportingReportCrudDependency].
     * @param listMapper mapper [ListResultOfReportModel] в [PagedListResult] с типом [BaseItem] c типом [ReportBaseItem]
     */
    @AddReportScope
    @Provides
    @JvmName("provideReportCrudDependency\$calendar_add_report_release")
    internal fun provideReportCrudDependency(listMapper: Function<ListResultOfReportModel, PagedListResult<BaseItem<ReportBaseItem>>>)
    : ReportingReportCrudDependency<BaseItem<ReportBaseItem>> {
        // The list mapper is requested by its full Function type, so this is where
        // SelectReportListMapper is tied to the CRUD; a second binding of the same Function type
        // would make the graph ambiguous.
        return ReportingReportCrudDependency(listMapper)
    }

    /**
     * Создает [ReportingReportMapper].
     * @param context контекст приложения
     * @param mapper mapper для обертки данных, загруженных из контроллера, в модель выбора
     */
    @AddReportScope
    @Provides
    @JvmName("provideReportMapper\$calendar_add_report_release")
    internal fun provideReportMapper(
        context: Context,
        mapper: BaseItemMapper
    ) : ReportingReportMapper {
        // Uses the scoped BaseItemMapper provided below, so within one component the report and
        // organization mappers share one instance.
        return ReportingReportMapper(
            context, mapper
        )
    }

    /** Создает mapper [ListResultOfReportModel] в [PagedListResult] с типом [BaseItem] c типом [ReportBaseItem]. */
    @AddReportScope
    @Provides
    @JvmName("provideListMapper\$calendar_add_report_release")
    internal fun provideListMapper(mapper: ReportingReportMapper)
            : Function<ListResultOfReportModel, PagedListResult<BaseItem<ReportBaseItem>>> {
        // Both modules declare a provideListMapper method, but the return types are different
        // Function types, so Dagger keeps them as separate bindings.
        return SelectReportListMapper(mapper)
    }

    /** Создает управляющего подписчика на события. */
    @AddReportScope
    @Provides
    @JvmName("provideSubscriptionManager\$calendar_add_report_release")
    internal fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber)
            : SubscriptionManager {
        // There is one manager per component; the organization presenter takes this same instance,
        // because SelectOrganizationModule does not provide its own.
        return SubscriptionManager(subscriber)
    }

    /** Создает подписчика для обработки событий пришедших из EventManagerService. */
    @AddReportScope
    @Provides
    @JvmName("provideEventManagerSubscriber\$calendar_add_report_release")
    internal fun provideEventManagerSubscriber(context: Context) : EventManagerServiceSubscriber {
        // The default subscriber is built from Context, which is not provided in this module.
        return DefaultEventManagerServiceSubscriber(context)
    }

    /**
     * Создает [BaseItemMapper].
     */
    @AddReportScope
    @Provides
    @JvmName("provideBaseItemMapper\$calendar_add_report_release")
    internal fun provideBaseItemMapper() : BaseItemMapper {
        // This provider takes no inputs, and the scope gives one instance per component instead of
        // one per injection.
        return BaseItemMapper()
    }

    /**
     * Создает [EoServiceCrud].
     */
    @Provides
    @AddReportScope
    @JvmName("provideEoServiceCrud\$calendar_add_report_release")
    internal fun provideEoServiceCrud(): EoServiceCrud =
        EoServiceCrud()

}
