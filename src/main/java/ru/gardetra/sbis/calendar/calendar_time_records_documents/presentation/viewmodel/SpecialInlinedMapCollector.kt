/*
 * Turns each upstream value into a stub item for the events list: the value's stub type, the
 * adapter's durv filter and the user's right to create events pick the content, which goes
 * straight to the wrapped collector.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.DurvFiltrationType
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR

internal class SpecialInlinedMapCollector<T>(
    private val collector: FlowCollector<BaseItem<StubViewContent>>,
    private val viewModel: TimeRecordsDocumentsListViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a BaseItem throws ClassCastException here.
        val item = value as BaseItem<*>
        // Null data gives null content, so an empty stub item is still emitted.
        val content = item.data?.let { type ->
            when {
                // A null filter or null types make this false, so a bad-filter stub falls through
                // to the rules below.
                item.data == StubType.BAD_FILTER_STUB && viewModel.adapter.filterDurv?.types?.contains(DurvFiltrationType.ALL_DURV) == false -> {
                    StubViewCase.NO_FILTER_RESULTS.content
                }
                (item.data == StubType.NO_DATA_STUB || item.data == StubType.BAD_FILTER_STUB) &&
                        viewModel.canUserCreateEvent.not() -> {
                    ResourceAttributeStubContent(
                        StubViewCase.NO_EVENTS.iconAttr,
                        CalendarDesignR.string.calendar_design_time_record_stub_msg_cant_create,
                        CalendarDesignR.string.calendar_design_time_record_stub_detail_cant_create,
                    )
                }
                // && binds before ||; the branch above already took both types when the user
                // cannot create events.
                item.data == StubType.NO_DATA_STUB ||
                        item.data == StubType.BAD_FILTER_STUB && viewModel.canUserCreateEvent -> {
                    ResourceAttributeStubContent(
                        StubViewCase.NO_EVENTS.iconAttr,
                        StubViewCase.NO_EVENTS.messageRes,
                        CalendarDesignR.string.calendar_design_time_record_stub_detail
                    )
                }
                else -> {
                    // Any other non-null stub type shows the no-connection stub, and its clickable
                    // details text calls refresh.
                    StubViewCase.NO_CONNECTION.getContent(mapOf(R.string.design_stub_view_no_connection_details_clickable to StubRefreshAction(viewModel)))
                }
            }
        }
        // The id is always 0; only the data carries the stub.
        collector.emit(BaseItem(0, data = content))
    }
}
