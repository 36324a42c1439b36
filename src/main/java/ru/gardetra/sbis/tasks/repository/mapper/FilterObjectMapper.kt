/*
 * Builds FilterObject requests from a few caller-specific values. Each public method only chooses
 * which arguments to pass to mapWithArgs. mapWithArgs creates a fresh FilterObject and new lists
 * on every call and gives each remaining field a fixed default.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.tasks.generated.DocPermissionsRecord
import ru.gardetra.sbis.tasks.generated.DocRecord
import ru.gardetra.sbis.tasks.generated.FaceRecord
import ru.gardetra.sbis.tasks.generated.FileInfoRecordset
import ru.gardetra.sbis.tasks.generated.FilterDatePeriodValues
import ru.gardetra.sbis.tasks.generated.FilterObject
import ru.gardetra.sbis.tasks.generated.FilterOverdueValue
import ru.gardetra.sbis.tasks.generated.MarksRecord
import ru.gardetra.sbis.tasks.generated.UuidTitleLigament
import ru.gardetra.sbis.tasks.repository.data.BaseDocIdentifiers

class FilterObjectMapper {

    private companion object {
        const val DEFAULT_EVENT_ID = 0L
        /**
         * Created once and reused as the base-document identifiers for every call that passes
         * none.
         */
        val DEFAULT_BASE_DOC_IDENTIFIERS = BaseDocIdentifiers()
    }

    /**
     * Маппится [baseDocId] в [FilterObject] [FilterObject.baseDoc].
     */
    fun mapWithBaseDocId(baseDocId: Long) = mapWithArgs(identifiers = BaseDocIdentifiers(baseDocId))

    /**
     * Маппится [eventId] в [FilterObject] [FilterObject.event].
     */
    fun mapWithPassageFilters(eventId: Long) = mapWithArgs(eventId = eventId)

    /**
     * Маппится [searchText], [passageTypes], [regulationId] и [eventId] в [FilterObject] с соответствующими полями.
     */
    fun mapWithReassignersFilter(searchText: String, passageTypes: String, regulationId: String, eventId: Long?) =
        mapWithArgs(
            search = searchText,
            regulation = regulationId,
            eventId = eventId ?: DEFAULT_EVENT_ID,
            passageTypes = passageTypes
        )

    /**
     * Маппится [searchText] и [eventId] в [FilterObject] с соответствующими полями.
     */
    fun mapWithSearchTextAndEventId(searchText: String, eventId: Long?) =
        mapWithArgs(search = searchText, eventId = eventId ?: DEFAULT_EVENT_ID)

    /**
     * Every filter is limited to the "СлужЗап" doc type. Fields without a parameter (marks,
     * executors, senders, milestones, states, unread, nesting, date period, limitation date,
     * overdue) get the same values on every call.
     */
    private fun mapWithArgs(
        search: String = "",
        regulation: String = "",
        identifiers: BaseDocIdentifiers = DEFAULT_BASE_DOC_IDENTIFIERS,
        eventId: Long = DEFAULT_EVENT_ID,
        passageTypes: String = "",
    ) = FilterObject().apply {
        setSearch(search)
        setMarks(ArrayList())
        // An empty regulation gives an empty list. Otherwise one UuidTitleLigament carries the id
        // with an empty title, so "abc" gives [UuidTitleLigament("abc", "")].
        setRegulations(if (regulation.isEmpty()) ArrayList() else arrayListOf(UuidTitleLigament(regulation, "")))
        setUnread(false)
        setExecutors(ArrayList())
        event = eventId
        setSenders(ArrayList())
        setDocTypes(arrayListOf("СлужЗап"))
        // Only id, uuid and cloudDocId come from the identifiers. The other DocRecord constructor
        // arguments are blank strings, nulls, zero or empty containers.
        baseDoc = DocRecord(
            identifiers.id,
            "",
            "",
            "",
            "",
            null,
            0,
            MarksRecord(),
            identifiers.uuid,
            null,
            FileInfoRecordset(),
            ArrayList<FileInfo>(),
            ArrayList<FaceRecord>(),
            DocPermissionsRecord(),
            identifiers.cloudDocId
        )
        withNested = false
        milestones = ArrayList()
        datePeriod = FilterDatePeriodValues.ALLTIME
        limitationDate = 0
        states = ArrayList()
        passage = passageTypes
        overdue = FilterOverdueValue.OVERDUE_NONE
    }
}
