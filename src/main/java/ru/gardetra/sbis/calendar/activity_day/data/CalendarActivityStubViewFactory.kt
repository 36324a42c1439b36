package ru.gardetra.sbis.calendar.activity_day.data

import ru.gardetra.sbis.calendar.design.R.string.calendar_design_activity_day_empty_state
import ru.gardetra.sbis.calendar.design.R.string.calendar_design_no_data
import ru.gardetra.sbis.calendar.design.R.string.calendar_design_no_data_expired
import ru.gardetra.sbis.calendar.design.R.string.calendar_design_no_data_title
import ru.gardetra.sbis.calendar.design.R.string.calendar_design_no_data_with_filter_full
import ru.gardetra.sbis.calendar.design.R.string.calendar_design_no_data_with_filter_part_2
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_CONNECTION
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика заглушек списка событий.
 *
 * [noConnectionAction] - действие при нажатии на ошибку об отсутствии интернет-соединения
 * [expandFullActivityAction] - действие на кнопку "Показать полный день"
 */
class CalendarActivityStubViewFactory(
    noConnectionAction: () -> Unit,
    expandFullActivityAction: () -> Unit
) {

    /**
     * Keys are message string resource ids, and create() looks entries up by the same id, so each
     * key should equal its entry's messageRes. In the no-connection entry, tapping the clickable
     * details text runs noConnectionAction.
     */
    private val content: MutableMap<Int, StubViewContent> = mutableMapOf(
        NO_CONNECTION.messageRes to NO_CONNECTION.getContent(
            mapOf(R.string.design_stub_view_no_connection_details_clickable to noConnectionAction)
        ),
        // Дефолтное состояние
        calendar_design_activity_day_empty_state to ResourceImageStubContent(
            messageRes = calendar_design_no_data,
            detailsRes = calendar_design_activity_day_empty_state
        ),
        // Состояние с поисковым фильтром
        calendar_design_no_data_with_filter_full to ResourceImageStubContent(
            messageRes = calendar_design_no_data,
            detailsRes = calendar_design_no_data_with_filter_full,
            actions = mapOf(
                calendar_design_no_data_with_filter_part_2 to expandFullActivityAction
            )
        ),
        //  Состояние для завершенных событий в прошлом
        calendar_design_no_data_expired to ResourceImageStubContent(
            messageRes = calendar_design_no_data_title,
            detailsRes = calendar_design_no_data_expired
        )
    )

    /**
     * This overwrites any entry with the same id, including the built-in ones set up above.
     */
    fun addStubViewContent(messageTextId: Int, content: StubViewContent) {
        this.content[messageTextId] = content
    }

    /**
     * An unknown id yields a stub with message 0 and only the given details. The fallback is
     * built on each call and never stored in the map.
     */
    fun create(messageTextId: Int) = content[messageTextId] ?: ResourceImageStubContent(
        messageRes = 0,
        detailsRes = messageTextId
    )
}
