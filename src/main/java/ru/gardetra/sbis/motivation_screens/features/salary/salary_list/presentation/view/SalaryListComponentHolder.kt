/*
 * Builds the list component through ListComponentView.inject and keeps it so other code can reach
 * it later through get. create hands inject the view-model store owner together with the data
 * wrapper, the mapper and the stub factory, each wrapped in lazy, and stores the typed result. get
 * returns null until create has run, and each later create call replaces the stored component.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.SalaryListFilter
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListWrapper
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListMapper
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryStubFactory

/**
 * Класс, предоставляющий доступ к компоненту списка.
 */
class SalaryListComponentHolder(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val wrapper: SalaryListWrapper,
    private val mapper: SalaryListMapper,
    private val stubFactory: SalaryStubFactory
) {

    private var listComponent: ListComponent<SalaryListFilter, SalaryListItem, Item<*, out RecyclerView.ViewHolder>>? =
        null

    /** Создать компоненты списка и отображения. */
    fun create(view: ListComponentView): ListComponent<SalaryListFilter, SalaryListItem, Item<*, out RecyclerView.ViewHolder>> {
        // Both casts are unchecked: generic types are erased, so neither the mapper's
        // ItemInSectionMapper type nor the returned component's type arguments are checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        this.listComponent = view.inject(
            viewModelStoreOwner,
            lazy { wrapper },
            lazy { mapper as ItemInSectionMapper<SalaryListItem, Item<*, RecyclerView.ViewHolder>> },
            lazy { stubFactory }
        ) as ListComponent<SalaryListFilter, SalaryListItem, Item<*, out RecyclerView.ViewHolder>>
        // Reads back the field assigned just above; get() returns this same instance until create
        // runs again.
        return this.listComponent!!
    }

    /** Получить [ListComponent] из холдера. */
    fun get() = listComponent
}
