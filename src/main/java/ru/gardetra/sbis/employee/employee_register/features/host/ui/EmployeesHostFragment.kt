/*
 * Hosts the employee registry screen: the companion factory stores the chosen RegistryMode in the
 * arguments, and onCreateView inflates the layout and builds the DI component for that mode. The
 * view controller taken from that component receives the deeplink, tab-click, selection and
 * visibility callbacks. The binding field is kept only so lists can be attached to the tabs view.
 * Every forwarder goes through nullable references, so calls arriving before onCreateView or after
 * onDestroyView do nothing.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.communicator.declaration.MasterFragment
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.util.NavTabSelectionListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.employee.employee_register.EmployeeRegisterFeatureFacade
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesHostFragmentBinding
import ru.gardetra.sbis.employee.employee_register.features.host.di.DaggerEmployeesHostComponent
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostComponent
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostComponentOwner
import ru.gardetra.sbis.employee.employee_register.features.host.ui.view.EmployeesHostViewController
import ru.gardetra.sbis.employee.employee_register.features.host.ui.view.EmployeesHostViewImpl
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRegistryFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.RegistryMode

/** Фрагмент хоста реестра сотрудников */
internal class EmployeesHostFragment :
    BaseFragment(),
    MasterFragment,
    EmployeesHostComponentOwner,
    ActiveTabOnClickListener,
    NavTabSelectionListener,
    DeeplinkActionNode,
    EmployeesHost {

    override var diComponent: EmployeesHostComponent? = null

    private var viewController: EmployeesHostViewController? = null
    private var binding: EmployeesHostFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToParent false because the fragment manager adds the
        // returned root to the container itself.
        val binding: EmployeesHostFragmentBinding = EmployeesHostFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // The component is rebuilt on each view creation and dropped in onDestroyView, so its
        // lifetime follows the view, not the fragment.
        initDiComponent()
        return binding.root
    }

    /**
     * Teardown drops the component, lets the controller run its onDestroy before losing the
     * reference, and releases the binding before the base class finishes.
     */
    override fun onDestroyView() {
        diComponent = null
        viewController?.onDestroy()
        viewController = null
        binding = null
        super.onDestroyView()
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        viewController?.onNewDeeplinkAction(args)
    }

    private fun initDiComponent() {
        // requireArguments throws if the fragment was built without a bundle. A missing key falls
        // back to NAVIGATION_WITH_LIST, while an unknown name makes valueOf throw.
        val mode: RegistryMode = requireArguments()
            .getString(ARG_REGISTRY_MODE)
            ?.let { RegistryMode.valueOf(it) }
            ?: RegistryMode.NAVIGATION_WITH_LIST

        // The view factory binds a new binding to whatever root view it is given and captures the
        // resolved mode, independent of the binding field.
        diComponent = DaggerEmployeesHostComponent.factory()
            .create(
                singletonComponent = EmployeeRegisterFeatureFacade.employeeCommonSingletonComponent,
                fragment = this,
                mode = mode,
                viewFactory = { rootView -> EmployeesHostViewImpl(this, EmployeesHostFragmentBinding.bind(rootView), mode) }
            )
        // The non-null assertion holds because the component was assigned on the line above.
        viewController = diComponent!!.viewController
    }

    override fun changeSelection(isSelected: Boolean) {
        viewController?.changeSelection(isSelected)
    }

    override fun onActiveTabClicked(item: NavigationItem) {
        viewController?.onActiveTabClicked(item)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        viewController?.onHiddenChanged(hidden)
    }

    override fun attachScrollableView(view: RecyclerView) {
        binding?.employeesHostTabsView?.attachScrollableView(view)
    }

    companion object : EmployeesRegistryFragmentFactory {
        /** Ключ аргумента в [Bundle] */
        private const val ARG_REGISTRY_MODE = "ARG_REGISTRY_MODE"

        /**
         * The enum is stored by name so that valueOf in initDiComponent can read it back; for
         * example, NAVIGATION_WITH_LIST is written as "NAVIGATION_WITH_LIST" and read back as the
         * same constant.
         */
        override fun createEmployeesRegistryFragment(mode: RegistryMode): EmployeesHostFragment {
            return EmployeesHostFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REGISTRY_MODE, mode.name)
                }
            }
        }
    }
}
