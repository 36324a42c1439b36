/*
 * Applies single messages through ReducerImpl to a base State and checks two rules: a filter
 * change swaps only the load filters, and the enabledBlockState flag derives from the document
 * data. The after helper calls reduce on the given state inside the ReducerImpl scope.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.Message
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.ReducerImpl
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.wtm_doc.generated.OpenModeDto
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/**
 * Правила стора списка графика отпусков: редьюсер сообщений и доступность блоков документа.
 */
class ScheduleVacationListStoreReducerTest {

    private val initial = State(docUuid = UUID(0, 1), docType = "Согласование", docArgs = null)

    private fun State.after(msg: Message): State = with(ReducerImpl) { reduce(msg) }

    @Test
    fun `filter change replaces the four load filters and keeps the view type`() {
        // View type and search query are set first, so the test can show that the filter message
        // leaves them as they were.
        val state = initial.copy(viewType = ScheduleVacationListViewType.LIST, searchQuery = "Ив")
            .after(
                Message.LoadFilterChanged(
                    divisionType = VSDivisionType.MY_DIVISION,
                    violationType = listOf(VSViolationType.NO_14_DAY_PERIOD),
                    isHired = false,
                    withChanges = false
                )
            )

        // Fields are renamed on the way: violationType becomes violationTypes and withChanges
        // becomes changesType.
        assertEquals(VSDivisionType.MY_DIVISION, state.divisionType)
        assertEquals(listOf(VSViolationType.NO_14_DAY_PERIOD), state.violationTypes)
        assertFalse(state.isHired)
        assertFalse(state.changesType)
        assertEquals(ScheduleVacationListViewType.LIST, state.viewType)
        assertEquals("Ив", state.searchQuery)
    }

    @Test
    fun `blocks are enabled only for an editable agreement document`() {
        // Only the document state and type string vary; every other field is fixed, with
        // GENERAL_READ open mode and fakeDocFlag false.
        fun stateOf(docState: DocState, docType: String) = initial.after(
            Message.DocumentData(
                VacationScheduleDtoUi(
                    docUuid = UUID(0, 1),
                    docId = 1,
                    docTypeString = docType,
                    rootDepartmentName = "",
                    openMode = OpenModeDto.GENERAL_READ,
                    fakeDocFlag = false,
                    dateStart = Date(0),
                    dateEnd = Date(0),
                    rpDocument = RpDocument(doc = Document(docState = docState)),
                    syncErrorUserMessage = null
                )
            )
        )

        // Before any DocumentData the flag is false. Of the three documents, only IN_PROCESSING
        // with the base state's type string enables blocks. CONFIRM with that same type does not,
        // and the last case changes both the state, to DRAFT, and the type.
        assertFalse(initial.enabledBlockState)
        assertTrue(stateOf(DocState.IN_PROCESSING, "Согласование").enabledBlockState)
        assertFalse(stateOf(DocState.CONFIRM, "Согласование").enabledBlockState)
        assertFalse(stateOf(DocState.DRAFT, "PlanVacationScheduleChange").enabledBlockState)
    }
}
