/*
 * Connects the employees list screen's view to its own store and to the host store, and turns back
 * presses, filter results and calls from the fragment into store intents. At construction it
 * attaches the router's navigator, watches the fragment's view lifecycle owners and subscribes to
 * filter results. Each time a view lifecycle is created, it builds a new view and a binder that
 * runs from that lifecycle's CREATE to its DESTROY. The binder turns view events into intents,
 * handles store labels, renders combined state only while the screen is in the foreground, and
 * passes the host's child labels on. The current view and the shared back callback are the state
 * that this binder, setPriority and handleChangeRoot all use. onDestroy must be called to drop the
 * LiveData observer and release the view.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.view

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design_dialogs.fragment.ResultPicker
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment
import ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller.EmployeesViewControllerScope
import ru.gardetra.sbis.employee.employee_register.features.content.domain.mappers.toDomainModel
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore
import ru.gardetra.sbis.employee.employee_register.features.content.store.Intent
import ru.gardetra.sbis.employee.employee_register.features.content.store.LabelArgs
import ru.gardetra.sbis.employee.employee_register.features.content.store.State
import ru.gardetra.sbis.employee.employee_register.features.content.ui.EmployeesRouter
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeeType
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings
import ru.gardetra.sbis.employee.employee_register.features.filter.ui.FilterSettingsModel
import ru.gardetra.sbis.employee.employee_register.features.host.store.ChildLabelArgs
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore
import ru.gardetra.sbis.employee.employee_register.features.host.store.Label
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter
import ru.gardetra.sbis.employees.generated.HEmployeeFilter
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.service.generated.PathModel

@EmployeesViewControllerScope
internal class EmployeesViewController @Inject constructor(
    private val fragment: EmployeesFragment,
    private val hostStore: EmployeesHostStore,
    private val router: EmployeesRouter,
    private val hostRouter: EmployeesHostFragmentRouter,
    private val viewFactory: EmployeesView.Factory,
    private val collectionVm: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>,
) : ResultPicker.ResultListener {

    /**
     * Kept so that onDestroy can remove the same observer from viewLifecycleOwnerLiveData.
     */
    private var observer: Observer<LifecycleOwner?>? = null

    /**
     * Resolved once, when the controller is constructed, from the stores attached to the fragment.
     */
    private val store = fragment.findStore(EmployeesStore::class).value

    /**
     * Assigned inside the binder for each new view and nulled in onDestroy; setPriority and
     * handleChangeRoot do nothing to the view while it is null.
     */
    private var view: EmployeesView? = null

    /**
     * The initial enabled flag comes from both stores at construction; after that it is recomputed
     * on every combined state emission in the binder.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(onBackPressedIsEnabled()) {

        override fun handleOnBackPressed() {
            // Disabled while the suspending overlay check runs, so further back presses are not
            // routed here in the meantime; it is re-enabled directly only when an overlay was
            // closed, otherwise it is restored by the next combined state emission.
            isEnabled = false
            fragment.lifecycleScope.launch {
                val isClosed = hostRouter.closeOverlayIfNeeded()
                if (isClosed) {
                    isEnabled = true
                } else {
                    // No overlay was closed, so the store decides what a back press means for the
                    // list.
                    store.accept(Intent.HandleBackPressed)
                }
            }
        }
    }

    init {
        attachRouterAndBackCallback()
        attachBinder()
        subscribeToFilterFinished()
    }

    private fun attachBinder() {
        // Binds a freshly created view to the stores each time the fragment's view lifecycle is created.
        val observer = Observer<LifecycleOwner?>{ lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(lifecycleOwnerFromEvent: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A fresh view is created for every view lifecycle, because the
                            // previous one belonged to a destroyed fragment view.
                            val view = viewFactory(fragment.requireView())
                            // Main.immediate runs emissions without re-dispatching when they
                            // already arrive on the main thread.
                            bind(Dispatchers.Main.immediate) {
                                // Registered against the view lifecycle owner, so the dispatcher
                                // drops the callback when this view is destroyed, and the next
                                // ON_CREATE adds it again.
                                fragment.requireActivity().onBackPressedDispatcher
                                    .addCallback(fragment.viewLifecycleOwner, onBackPressedCallback)
                                this@EmployeesViewController.view = view
                                // The new view starts from the host's current filter and search
                                // string, without resetting the filter.
                                view.setFilter(
                                    filter = FilterSettingsModel(hostStore.state.filterSettings),
                                    searchString = hostStore.state.searchString,
                                    needResetFilter = false
                                )
                                view.events.map { it.toIntent() }.bindTo(store)
                                // Each label gets everything it may act on: the router, both
                                // stores, the list view model, the back callback and this view.
                                store.labels.bindTo { label ->
                                    label.handle(
                                        LabelArgs(
                                        router,
                                        store,
                                        hostStore,
                                        collectionVm,
                                        onBackPressedCallback,
                                        view
                                    ))
                                }
                                // combine emits when either store emits, pairing each one's latest
                                // state, so a host-only change still re-renders this screen.
                                combine(
                                        store.states,
                                        hostStore.states
                                    ) { state, hostState ->
                                        onBackPressedCallback.isEnabled = onBackPressedIsEnabled()
                                        state.toModel(hostState)
                                    }
                                    .filter {
                                        // This filter has a side effect: it updates the view's
                                        // priority on every emission, including dropped ones.
                                        // Rendering is allowed only while this store's current
                                        // state says the screen is in the foreground.
                                        view.updatePriority(isForegroundScreen = store.state.isForegroundScreen)
                                        store.state.isForegroundScreen
                                    }
                                    .bindTo(view)
                                // Host labels are taken only while in the foreground, and only the
                                // ChildLabel subtype; any other label is dropped.
                                hostStore.labels.filter { store.state.isForegroundScreen }.mapNotNull { it as? Label.ChildLabel }
                                    .bindTo {
                                    it.handle(ChildLabelArgs(
                                        scrollToTop = ::scrollToTop,
                                        openRoot = ::openHierarchyRoot,
                                        refresh = ::refresh,
                                    ))
                                }
                            }.attachTo(lifecycleOwnerFromEvent.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        // The observer removes itself so that it is not kept on a lifecycle that
                        // has ended.
                        Lifecycle.Event.ON_DESTROY -> {
                            lifecycleOwnerFromEvent.lifecycle.removeObserver(this)
                        }

                        else -> return@onStateChanged
                    }
                }
            })
        }

        // Bound to the fragment's own lifecycle; a null owner, emitted when the view is gone, is
        // skipped by the safe call above.
        fragment.viewLifecycleOwnerLiveData.observe(fragment, observer)
        this.observer = observer
    }

    private fun attachRouterAndBackCallback() {
        // The buffer state lives in the fragment's ViewModel under this class's name as the key.
        val navigator = WeakLifecycleNavigator<Fragment>(
            fragment,
            BufferStatePolicy.ViewModel(
                owner = fragment,
                stateKey = EmployeesViewController::class.java.name
            )
        )
        router.attachNavigator(navigator)
    }

    /**
     * Only a non-null selection overrides; for example, if a type was picked and no partner was,
     * the partner from filterSettings is kept.
     */
    private fun createSettingsWithActualSelectedItems(
        filterSettings: FilterSettings,
        employeeTypeFromFilter: EmployeeType?,
        partnerFromFilter: EmployeePartner?
    ): FilterSettings = filterSettings.copy(
        selectedEmployeeType = employeeTypeFromFilter ?: filterSettings.selectedEmployeeType,
        selectedPartner = partnerFromFilter ?: filterSettings.selectedPartner
    )

    /**
     * Reads the selector item list stored under filterId and returns the first item's value as T;
     * a missing key or an empty list yields null.
     */
    private inline fun <reified T : Serializable> getFilterValue(bundle: Bundle, filterId: String): T? {
        // From TIRAMISU onward the type-checked getter is used; older versions use the deprecated
        // untyped one.
        val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(filterId, SbisFilterSelectorItem::class.java).orEmpty()
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<SbisFilterSelectorItem<*>>(filterId).orEmpty()
        }
        return items.firstOrNull()?.value as T?
    }

    /**
     * Back handling is enabled only when both the host store and this store allow it.
     */
    private fun onBackPressedIsEnabled(): Boolean =
        hostStore.onBackPressedIsEnabled() && store.onBackPressedIsAvailable()

    private fun openHierarchyRoot() {
        store.accept(Intent.OpenRoot)
    }

    private fun refresh() {
        store.accept(Intent.Refresh)
    }

    private fun scrollToTop() {
        store.accept(Intent.ScrollToTop)
    }

    /**
     * Runs when the filter component reports that filtering finished, merging its selections into
     * the host's current filter settings.
     */
    private fun subscribeToFilterFinished() {
        SbisFilterComponent.subscribeFilterFinished(fragment, fragment.childFragmentManager) { bundle ->
            val partnerFromFilter = getFilterValue<EmployeePartner>(bundle, "FILTER_ORGANIZATIONS_KEY")
            val employeeTypeFromFilter = getFilterValue<EmployeeType>(bundle, "FILTER_EMPLOYEES_KEY")

            // If the result carries neither a partner nor an employee type, no intent is sent and
            // the settings stay as they are.
            if (partnerFromFilter != null || employeeTypeFromFilter != null) {
                store.accept(
                    Intent.UpdateFilterSettings(
                        filterSettings = createSettingsWithActualSelectedItems(
                            filterSettings = hostStore.state.filterSettings,
                            employeeTypeFromFilter = employeeTypeFromFilter,
                            partnerFromFilter = partnerFromFilter
                        )
                    )
                )
            }
        }
    }

    /**
     * Paired with onResume; the availability flag feeds the store's side of
     * onBackPressedIsEnabled.
     */
    fun onPause() {
        store.accept(Intent.ChangeBackPressedAvailability(isAvailable = false))
    }

    fun onResume() {
        store.accept(Intent.ChangeBackPressedAvailability(isAvailable = true))
    }

    /**
     * Swipe-back is always allowed here, regardless of store state.
     */
    fun swipeBackEnabled(): Boolean {
        return true
    }

    /**
     * While in the background, combined states are not rendered, so on returning to the foreground
     * the host's filter and search string are pushed to the view again.
     */
    fun setPriority(isForegroundScreen: Boolean) {
        store.accept(Intent.UpdatePriority(isForegroundScreen))
        if (isForegroundScreen) {
            view?.setFilter(
                FilterSettingsModel(hostStore.state.filterSettings),
                hostStore.state.searchString,
                false
            )
        }
    }

    /**
     * The binder stops on its own with the view lifecycle; only the LiveData observer and the view
     * reference need explicit release.
     */
    fun onDestroy() {
        observer?.run { fragment.viewLifecycleOwnerLiveData.removeObserver(this) }
        observer = null
        view?.onDestroy()
        view = null
    }

    /**
     * Only dialog code 10 starts a voice call, with the picked item; any other code is ignored.
     */
    override fun onItem(dialogCode: Int, item: String) {
        if (dialogCode == 10) {
            store.accept(Intent.StartVoiceCall(item))
        }
    }

    /**
     * Renders a model built from a one-path state and the host state right away, instead of
     * waiting for the store to process PathChanged and emit.
     */
    fun handleChangeRoot(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>) {
        val model = State(listOf(path.toDomainModel())).toModel(hostStore.state)
        store.accept(Intent.PathChanged(listOf(path)))
        view?.render(model)
    }
}
