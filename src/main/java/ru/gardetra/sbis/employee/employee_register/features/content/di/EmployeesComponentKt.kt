package ru.gardetra.sbis.employee.employee_register.features.content.di

import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.employees.generated.HEmployeeFilter
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Тип ViewModel для компонента списка сотрудников.
 */
internal typealias EmployeesColumnViewModel = ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
