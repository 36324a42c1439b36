/*
 * Shows the employee list (HViewEmployee rows filtered by HEmployeeFilter, with PathModel folders)
 * and hands most view work to an EmployeesViewController. The host component and host store come
 * from providers passed in the arguments by newInstance, and are looked up in the fragment tree
 * when missing. A lazily built component supplies the store and list view model for the fragment's
 * whole life. Each time the view is created, a second component wires the controller to the fresh
 * binding, and onDestroyView tears it down. Lifecycle callbacks, dialog results, root changes and
 * priority changes are then forwarded to that controller.
 */
package ru.gardetra.sbis.employee.employee_register.features.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design_dialogs.fragment.ResultPicker
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesFragmentBinding
import ru.gardetra.sbis.employee.employee_register.features.content.di.DaggerEmployeesComponent
import ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesComponent
import ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller.DaggerEmployeesViewControllerComponent
import ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller.EmployeesViewControllerComponent
import ru.gardetra.sbis.employee.employee_register.features.content.ui.HostComponentProvider
import ru.gardetra.sbis.employee.employee_register.features.content.ui.HostStoreProvider
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesViewController
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostComponent
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore
import ru.gardetra.sbis.employee.employee_register.features.host.ui.EmployeesHost
import ru.gardetra.sbis.employee.employees_declaration.AggregatorTopNavigationOwner
import ru.gardetra.sbis.employee.employees_declaration.RegistryMode
import ru.gardetra.sbis.employees.generated.HEmployeeFilter
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.service.generated.PathModel
import timber.log.Timber

@ExcludeFromCoverageGenerated
internal class EmployeesFragment :
    ListComponentFragment<HViewEmployee, HEmployeeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(),
    ResultPicker.ResultListener {

    /**
     * Built once per fragment instance on first use, from onCreateView or the viewModel getter,
     * and kept across view recreation, so the store and list state outlive the view. NONE skips
     * locking, so it must only be touched from one thread.
     */
    private val diComponent: EmployeesComponent by lazy(LazyThreadSafetyMode.NONE) {
        DaggerEmployeesComponent.factory().create(
            fragment = this,
            hostComponent = hostComponent,
            hostStore = hostStore
        )
    }
    /**
     * These three are scoped to the view: set in onCreateView and cleared in onDestroyView, so
     * null means there is no view.
     */
    private var uiDiComponent: EmployeesViewControllerComponent? = null
    private var viewController: EmployeesViewController? = null
    private var binding: EmployeesFragmentBinding? = null

    /**
     * Read once and cached, although hostComponent itself is re-resolved on every access.
     */
    private val mode: RegistryMode by lazy { hostComponent.mode }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding field is assigned before initDiComponent runs, so the controller component
        // is built against the binding of this view.
        val rootView = EmployeesFragmentBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .also { initDiComponent(it) }
            .root

        // The returned view is the swipe-back wrapper, not binding.root.
        return addToSwipeBackLayout(rootView)
    }

    /**
     * bindingProvider returns the binding passed in here rather than reading the field. The store
     * and list view model come from the long-lived diComponent, so they are shared across view
     * instances.
     */
    private fun initDiComponent(binding: EmployeesFragmentBinding) {
        uiDiComponent = DaggerEmployeesViewControllerComponent.factory().create(
            component = hostComponent,
            hostStore = hostStore,
            fragment = this,
            listComponent = diComponent.getCollectionViewModel(),
            store = diComponent.getStore(),
            bindingProvider = { binding }
        )
        // The !! holds because the component was assigned on the line above.
        viewController = uiDiComponent!!.viewController
    }

    /**
     * The controller is destroyed while the binding still exists, and super runs last.
     */
    override fun onDestroyView() {
        viewController?.onDestroy()
        viewController = null

        binding = null
        uiDiComponent = null
        super.onDestroyView()
    }

    /**
     * When the fragment becomes visible again, the app bar is expanded and list scrolling is
     * re-attached, because another fragment may have taken over the parent's scroll link while
     * this one was hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            showSearchPanel()
            attachScrollableViewIfNeed()
        }
    }

    /**
     * Covers the first display; onHiddenChanged covers later re-shows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachScrollableViewIfNeed()
    }

    /**
     * A getter, not a cached value: each access reads the arguments and invokes the stored
     * provider with this fragment. requireArguments throws if no arguments were set; newInstance
     * always sets them. A missing provider only logs a warning and falls back to
     * EmployeesHostComponent.find.
     */
    private val hostComponent: EmployeesHostComponent
        get() = requireArguments().getParcelableUniversally<HostComponentProvider>(EMPLOYEES_HOST_COMPONENT_PROVIDER)
            ?.let { hostComponentProvider: HostComponentProvider ->
                this@EmployeesFragment.let(hostComponentProvider)
            }
            ?: run {
                Timber.w("Не нашли в аргументах ${EmployeesFragment::class.java.name} провайдерахостового компонента. Пытаемся найти самостоятельно.")
                EmployeesHostComponent.find(this)
            }

    /**
     * Same resolution as hostComponent, with the fallback taking the value of findStore for
     * EmployeesHostStore.
     */
    private val hostStore: EmployeesHostStore
        get() = requireArguments().getParcelableUniversally<HostStoreProvider>(EMPLOYEES_HOST_STORE_PROVIDER)
            ?.let { hostStoreProvider: HostStoreProvider ->
                this@EmployeesFragment.let(hostStoreProvider)
            }
            ?: run {
                Timber.w("Не нашли в аргументах ${EmployeesFragment::class.java.name} провайдерахостового Store. Пытаемся найти самостоятельно.")
                findStore(EmployeesHostStore::class).value
            }

    /**
     * Animated expand. Does nothing when there is no view.
     */
    private fun showSearchPanel() {
        binding?.employeeRegisterAppBar?.setExpanded(true, true)
    }

    /**
     * The mode picks which parent receives the list for scroll coordination:
     * AggregatorTopNavigationOwner in LIST and EmployeesHost in NAVIGATION_WITH_LIST. If no such
     * parent exists, or there is no binding, nothing happens. takeIf guarantees the !! below does
     * not throw.
     */
    private fun attachScrollableViewIfNeed() {
        when (mode) {
            RegistryMode.LIST -> {
                findParentFragment<AggregatorTopNavigationOwner>()
                    ?.takeIf { binding != null }
                    ?.attachScrollableView(binding!!.employeeRegisterList.list)
            }
            RegistryMode.NAVIGATION_WITH_LIST -> {
                findParentFragment<EmployeesHost>()
                    ?.takeIf { binding != null }
                    ?.attachScrollableView(binding!!.employeeRegisterList.list)
            }
        }
    }

    /**
     * Returns false when there is no view controller, which is the case while there is no view.
     */
    override fun swipeBackEnabled(): Boolean {
        return viewController?.swipeBackEnabled() ?: false
    }

    /**
     * Accessing this can trigger creation of diComponent, and therefore resolution of the host
     * component and store.
     */
    override val viewModel: ListComponentViewViewModel<*,
        HEmployeeFilter,
        HViewEmployee,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>>
        get() = diComponent.getCollectionViewModel()

    /**
     * A null folder is replaced with a default PathModel, so the controller always receives a
     * non-null path.
     */
    override fun changeRoot(parentFolder: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>?) {
        super.changeRoot(parentFolder)
        viewController?.handleChangeRoot(parentFolder ?: PathModel(null, "", null))
    }

    /**
     * Dialog results that arrive while there is no view are dropped.
     */
    override fun onItem(dialogCode: Int, item: String) {
        viewController?.onItem(dialogCode, item)
    }

    override fun setPriority(isForegroundFragment: Boolean) {
        viewController?.setPriority(isForegroundFragment)
    }

    /**
     * super runs first in both pause and resume, then the controller is notified; calls with no
     * view controller are ignored.
     */
    override fun onPause() {
        super.onPause()
        viewController?.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewController?.onResume()
    }

    companion object {

        /**
         * Keys that newInstance writes the providers under and that the hostComponent and
         * hostStore getters read.
         */
        const val EMPLOYEES_HOST_COMPONENT_PROVIDER = "EMPLOYEES_HOST_COMPONENT_PROVIDER"
        const val EMPLOYEES_HOST_STORE_PROVIDER = "EMPLOYEES_HOST_STORE_PROVIDER"

        /**
         * Метод создания [EmployeesFragment].
         *
         * @param hostComponentProvider Провайдер для доступа к хосту.
         * @param hostStoreProvider Провайдер для доступа к поддереву hostStore.
         */
        fun newInstance(
            hostComponentProvider: HostComponentProvider,
            hostStoreProvider: HostStoreProvider
        ): EmployeesFragment {
            // Both providers must be Parcelable, since they are stored in the arguments Bundle and
            // survive fragment recreation with it.
            return EmployeesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EMPLOYEES_HOST_COMPONENT_PROVIDER, hostComponentProvider)
                    putParcelable(EMPLOYEES_HOST_STORE_PROVIDER, hostStoreProvider)
                }
            }
        }
    }
}
