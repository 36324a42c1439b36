/*
 * Hosts the employees registry screen: a toolbar with tabs, a sync progress bar and a child
 * container holding an EmployeesFragment. onCreate binds the communicator router to this fragment,
 * builds the Dagger component, injects the ViewModel and hands it the host router, and onDestroy
 * detaches the router again. Back presses, visibility changes and partner-filter changes are
 * forwarded to the EmployeesFragment in the container. Profile, conversation and registry-switch
 * requests pass through to the communicator router from the feature facade.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.communicator.declaration.MasterFragment
import ru.gardetra.sbis.communicator.declaration.employee.CommunicatorEmployeesRouter
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRegistryFragmentFactory
import ru.gardetra.sbis.employee.employees_registry.EmployeesRegistryFeatureFacade
import ru.gardetra.sbis.employee.employees_registry.EmployeesRegistryPlugin
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.employee.employees_registry.databinding.EmployeesRegistryFragmentHostEmployeesBinding
import ru.gardetra.sbis.employee.employees_registry.ui.di.host.DaggerEmployeesHostComponent
import ru.gardetra.sbis.employee.employees_registry.ui.di.host.EmployeesHostComponent

@Suppress("EXPERIMENTAL_API_USAGE")
class EmployeesRegistryFragment : BaseFragment(), EmployeesHost, AdjustResizeHelper.KeyboardEventListener,
    CommunicatorEmployeesRouter, MasterFragment {

    //region Dependency injection
    private val communicatorRouter =
        EmployeesRegistryFeatureFacade.employeesRegistryDependency.communicatorEmployeesRouter

    /**
     * Built on first read with requireContext(), so it can only be read while the fragment is
     * attached to a context.
     */
    val employeesListPoolsHolder by lazy {
        EmployeesListPoolsHolder(requireContext())
    }

    /**
     * Lazy, so it is created on first read, which happens in onCreate through component.inject.
     */
    val component: EmployeesHostComponent by lazy {
        DaggerEmployeesHostComponent.factory().create(
            fragment = this,
            dependency = EmployeesRegistryFeatureFacade.employeesRegistryDependency,
            employeeComponent = EmployeesRegistryFeatureFacade.employeeCommonSingletonComponent,
        )
    }

    lateinit var router: EmployeesHostRouter
    //endregion

    //region AndroidX-stuff
    private var _binding: EmployeesRegistryFragmentHostEmployeesBinding? = null
    /**
     * Valid only between onCreateView, which sets _binding, and onDestroyView, which clears it;
     * reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * ViewModel вкладки "Сотрудники".
     */
    @Inject
    lateinit var viewModel: EmployeesHostViewModel
    //endregion

    private fun initTabs(tabLayout: ToolbarTabLayout) = tabLayout.run {
        // mutableMapOf keeps insertion order, so the employees tab comes before the optional
        // contacts tab in iteration.
        val tabs = mutableMapOf<Int, ToolbarTabLayout.ToolbarTab>()

        tabs[R.id.employee_registry_tab_employees_id] = ToolbarTabLayout.ToolbarTab(
            R.id.employee_registry_tab_employees_id,
            R.string.employees_registry_tab_employees,
            navxId = NavxId.STAFF.id,
        )

        // Without this option only the employees tab is added.
        if (EmployeesRegistryPlugin.customizationOptions.needShowContactRegistryTab) {
            tabs[R.id.employee_registry_tab_contacts_id] = ToolbarTabLayout.ToolbarTab(
                R.id.employee_registry_tab_contacts_id,
                R.string.employees_registry_tab_contacts,
                navxId = NavxId.CONTACTS.id,
            )
        }

        setTabs(tabs)
        // The toolbar always starts with the employees tab selected.
        setSelection(R.id.employee_registry_tab_employees_id)
        setOnTabClickListener(object : ToolbarTabLayout.OnTabClickListener {
            override fun onTabClicked(tabId: Int) {
                // A click on the employees tab does nothing here; the contacts tab switches the
                // whole communicator to the contacts registry instead of changing the child
                // fragment.
                if (tabId == R.id.employee_registry_tab_contacts_id) {
                    openContactsList()
                }
            }
        })
    }

    private fun openContactsList() {
        // The registry is switched first, then the navigation selection is set to the same
        // registry type.
        val registryType = CommunicatorRegistryType.ContactsRegistry
        changeRegistry(registryType)
        changeNavigationSelectedItem(registryType)
    }

    override fun changeEmployeesPartnerFilter(type: EmployeeType, partner: EmployeePartner) {
        // Pops every child back-stack entry synchronously, one per iteration, so the
        // EmployeesFragment looked up next is the root one. Each pop changes the back stack, so
        // the listener from onCreate runs for it.
        repeat(childFragmentManager.backStackEntryCount) {
            childFragmentManager.popBackStackImmediate()
        }
        // Hard cast, so this throws if no fragment with this tag has been added to the child
        // manager.
        val employeesFragment = childFragmentManager
            .findFragmentByTag(EmployeesFragment::class.java.simpleName) as EmployeesFragment
        employeesFragment.changeEmployeeFilter(type, partner, true)
    }

    override fun hideDetails() {
        removeSubContent()
    }

    override fun onBackPressed(): Boolean {
        // Returns false when the container holds no EmployeesFragment; otherwise the child's
        // answer decides.
        val employeesFragment = childFragmentManager.findFragmentById(R.id.employees_registry_container)
            as? EmployeesFragment
        return employeesFragment?.onBackPressed() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The communicator router is bound before injection, and onDestroy detaches it before
        // super.onDestroy.
        initCommunicatorRouter(this)
        // inject fills viewModel; the router comes from the same component and must be set on the
        // ViewModel before the view binds to it.
        component.inject(this)
        router = component.router()
        viewModel.setHostRouter(router)
        // After any child back-stack change, the EmployeesFragment now in the container saves its
        // filter and scrolls to the top.
        childFragmentManager.addOnBackStackChangedListener {
            val employeesFragment = childFragmentManager.findFragmentById(R.id.employees_registry_container)
                as? EmployeesFragment
            employeesFragment?.let { fragment ->
                fragment.saveFilter()
                fragment.scrollToTop()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The data binding gets the ViewModel and the view lifecycle owner, so the data it
        // observes follows the view rather than the fragment.
        val binding = EmployeesRegistryFragmentHostEmployeesBinding.inflate(inflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        initTabs(binding.employeeRegistryToolbar.tabLayout)
        _binding = binding
        // Reads through the non-null property, which is valid now that _binding is set.
        this.binding.employeesRegistryProgressBar.setProgressSize(InlineHeight.X4S)
        return this.binding.root
    }

    override fun onDestroy() {
        detachCommunicatorRouter()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference after super drops every view held by the destroyed binding.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When the fragment becomes visible again and the contacts tab exists, selection goes back
        // to employees; the change is passed on to the child either way.
        if (!hidden && EmployeesRegistryPlugin.customizationOptions.needShowContactRegistryTab) {
            binding.employeeRegistryToolbar.tabLayout
                .setSelection(R.id.employee_registry_tab_employees_id)
        }
        (childFragmentManager.findFragmentById(R.id.employees_registry_container) as? EmployeesFragment)
            ?.onHiddenChanged(hidden)
    }

    /**
     * The companion serves as the factory, so callers get a new instance without knowing this
     * class.
     */
    companion object : EmployeesRegistryFragmentFactory {
        /** Создать новый экземпляр фрагмента. */
        override fun createEmployeesRegistryFragment(): Fragment {
            return EmployeesRegistryFragment()
        }
    }

    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        // The keyboard is closed, so the container's bottom padding goes back to zero.
        binding.employeesRegistryContainer.setPadding(0, 0, 0, 0)
        return true
    }

    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        // The container's bottom padding equals the keyboard height, e.g. height 700 gives padding
        // 700, so the list's lower part stays above the keyboard.
        binding.employeesRegistryContainer.setPadding(0, 0, 0, height)
        return true
    }

    override fun showEmployee(uuid: UUID) {
        // Opening an employee resolves to the communicator profile screen.
        showProfile(uuid)
    }

    override fun showSyncProgress(show: Boolean) {
        // Visibility follows the flag directly; it needs the view to exist.
        binding.employeesRegistryProgressBar.isVisible = show
    }

    override fun startConversation(uuid: UUID) {
        startNewConversation(uuid)
    }

    /**
     * This override and those that follow only delegate to the communicator router taken from the
     * feature facade dependency.
     */
    override fun changeNavigationSelectedItem(type: CommunicatorRegistryType) {
        communicatorRouter.changeNavigationSelectedItem(type)
    }

    override fun changeRegistry(type: CommunicatorRegistryType) {
        communicatorRouter.changeRegistry(type)
    }

    override fun detachCommunicatorRouter() {
        communicatorRouter.detachCommunicatorRouter()
    }

    override fun initCommunicatorRouter(fragment: Fragment) {
        communicatorRouter.initCommunicatorRouter(fragment = fragment)
    }

    override fun removeSubContent() {
        communicatorRouter.removeSubContent()
    }

    override fun showProfile(uuid: UUID) {
        communicatorRouter.showProfile(uuid = uuid)
    }

    override fun startNewConversation(uuid: UUID) {
        communicatorRouter.startNewConversation(uuid)
    }
}
