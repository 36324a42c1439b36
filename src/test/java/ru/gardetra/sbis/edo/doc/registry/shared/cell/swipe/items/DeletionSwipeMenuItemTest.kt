/*
 * Checks when the DeletionSwipeMenuItem call yields an item and when it yields null, across
 * combinations of isDeleted, canDelete and checkPermission.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import java.util.UUID
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.edo.common.actions.DeletionExecutor
import ru.gardetra.sbis.edo.common.actions.DeletionExecutorModel

/**
 * Пункт «Удалить» свайп-меню реестра задач: только для неудалённого документа, который можно удалить.
 */
class DeletionSwipeMenuItemTest {

    /**
     * The executor throws if it is run; these tests only check whether an item is created.
     */
    private val executor = DeletionExecutor { throw UnsupportedOperationException() }

    private fun item(isDeleted: Boolean, canDelete: Boolean?, checkPermission: Boolean) = DeletionSwipeMenuItem(
        executor,
        DeletionExecutorModel(isDeleted, canDelete, UUID.randomUUID(), "ext"),
        checkPermission,
        null
    )

    @Test
    fun `a deleted document or one the user may not delete gets no delete item`() {
        assertNull(item(isDeleted = true, canDelete = true, checkPermission = true))
        assertNull(item(isDeleted = true, canDelete = true, checkPermission = false))
        // With the right checked, both false and null canDelete count as not allowed.
        assertNull(item(isDeleted = false, canDelete = false, checkPermission = true))
        assertNull(item(isDeleted = false, canDelete = null, checkPermission = true))
    }

    @Test
    fun `a live document gets a delete item when it may be deleted or the right is not checked`() {
        assertNotNull(item(isDeleted = false, canDelete = true, checkPermission = true))
        // With checkPermission false, canDelete false is ignored and the item is still created.
        // isDeleted true still gives null, as the second null case shows.
        assertNotNull(item(isDeleted = false, canDelete = false, checkPermission = false))
    }
}
