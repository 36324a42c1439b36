/*
 * Checks that EmployeesListStore, created from a saved state container, restores the search query
 * into both its own state and the shared FilterHolder. The saved ParcelableContainer carries a
 * State with the query "Ivanov", and it is handed to the store factory through a
 * StateKeeperDispatcher. FilterHolder is shared between the list wrapper and the store factory,
 * which is how the restored query reaches the wrapper's filter.
 */
package ru.gardetra.sbis.employees_movable_view_selector.store

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListMapper
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListWrapper
import ru.gardetra.sbis.employees_movable_view_selector.data.FilterHolder
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListComponentFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeAnchor
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeCollectionProvider
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeFilter

/**
 * Хранилище списка сотрудников при пересоздании экрана сохраняет восстановленный поиск.
 */
@RunWith(RobolectricTestRunner::class)
class EmployeesListStoreTest {

    @Test
    fun `restored search query survives the initial load`() {
        val filterHolder = FilterHolder(HrDocEmployeeFilter(parentDocUuid = UUID.randomUUID()))
        // Any call to get throws UnsupportedOperationException, so the assertions below rest on
        // state set while the store is created.
        val provider = object : HrDocEmployeeCollectionProvider() {
            override fun get(f: HrDocEmployeeFilter, p: Pagination<HrDocEmployeeAnchor>) = throw UnsupportedOperationException()
        }
        // A bare owner with a fresh ViewModelStore for the list component factory.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // The saved State is put under the string form of State's KClass, the key the store reads
        // its restored state from.
        val saved = ParcelableContainer().apply {
            set(EmployeesListStore.State::class.toString(), EmployeesListStore.State("Ivanov"))
        }

        // create receives a StateKeeperDispatcher over the saved container, so the store starts
        // from the saved query rather than an empty one.
        val store = EmployeesListStoreFactory(
            AndroidStoreFactory.default(),
            EmployeesListComponentFactory(owner, EmployeesListWrapper(provider, filterHolder), EmployeesListMapper()),
            filterHolder,
            UUID.randomUUID()
        ).create(StateKeeperDispatcher(saved))

        // The restored query must appear in the store's state and, through filterHolder(), in the
        // filter's search field.
        assertEquals("Ivanov", store.state.query)
        assertEquals("Ivanov", filterHolder().search)
    }
}
