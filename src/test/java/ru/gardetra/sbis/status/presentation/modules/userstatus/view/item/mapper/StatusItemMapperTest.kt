/*
 * Feeds generateStatusItemList three statuses, with only the second built with its fourth argument
 * false. It checks the view-type sequence status, separator, status, status, separator, and that
 * the status rows keep ids 1, 2, 3 in that order.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.mapper

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.person_decl.status.model.TelephonyQueueStatus
import ru.gardetra.sbis.status.data.model.StatusImpl

/**
 * Список статусов: рабочие статусы, разделитель, затем нерабочие статусы и завершающий разделитель.
 */
class StatusItemMapperTest {

    /**
     * Only the id and the fourth argument vary between statuses; the third argument is built from
     * the id.
     */
    private fun status(id: Long, working: Boolean) =
        StatusImpl(id, null, "s$id", working, false, false, false, false, TelephonyQueueStatus.CALLS_UNAFFECTED)

    @Test
    fun `working statuses come before the separator and the rest after it`() {
        val items = generateStatusItemList(listOf(status(1, true), status(2, false), status(3, true)), true)

        // 2 - статус, 0 - разделитель
        assertEquals(listOf(2, 0, 2, 2, 0), items.map { it.viewType })
        // View type 2 marks status rows, so filtering on it drops both separators before the ids
        // are read.
        assertEquals(listOf(1L, 2L, 3L), items.filter { it.viewType == 2 }.map { it.id })
    }
}
