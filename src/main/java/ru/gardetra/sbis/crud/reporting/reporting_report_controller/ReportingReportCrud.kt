/*
 * Builds the report list and update commands for one item model type and wraps them in a command
 * wrapper. Every piece is a lazy property, so nothing exists until first read. Reading
 * commandWrapper builds listCommand and updateCommand, and both of them pull in the one cached
 * repository, so list and update work on the same object. The only outside input is the
 * dependency, whose listItemMapper is handed to the list command.
 */
package ru.gardetra.sbis.crud.reporting.reporting_report_controller

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedReportSubscriptionControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportCommandWrapper
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportCommandWrapperImpl
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportCrudDependency
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportListFilter
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportRepository
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportSubscriptionViewFilter

internal class ReportingReportCrud<ITEM_MODEL>(private val dependency: ReportingReportCrudDependency<ITEM_MODEL>) {

    /**
     * Built on first access with the shared repository. Declaration order relative to repository
     * does not matter because both are lazy.
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>,                ReportingReportSubscriptionViewFilter, DataRefreshedReportSubscriptionControllerCallback> by lazy {    provideListCommand(repository, dependency) }
    val updateCommand: UpdateObservableCommand<ReportingReportModel> by lazy {    provideUpdateCommand(repository) }
    /**
     * Returns a new filter on every call; nothing here caches it.
     */
    fun createListFilter() = ReportingReportListFilter()

    /**
     * Reading this first forces both commands, and through them the repository, to be created in
     * one chain.
     */
    val commandWrapper: ReportingReportCommandWrapper<ITEM_MODEL> by lazy {    provideCommandWrapper(listCommand, updateCommand) }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still yield a single
     * repository instance.
     */
    val repository: ReportingReportRepository by lazy {    provideRepository() }

    private fun provideCommandWrapper(
        listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>,        ReportingReportSubscriptionViewFilter, DataRefreshedReportSubscriptionControllerCallback>,
        updateCommand: UpdateObservableCommand<ReportingReportModel>,
    ): ReportingReportCommandWrapper<ITEM_MODEL> = ReportingReportCommandWrapperImpl(listCommand, updateCommand)

    /**
     * Passes dependency.listItemMapper together with the repository into BaseListCommand. Here the
     * mapper's element type is what fixes ITEM_MODEL for the paged result.
     */
    private fun provideListCommand(
        repository: ReportingReportRepository,
        dependency: ReportingReportCrudDependency<ITEM_MODEL>
    ): BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ReportingReportSubscriptionViewFilter, DataRefreshedReportSubscriptionControllerCallback> =
        BaseListCommand(repository, dependency.listItemMapper)

    private fun provideRepository(): ReportingReportRepository =
        ReportingReportRepositoryImpl()

    /**
     * Takes the same repository the list command received, so updates and lists share one
     * instance.
     */
    private fun provideUpdateCommand(repository: ReportingReportRepository): UpdateObservableCommand<ReportingReportModel> =
        UpdateCommand(repository)
}
