/*
 * Sets up the calendar activity list's stub list view, mapping two stub cases to content when it
 * is constructed. One is the empty-search error, which shows the error image. The other is no
 * connection, whose clickable details text calls onRefreshAction.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.presentation.view

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration

class CalendarActivityListListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConfigurableStubListView(context, attrs, defStyleAttr) {

    /**
     * Read when the link is clicked, not at setup, so it can be assigned after construction; if it
     * is null, the click does nothing.
     */
    var onRefreshAction: (() -> Unit)? = null

    init {
        setConfiguration(
            StubConfiguration.Builder()
                .default()
                .configureByCase(ru.gardetra.sbis.design.R.string.design_empty_search_error_string) {
                    // The empty-search case shows the SBIS_ERROR image with the same string as its
                    // description.
                    val imageType = StubViewCase.SBIS_ERROR.imageType
                    val description = ru.gardetra.sbis.design.R.string.design_empty_search_error_string

                    ImageStubContent(imageType, description, 0)
                }
                .configureByCase(StubViewCase.NO_CONNECTION.messageRes) {
                    StubViewCase.NO_CONNECTION.getContent(
                        mapOf(
                            ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to {
                                onRefreshAction?.invoke()
                            }
                        )
                    )
                }
                .build()
        )
    }
}
