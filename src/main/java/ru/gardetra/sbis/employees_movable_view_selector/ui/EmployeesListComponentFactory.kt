package ru.gardetra.sbis.employees_movable_view_selector.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListMapper
import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListWrapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeFilter
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel

/**
 * Создает экземпляр [ListComponent] для списка сотрудников.
 *
 * @param viewModelStoreOwner Владелец хранилища ViewModel для компонента списка.
 * @param wrapper Запросчик данных для списка сотрудников. См. [EmployeesListWrapper].
 * @param mapper Обрабатывает данные для списка сотрудников. См. [EmployeesListMapper].
 */
@ExcludeFromCoverageGenerated
internal class EmployeesListComponentFactory(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val wrapper: EmployeesListWrapper,
    private val mapper: EmployeesListMapper
) {

    /**
     * Holds the component from the latest create call; it stays null until create runs.
     */
    private var listComponent: ListComponent<HrDocEmployeeFilter, HrDocEmployeeViewModel, Item<*, RecyclerView.ViewHolder>>? = null

    /**
     * One stub factory instance is shared by every component this factory creates.
     */
    private val stubFactory = DefaultStubViewContentFactory()

    /**
     * Создает и инициализирует [ListComponent] для заданной [ListComponentView].
     */
    fun create(view: ListComponentView): ListComponent<HrDocEmployeeFilter, HrDocEmployeeViewModel, Item<*, RecyclerView.ViewHolder>> {
        // The lazy holders return instances that already exist, so every inject call gets the same
        // wrapper, mapper and stub factory.
        val component = view.inject(viewModelStoreOwner, lazy { wrapper }, lazy { mapper }, lazy { stubFactory })
        // A repeated create replaces the stored reference, so get returns the newest component.
        listComponent = component
        return component
    }

    /**
     * Возвращает созданный ранее [ListComponent] или `null`, если компонент еще не был создан
     * вызовом [create].
     */
    fun get(): ListComponent<HrDocEmployeeFilter, HrDocEmployeeViewModel, Item<*, RecyclerView.ViewHolder>>? {
        return listComponent
    }
}
