/*
 * List view that chooses its empty or error stub from a table keyed by string resource. The init
 * block maps the empty-list message, the no-connection case and four server-error messages to stub
 * contents. For any content the table does not match, applyInformationViewData falls back to a
 * generic error image showing the raw text. The no-connection stub's clickable details call
 * onRefreshAction, which the fragment sets to the presenter's refresh.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.presentation.view

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.schedulecontrol.R

class ViolationListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConfigurableStubListView(context, attrs, defStyleAttr) {

    //region Fields

    var onRefreshAction: (() -> Unit)? = null

    //endregion

    //region Lifecycle methods

    init {
        // Each case pairs a string resource id with a builder for the stub content shown for that
        // message.
        val stubConfig = StubConfiguration.Builder().default()
                .configureByCase(R.string.schedule_control_violation_list_empty) {
                    ResourceImageStubContent(ru.gardetra.sbis.design.stubview.R.drawable.stub_view_empty, R.string.schedule_control_violation_list_empty, null)
                }
                .configureByCase(StubViewCase.NO_CONNECTION.messageRes) {
                    // The lambda reads onRefreshAction when tapped, not when configured, so a
                    // callback assigned after construction still takes effect.
                    StubViewCase.NO_CONNECTION.getContent(mapOf(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to { onRefreshAction?.invoke() }))
                }
                .configureByCase(R.string.schedule_control_server_response_service_blocked) {
                    // The server-error cases share one image but each keeps its own message
                    // resource.
                    ResourceImageStubContent(ru.gardetra.sbis.design.stubview.R.drawable.stub_view_other_error, R.string.schedule_control_server_response_service_blocked, null)
                }
                .configureByCase(R.string.schedule_control_server_response_permitted_view_error) {
                    ResourceImageStubContent(ru.gardetra.sbis.design.stubview.R.drawable.stub_view_other_error, R.string.schedule_control_server_response_permitted_view_error, null)
                }
                .configureByCase(R.string.schedule_control_server_response_creation_bl_error) {
                    ResourceImageStubContent(ru.gardetra.sbis.design.stubview.R.drawable.stub_view_other_error, R.string.schedule_control_server_response_creation_bl_error, null)
                }
                .configureByCase(R.string.schedule_control_server_response_other_error) {
                    ResourceImageStubContent(ru.gardetra.sbis.design.stubview.R.drawable.stub_view_other_error, R.string.schedule_control_server_response_other_error, null)
                }
                .build()
        // Set during construction, so the table is in place before any content is applied.
        configuration = stubConfig
    }

    //endregion

    /**
     * @see ConfigurableStubListView.applyInformationViewData
     */
    override fun applyInformationViewData(stubView: StubView, content: SimpleInformationView.Content?) {
        // The base handling runs first, and its result is replaced only when the configuration has
        // no stub for this content.
        super.applyInformationViewData(stubView, content)
        content?.apply {
            // Content without a configured stub is shown as a generic error with its own text
            if (configuration?.getStubContentByInformationContent(this) == null) {
                val drawableId = ru.gardetra.sbis.design.stubview.R.drawable.stub_view_error
                // A null baseInfoText gives the error image with no message.
                val message = baseInfoText?.toString()
                val stubContent = ResourceImageStubContent(drawableId, null, message)
                stubView.setContent(stubContent)
            }
        }
    }
}
