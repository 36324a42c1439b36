/*
 * Stub-capable list for the add-report screen: it picks which empty or error stub to show by the
 * message string resource. The configuration is built once, in init, from the builder's default
 * set plus three cases: no search results, no reports to display, and no connection. The
 * no-connection stub gets a clickable part of its description. That part calls onRefreshAction
 * when tapped, so the handler can be assigned at any time after construction.
 */
package ru.gardetra.sbis.calendar.add_report.presentation.view

import android.content.Context
import android.util.AttributeSet

import ru.gardetra.sbis.calendar.add_report.R
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.stubview.R as RStubView
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration

class AddReportListView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConfigurableStubListView(context, attributeSet, defStyleAttr) {

    /** @SelfDocumented */
    var onRefreshAction: (() -> Unit)? = null

    /**
     * Тип ошибки для стаба: "нет связи".
     * На нажатие кликабельной части описания будет вызываться переданное действие.
     */
    private inner class NoConnectionContent : () -> StubViewContent {
        /**
         * Builds fresh content each time it is called, with a new click listener bound to this
         * view.
         */
        override fun invoke(): StubViewContent {
            // Reads onRefreshAction when tapped, not when built, so a later assignment still takes
            // effect; while it is null, a tap does nothing.
            val clickListener: () -> Unit = { onRefreshAction?.invoke() }
            return StubViewCase.NO_CONNECTION.getContent(
                    mapOf(
                            RStubView.string.design_stub_view_no_connection_details_clickable to clickListener)
            )
        }
    }

    init {
        // Each case is keyed by a string resource id, and the matching lambda or factory produces
        // the content for that case.
        setConfiguration(StubConfiguration.Builder()
                .default()
                .configureByCase(RDesign.string.design_empty_search_error_string) {
                    StubViewCase.NO_SEARCH_RESULTS.getContent()
                }
                .configureByCase(R.string.calendar_add_report_no_reports_to_display) {
                    // The same string resource that selects this case is passed again as the text
                    // of its content.
                    ResourceImageStubContent(RStubView.drawable.stub_view_empty_list,
                            0,
                            R.string.calendar_add_report_no_reports_to_display)
                }
                .configureByCase(StubViewCase.NO_CONNECTION.messageRes, NoConnectionContent())
                .build())
    }
}
