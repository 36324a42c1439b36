/*
 * Tests EmployeeFilterAdapter in two parts: shouldHideEmployee hides an employee who is fired or
 * not yet hired. Setting selectedUserUuid notifies a change for the row that held the old uuid and
 * for the row that holds the new one. A uuid that matches no row in the content gets no
 * notification.
 */
package ru.gardetra.sbis.calendar.department.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.data.EmployeeModel
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.data.model.base.BaseItem
import java.util.UUID

/**
 * Выбор сотрудника в фильтре: уволенные и не принятые скрываются, отметка выбора переходит между строками.
 */
@RunWith(RobolectricTestRunner::class)
class EmployeeFilterAdapterTest {

    /**
     * Builds an employee; only the uuid and the fired and hired flags vary between tests.
     */
    private fun model(uuid: UUID = UUID.randomUUID(), fired: Boolean = false, hired: Boolean = true) =
        EmployeeModel(uuid, null, "Name", null, fired, hired)

    /**
     * The same employee data, typed for the hiding check.
     */
    private fun employee(fired: Boolean = false, hired: Boolean = true): BaseItem<EmployeeModel> =
        BaseItem(R.id.calendar_design_department_employee_item_id, data = model(fired = fired, hired = hired))

    /**
     * The same data typed as a DepartmentItem row, so it can go into the adapter's content.
     */
    private fun row(uuid: UUID = UUID.randomUUID()): BaseItem<DepartmentItem> =
        BaseItem(R.id.calendar_design_department_employee_item_id, data = model(uuid))

    @Test
    fun `fired and not yet hired employees are hidden`() {
        assertFalse(EmployeeFilterAdapter.shouldHideEmployee(employee()))
        assertTrue(EmployeeFilterAdapter.shouldHideEmployee(employee(fired = true)))
        assertTrue(EmployeeFilterAdapter.shouldHideEmployee(employee(hired = false)))
    }

    @Test
    fun `a new selection rebinds the old and the new row, skipping a uuid absent from the list`() {
        val first = UUID.randomUUID()
        val second = UUID.randomUUID()
        val adapter = EmployeeFilterAdapter({}, null)
        adapter.setContent(mutableListOf(row(first), row(), row(second)), false)
        val changed = mutableListOf<Int>()
        // Records only the start position of each change notified with a payload.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changed += positionStart
            }
        })

        adapter.selectedUserUuid = first
        adapter.selectedUserUuid = second
        adapter.selectedUserUuid = UUID.randomUUID()

        // The first selection notifies row 0 alone, because there was no old selection. Moving to
        // the second notifies rows 0 and 2. Moving to a uuid that is not in the list notifies only
        // row 2, which gives 0, 0, 2, 2.
        assertEquals(listOf(0, 0, 2, 2), changed)
    }
}
