/*
 * Connects a fragment's view lifecycle to an MVI store. Each time the fragment gets a new view, it
 * builds the host view, renders the current state, gives the router a navigator, and binds store
 * labels and states for that view's lifetime. Tab selection, active-tab clicks, visibility changes
 * and deeplinks become store intents or router calls. The fragment must call onDestroy to stop
 * observing view lifecycle owners.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenEntityDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenProfileDeeplinkAction
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.util.NavTabSelectionListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStoreFactory
import ru.gardetra.sbis.employee.employee_register.features.host.store.Intent
import ru.gardetra.sbis.employee.employee_register.features.host.store.Label
import ru.gardetra.sbis.employee.employee_register.features.host.store.LabelArgs
import ru.gardetra.sbis.employee.employee_register.features.host.ui.EmployeesHostFragment
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

@ExcludeFromCoverageGenerated
@EmployeesHostFragmentScope
internal class EmployeesHostViewController @Inject constructor(
    private val fragment: EmployeesHostFragment,
    private val router: EmployeesHostFragmentRouter,
    private val storeFactory: EmployeesHostStoreFactory,
    private val viewFactory: EmployeesHostView.Factory
) : ActiveTabOnClickListener, NavTabSelectionListener, DeeplinkActionNode {

    /**
     * Created at construction, before any view exists, so intents can be accepted even while no
     * view is attached.
     */
    private val store: EmployeesHostStore = fragment.provideStore { keeper -> storeFactory.create(keeper) }
    /**
     * Replaced on every view ON_CREATE and never cleared here.
     */
    private var view: EmployeesHostView? = null
    /**
     * Kept so onDestroy can remove this exact Observer instance from the live data.
     */
    private var viewLifecycleOwnerObserver: Observer<LifecycleOwner>? = null

    init {
        // Observation starts as soon as the controller is constructed.
        attachBinder()
    }

    private fun attachBinder() {
        fragment.run {
            // Runs for each view lifecycle owner the fragment publishes. The owner can be null
            // once a view is gone, hence the safe calls.
            val observer = Observer<LifecycleOwner> { lifecycleOwner ->
                lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            // The view exists at this point, so requireView succeeds. The current
                            // state is rendered at once so the view is not empty before the bound
                            // states flow delivers.
                            Lifecycle.Event.ON_CREATE -> {
                                val hostView = viewFactory(requireView())
                                this@EmployeesHostViewController.view = hostView
                                hostView.render(store.state.toModel())
                                initRouter()
                                // CREATE_DESTROY starts the binding now and stops it when this
                                // view's lifecycle is destroyed, so a recreated view gets a fresh
                                // binding.
                                bind(Dispatchers.Main.immediate) {
                                    // Only HostLabel labels are handled here. Each gets the
                                    // router, the store and the fragment's lifecycleScope to act
                                    // with.
                                    store.labels.filterIsInstance<Label.HostLabel>() bindTo {
                                        it.handle(LabelArgs(router, store, lifecycleScope))
                                    }
                                    store.states.map { state -> state.toModel() } bindTo hostView
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }
                            // Unregisters itself so the destroyed view's lifecycle no longer holds
                            // this observer.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                            else -> Unit
                        }
                    }
                })
            }
            // Observing with the fragment as owner also ends observation when the fragment itself
            // is destroyed.
            viewLifecycleOwnerLiveData.observe(this, observer)
            viewLifecycleOwnerObserver = observer
        }
    }

    private fun initRouter() {
        // A navigator is attached on every view creation. Its buffer policy is keyed by the
        // store's class name.
        router.attachNavigator(
            WeakLifecycleNavigator(fragment, BufferStatePolicy.ViewModel(store::class.java.name, fragment))
        )
        // This observer is added during the view's ON_CREATE, so the lifecycle replays ON_CREATE
        // to it and initRouter runs immediately. ON_DESTROY detaches the router before the next
        // view reattaches it.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> router.initRouter(fragment)
                    Lifecycle.Event.ON_DESTROY -> {
                        router.detachRouter()
                        source.lifecycle.removeObserver(this)
                    }
                    else -> Unit
                }
            }
        })
    }

    override fun changeSelection(isSelected: Boolean) {
        // Only selection triggers the network check; deselection is ignored.
        if (isSelected) store.accept(Intent.CheckNetworkAndShowNotificationIfNoConnection)
    }

    override fun onActiveTabClicked(item: NavigationItem) {
        store.accept(Intent.ScrollToTopActiveChild)
    }

    /**
     * Must be called from the fragment's own destroy, since the observer is otherwise only dropped
     * by the fragment lifecycle.
     */
    fun onDestroy() {
        viewLifecycleOwnerObserver?.let { observer -> fragment.viewLifecycleOwnerLiveData.removeObserver(observer) }
        viewLifecycleOwnerObserver = null
    }

    fun onHiddenChanged(hidden: Boolean) {
        // Only becoming visible shows the search panel; hiding does nothing.
        if (!hidden) store.accept(Intent.ShowSearchPanel)
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        // An entity uuid that UUIDUtils cannot parse yields null, and then no profile is shown.
        // Action types other than the two listed are ignored.
        when (args) {
            is OpenEntityDeeplinkAction -> UUIDUtils.fromString(args.uuid)?.let(router::showProfile)
            is OpenProfileDeeplinkAction -> router.showProfile(args.profileUuid)
            else -> Unit
        }
    }
}
