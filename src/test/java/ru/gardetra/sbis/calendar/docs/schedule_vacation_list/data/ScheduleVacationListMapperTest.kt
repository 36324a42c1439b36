/*
 * Maps EmployeeVSDto rows with ScheduleVacationListMapper and checks the verified flag, whether
 * verification may be changed, the swipe menu with its click callback, and the employee fields.
 * The second constructor callback receives the new verified value, the person uuid and the chain
 * when the swipe item is clicked. blockStateEnable is switched on the same mapper to disable
 * verification for later rows.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.wtm_doc.generated.BlockingState
import ru.gardetra.sbis.wtm_doc.generated.BlockingStateEnum
import ru.gardetra.sbis.wtm_doc.generated.EmployeeDto
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.WorkPeriodDto

/**
 * Строка графика отпусков: состояние верификации, свайп-меню и данные сотрудника.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleVacationListMapperTest {

    private val personUuid = UUID.randomUUID()

    /**
     * Every row has chain 7, a hire date of Date(1000) and no vacation period fields set; only the
     * blocking state and its edit flag vary.
     */
    private fun dto(state: BlockingStateEnum, canEdit: Boolean) = EmployeeVSDto(
        id = UUID.randomUUID(),
        employee = EmployeeDto(
            personUuid = personUuid,
            chainId = 7L,
            firstName = "Иван",
            lastName = "Петров",
            workPeriods = arrayListOf(WorkPeriodDto(hired = Date(1000L)))
        ),
        blockingState = BlockingState(state, canEdit)
    )

    @Test
    fun `verified editable row offers the unverify action and maps the employee`() {
        val sent = mutableListOf<Triple<Boolean, UUID, Long?>>()
        val mapper = ScheduleVacationListMapper({}, { verified, id, chainId -> sent += Triple(verified, id, chainId) })

        val ui = mapper.map(dto(BlockingStateEnum.VERIFIED, canEdit = true)) {}.data

        assertEquals(true, ui.verified)
        assertTrue(ui.enabledVerified)
        assertFalse(ui.swipeableVm.isDragLocked)
        val item = ui.swipeableVm.menu.single() as IconWithLabelItem
        assertEquals(SwipeItemStyle.GREY, item.style)
        // Clicking on a verified row sends false, the opposite value, together with the person
        // uuid and chain 7.
        item.clickAction()
        assertEquals(listOf(Triple(false, personUuid, 7L)), sent)

        // The name is the last name followed by the first name, and the unset period fields come
        // out as 0.
        assertEquals("Петров Иван", ui.employee.name)
        assertEquals(Date(1000L), ui.employee.hired)
        assertEquals(0, ui.vacPeriodInfo.remainingDays)
        assertEquals(0, ui.vacPeriodInfo.accruedDays)
    }

    @Test
    fun `unknown state or disabled blocking gives no verification and no swipe`() {
        val mapper = ScheduleVacationListMapper({}, { _, _, _ -> })

        // UNKNOWN gives a null verified even when editing is allowed, and the row is drag-locked
        // with an empty menu.
        val unknown = mapper.map(dto(BlockingStateEnum.UNKNOWN, canEdit = true)) {}.data
        assertNull(unknown.verified)
        assertFalse(unknown.enabledVerified)
        assertTrue(unknown.swipeableVm.isDragLocked)
        assertTrue(unknown.swipeableVm.menu.isEmpty())

        mapper.blockStateEnable = false
        val disabled = mapper.map(dto(BlockingStateEnum.NOT_VERIFIED, canEdit = true)) {}.data
        assertNull(disabled.verified)
        assertTrue(disabled.swipeableVm.menu.isEmpty())
    }
}
