/*
 * Turns the result of a motivation list load into the stub shown in place of the list. A factory
 * lambda receives a Context, classifies the result as a MotivationListError, reports it to the
 * error handler and then builds the stub content in a themed context. Every handler is obtained
 * through a Provider at the moment it is needed, not when the class is constructed. The optional
 * filter helper affects the classification only when it is present.
 */
package ru.gardetra.sbis.motivation.feature.common.stub

import android.content.Context
import javax.inject.Provider
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.common.ChangedQuery
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper
import ru.gardetra.sbis.motivation.feature.common.data.ControllerTypeError
import ru.gardetra.sbis.motivation.feature.common.data.ErrorStatus
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation_common.R as CommonR
import ru.gardetra.sbis.design.stubview.R as StubViewR
import utils.themedContext

/**
 * Поставщик контента для стабов ошибок экранов списков выплат, ЗП, стимулов, KPI.
 */
internal class MotivationSbisListStubContentProvider(
    private val type: MotivationStubContent = MotivationStubContent.DEFAULT,
    private val stubUpdateEventHandler: Provider<StubUpdateHandler>,
    private val errorHandler: Provider<ListErrorHandler>,
    private val filterStubHelper: Provider<FilterStubHelper>? = null
): StubContentProvider<Any> {

    /**
     * The lambda does nothing until it is invoked with a Context. Each invocation classifies the
     * error again and calls onErrorOccurred again. A result that is not a
     * MotivationListResultModel becomes null and ends up as DEFAULT_ERROR.
     */
    override fun provideStubViewContentFactory(result: Any?): (Context.() -> StubViewContent) = {
        val model = result as? MotivationListResultModel
        val error = determineError(model)
        errorHandler.get().onErrorOccurred(error)
        getStub(error)
    }

    /**
     * The checks run in a fixed priority: an error status comes first, then a changed search,
     * filter or folder, then an empty first page, and DEFAULT_ERROR otherwise. For example, an
     * ErrorStatus with NETWORK_IS_UNAVAILABLE gives NO_CONNECTION even while a search query is
     * changed.
     */
    private fun determineError(model: MotivationListResultModel?) =
        if (model == null) MotivationListError.DEFAULT_ERROR else when {
            model.status is ErrorStatus -> when((model.status as ErrorStatus).typeError) {
                ControllerTypeError.NETWORK_IS_UNAVAILABLE -> MotivationListError.NO_CONNECTION
                ControllerTypeError.SERVICE_UNAVAILABLE -> MotivationListError.SERVICE_UNAVAILABLE
            }
            // This branch is reached only when a helper exists and reports at least one change.
            // lastChanged then picks the error kind, and a null value falls back to EMPTY_DATA.
            filterStubHelper?.get()?.isChangedSearchInput() == true ||
                filterStubHelper?.get()?.isChangedFilter() == true ||
                filterStubHelper?.get()?.isChangedFolder() == true -> when(filterStubHelper.get().lastChanged) {
                    ChangedQuery.FILTER -> MotivationListError.NO_FILTER_RESULTS
                    ChangedQuery.SEARCH_FIELD -> MotivationListError.NO_SEARCH_RESULTS
                    ChangedQuery.FOLDER -> MotivationListError.EMPTY_FOLDER_DATA
                    null -> MotivationListError.EMPTY_DATA
                }
            // An empty first page with no error status and no changed query shows the plain
            // empty-list stub.
            model.firstPageIsEmpty -> MotivationListError.EMPTY_DATA
            else -> MotivationListError.DEFAULT_ERROR
        }

    /**
     * All resources for the stub, including the themed drawables, are resolved against the context
     * that themedContext returns for the motivation theme attribute and the common light style.
     */
    private fun Context.getStub(error: MotivationListError) = this.themedContext(
        CommonR.attr.motivationTheme,
        CommonR.style.MotivationCommonLight
    ).run {
        when(error) {
            // Only the no-connection and service-unavailable stubs carry the clickable reload
            // link. The filter, search and default error stubs have no action.
            MotivationListError.NO_CONNECTION -> StubViewCase
                .NO_CONNECTION
                .getContent(getUpdateMap())
            MotivationListError.SERVICE_UNAVAILABLE -> StubViewCase
                .SBIS_ERROR
                .getContent(getUpdateMap())
            MotivationListError.NO_FILTER_RESULTS -> StubViewCase.NO_FILTER_RESULTS.getContent()
            MotivationListError.NO_SEARCH_RESULTS -> StubViewCase.NO_SEARCH_RESULTS.getContent()
            MotivationListError.DEFAULT_ERROR -> StubViewCase.SBIS_ERROR.getContent()
            // Empty data and an empty folder produce the same content, chosen by the type passed
            // to the constructor. SALARY, PAYOUTS, STIMULUS and KPI share the no-salary image and
            // differ only in their title and description texts.
            MotivationListError.EMPTY_DATA, MotivationListError.EMPTY_FOLDER_DATA -> when (type) {
                MotivationStubContent.SALARY -> ResourceImageStubContent(
                    image = ThemeUtil.getThemeDrawable(this, CommonR.attr.motivation_stub_image_no_salary),
                    imageDescRes = R.string.motivation_error_empty_salary_title,
                    textRes = R.string.motivation_error_empty_salary_description
                )
                MotivationStubContent.PAYOUTS -> ResourceImageStubContent(
                    image = ThemeUtil.getThemeDrawable(this, CommonR.attr.motivation_stub_image_no_salary),
                    imageDescRes = R.string.motivation_error_empty_payments_title,
                    textRes = R.string.motivation_error_empty_payments_description
                )
                MotivationStubContent.STIMULUS -> ResourceImageStubContent(
                    image = ThemeUtil.getThemeDrawable(this, CommonR.attr.motivation_stub_image_no_salary),
                    imageDescRes = R.string.motivation_error_empty_stimulus_title,
                    textRes = R.string.motivation_error_empty_stimulus_description
                )
                MotivationStubContent.KPI -> ResourceImageStubContent(
                    image = ThemeUtil.getThemeDrawable(this, CommonR.attr.motivation_stub_image_no_salary),
                    imageDescRes = R.string.motivation_error_empty_kpi_title,
                    textRes = R.string.motivation_error_empty_kpi_description
                )
                // DEFAULT is the only type that uses the no-data image, and it is the only empty
                // stub with a text action that reloads the page.
                MotivationStubContent.DEFAULT -> ResourceImageStubContent(
                    image = ThemeUtil.getThemeDrawable(this, CommonR.attr.motivation_stub_image_no_data),
                    imageDescRes = R.string.motivation_error_empty,
                    textRes = R.string.motivation_error_empty_description,
                    additionalText = mapOf(
                        R.string.motivation_error_empty_description_action to {
                            stubUpdateEventHandler.get().updatePage()
                        }
                    )
                )
            }
        }
    }

    /**
     * Maps the clickable details string to a reload action. The update handler is fetched from its
     * provider only when the link is tapped, not when the map is built.
     */
    private fun getUpdateMap() = mapOf(
        StubViewR.string.design_stub_view_no_connection_details_clickable to {
            stubUpdateEventHandler.get().updatePage()
        }
    )
}
