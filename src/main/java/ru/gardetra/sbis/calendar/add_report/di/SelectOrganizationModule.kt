package ru.gardetra.sbis.calendar.add_report.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import javax.inject.Named

import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectOrganizationContract
import ru.gardetra.sbis.calendar.add_report.data.mapper.SelectOrganizationListMapper
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractor
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractorImpl
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractor
import ru.gardetra.sbis.calendar.add_report.presentation.presenter.SelectOrganizationPresenter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.reporting.reporting_organization_controller.ReportingOrganizationCrud
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationMapper
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCrudDependency
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationListFilter
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

/**
 * Модуль для создания зависимостей экрана [SelectOrganizationFragment] реализации сценария выбора организации.
 */
@Module
internal class SelectOrganizationModule {

    /**
     * One name shared by the factory binding and the injection points. Renaming only one side
     * leaves the report model unbound.
     */
    companion object {

        /** Квалификатор выбранной модели отчета */
        internal const val SELECTED_REPORT_MODEL = "SELECTED_REPORT_MODEL"
    }

    /**
     * Создает презентер экрана [SelectOrganizationFragment].
     * @param interactor интерактор.
     * @param reportInteractor интерактор для взаимодействия с отчетами.
     * @param model модель отчета
     */
    @AddReportScope
    @Provides
    @JvmName("provideSelectOrganizationPresenter\$calendar_add_report_release")
    internal fun provideSelectOrganizationPresenter(
        interactor: OrganizationInteractor,
        reportInteractor: ReportInteractor,
        filter: ReportingOrganizationListFilter,
        manager: SubscriptionManager,
        networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper,
        @Named(SELECTED_REPORT_MODEL) model: ReportingReportModel,
        dependency: CalendarCommonDependency
    ): SelectOrganizationContract.Presenter {
        // Argument order must match the presenter constructor. The review feature is read from the
        // common dependency rather than injected separately.
        return SelectOrganizationPresenter(
            interactor,
            reportInteractor,
            dependency.getReviewFeature(),
            filter,
            manager,
            networkUtils,
            scrollHelper,
            model
        )
    }

    /**
     * Создает фильтр списка организаций отчета.
     * @param model модель отчета
     * @param crud CRUD всех организаций отчета
     */
    @Provides
    @AddReportScope
    @JvmName("provideOrganizationListFilter\$calendar_add_report_release")
    internal fun provideOrganizationListFilter(
        @Named(SELECTED_REPORT_MODEL) model: ReportingReportModel,
        crud: ReportingOrganizationCrud<BaseItem<ReportBaseItem>>
    ): ReportingOrganizationListFilter {
        // The filter carries the chosen report, so the organization list is requested for that
        // report.
        return crud.createListFilter().apply { reportModel = model }
    }

    /**
     * Создает интерактор для взаимодействия с организациями.
     * @param crud CRUD всех организаций отчета
     */
    @Provides
    @AddReportScope
    @JvmName("provideOrganizationInteractor\$calendar_add_report_release")
    internal fun provideOrganizationInteractor(crud: ReportingOrganizationCrud<BaseItem<ReportBaseItem>>): OrganizationInteractor {
        // Only the CRUD's command wrapper goes to the interactor. The scoped CRUD instance is the
        // same one the filter is built from.
        return OrganizationInteractorImpl(crud.commandWrapper)
    }

    /**
     * Создает [ReportingOrganizationCrud].
     * @param dependency зависимость [ReportingOrganizationCrud].
     */
    @AddReportScope
    @Provides
    @JvmName("provideOrganizationCrud\$calendar_add_report_release")
    internal fun provideOrganizationCrud(dependency: ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>>)
            : ReportingOrganizationCrud<BaseItem<ReportBaseItem>> {
        // Scoped to AddReportScope, so the filter and interactor providers get this same instance.
        return ReportingOrganizationCrud(dependency)
    }

    /**
     * Создает [ReportingOrganizationCrudDependency].
     * @param listMapper mapper [ArrayList] моделей организаций в [PagedListResult] с типом [BaseItem] c типом [ReportBaseItem]
     */
    @AddReportScope
    @Provides
    @JvmName("provideOrganizationCrudDependency\$calendar_add_report_release")
    internal fun provideOrganizationCrudDependency(listMapper: Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>>)
            : ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>> {
        // The list mapper comes from provideListMapper below; the CRUD uses it to turn controller
        // results into list pages.
        return ReportingOrganizationCrudDependency(listMapper)
    }

    /**
     * Создает [ReportingOrganizationMapper].
     * @param context контекст приложения
     * @param mapper mapper для обертки данных, загруженных из контроллера, в модель выбора
     */
    @AddReportScope
    @Provides
    @JvmName("provideOrganizationMapper\$calendar_add_report_release")
    internal fun provideOrganizationMapper(
        context: Context,
        mapper: BaseItemMapper
    ) : ReportingOrganizationMapper {
        // BaseItemMapper is provided by SelectReportModule, which is why both components include
        // both modules.
        return ReportingOrganizationMapper(
            context, mapper
        )
    }

    /** Создает mapper [ArrayList] моделей организаций в [PagedListResult] с типом [BaseItem] c типом [ReportBaseItem]. */
    @AddReportScope
    @Provides
    @JvmName("provideListMapper\$calendar_add_report_release")
    internal fun provideListMapper(mapper: ReportingOrganizationMapper)
            : Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>> {
        // Bound by its Function type, whose type arguments differ from the report list mapper's,
        // so the two bindings don't clash in one component.
        return SelectOrganizationListMapper(mapper)
    }

}
