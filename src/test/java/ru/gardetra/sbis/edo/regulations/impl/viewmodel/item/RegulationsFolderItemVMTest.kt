/*
 * Checks that hasTheSameContent, called on a selected node with a new node for the same
 * regulation, passes the selection on, so the refreshed copy reports isSelected as true.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Папка при обновлении списка передаёт своё состояние выбора новой копии.
 */
class RegulationsFolderItemVMTest {

    @Test
    fun `selected folder stays selected in its refreshed copy`() {
        val old = RegulationsHiddenNodeVM(Regulation(id = 1, title = "Folder"))
        val new = RegulationsHiddenNodeVM(Regulation(id = 1, title = "Folder"))
        old.select()

        // The Boolean result is ignored here; only the side effect on new is checked.
        old.hasTheSameContent(new)

        assertTrue(new.isSelected.value)
    }
}
