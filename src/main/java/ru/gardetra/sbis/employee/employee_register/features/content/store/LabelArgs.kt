/*
 * Collects what label handling works against: the router, this screen's store and the host store,
 * the list component's view model, the back-press callback and the view.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.store

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.employee.employee_register.EmployeeRegisterFeatureFacade
import ru.gardetra.sbis.employee.employee_register.features.content.ui.EmployeesRouter
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesView
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore
import ru.gardetra.sbis.employees.generated.HEmployeeFilter
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * getCurrentAccount defaults to a lookup through the feature facade's login interface. Since it is
 * a function, the account is read each time it is invoked, not when LabelArgs is built, and its
 * result may be null. The view model's type parameters tie it to employee filters, employee rows
 * and UUID-keyed path models.
 */
internal class LabelArgs(
    val router: EmployeesRouter,
    val store: EmployeesStore,
    val hostStore: EmployeesHostStore,
    val collectionViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
        HEmployeeFilter,
        HViewEmployee,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>>,
    val onBackPressedCallback: OnBackPressedCallback,
    val view: EmployeesView,
    val getCurrentAccount: () -> UserAccount? = {
        EmployeeRegisterFeatureFacade.employeeRegisterDependency.loginInterface.currentAccount
    }
)
