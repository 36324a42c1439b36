/*
 * Tests AuthorityGroupTypeSwitcherData over two nested type switchers, one checked and one not,
 * with a ResourceProvider over the Robolectric application for the description text. The group's
 * isCheckedLD, isChecked() and desc are checked through three states. First it is partly checked,
 * then fully checked after a child is inverted, and finally all cleared after the group itself is
 * inverted.
 */
package ru.gardetra.sbis.signature.authority.details.presentation.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.signature.authority.R

/**
 * Группа типов полномочий: отмечена, когда отмечен хотя бы один вложенный тип, и подписана
 * «Выбраны не все», пока отмечены не все; переключение группы переключает все вложенные типы.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorityGroupTypeSwitcherDataTest {

    private val resourceProvider = ResourceProvider(RuntimeEnvironment.getApplication())

    /**
     * Builds a type switcher with id, a title made from the id and the given checked state; the
     * other arguments stay the same for both types.
     */
    private fun type(id: Int, isChecked: Boolean) = AuthorityTypeSwitcherData(id, "Тип $id", true, isChecked, 1)

    @Test
    fun `the group follows its types and switches them all`() {
        val first = type(1, isChecked = true)
        val second = type(2, isChecked = false)
        val group = AuthorityGroupTypeSwitcherData(0, "Группа", true, 0, listOf(first, second), resourceProvider)

        // One of two checked: the LiveData reads true while isChecked() stays false, and desc
        // shows the partial-selection text.
        assertEquals(true, group.isCheckedLD.value)
        assertFalse(group.isChecked())
        assertEquals(resourceProvider.getString(R.string.signauth_authority_types_partially_checked_desc), group.desc.value)

        // Inverting the unchecked child brings the group to fully checked, and the partial text
        // disappears.
        second.invert()
        assertTrue(group.isChecked())
        assertNull(group.desc.value)

        // Both children are checked at this point, so inverting the group clears both.
        group.invert()
        assertEquals(listOf(false, false), listOf(first, second).map { it.isCheckedLD.value })
        assertFalse(group.isChecked())
        assertNull(group.desc.value)
    }
}
