package ru.gardetra.sbis.edo.linked_docs.base

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.docflow.generated.MainInfo

/**
 * Связанный документ в списке ([toItemData]): сумма без дробной части показывается рядом с регламентом,
 * разбитая на тройки цифр.
 */
class LinkedDocumentExtTest {

    @Test
    fun `a whole sum is shown after the regulation in groups of three digits`() {
        val document = LinkedDocument(mainInfo = MainInfo(regulationTitle = "R", sum = BigDecimal("10000000")))

        assertEquals("R = 10 000 000", document.toItemData {}.regulations)
    }
}
