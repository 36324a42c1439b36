package ru.gardetra.sbis.list.view.binding

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.list.BR

/**
 * Список передаёт модель привязкам других пакетов под своим BR.viewModel, поэтому номера привязываемых
 * имён совпадают во всех BR (даны в трёх нумерациях: 289, 200 и 235).
 */
class BindableIdsTest {

    @Test
    fun `bindings of every package take the list's view model id`() {
        assertEquals(BR.viewModel, ru.gardetra.sbis.language.BR.viewModel)
        assertEquals(BR.viewModel, ru.gardetra.sbis.manage_features.BR.viewModel)
    }
}
