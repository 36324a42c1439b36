/*
 * Connects the KPI screen's view to its own store and to the parent host store, and sends
 * navigation through a router. The constructor attaches a navigator and looks up the host store
 * once. For each view lifecycle of the fragment it then builds a view on ON_CREATE and opens a
 * binding that lasts until ON_DESTROY. Inside that binding, view events become store intents and
 * store labels are handled. Host filters and host child labels reach the store, and a derived
 * tasks-args flow either shows or removes the child tasks content.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.KpiFilter
import ru.gardetra.sbis.motivation.generated.KpiViewItem
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.Intent
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KpiStore
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.LabelArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.view.KpiMVIView
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.ChildLabelArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.HostStoreProvider
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KpiHostStore
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.Label
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature
import java.util.UUID
import javax.inject.Inject

/** @SelfDocumented */
@KpiScope
class KpiViewController @Inject constructor(
    private val fragment: KpiFragment,
    private val viewFactory: KpiMVIView.Factory,
    private val openArgs: FragmentOpenArgs,
    private val collectionVm: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>,
    private val store: KpiStore,
    private val router: KpiRouter,
    hostStoreProvider: HostStoreProvider
) {

    init {
        // The navigator is tied to the fragment's lifecycle, and its buffer state is kept by a
        // ViewModel policy keyed by the fragment's class name, with the fragment as owner.
        router.attachNavigator(
            WeakLifecycleNavigator(
                lifecycleOwner = fragment, bufferStatePolicy = BufferStatePolicy.ViewModel(
                    stateKey = fragment.javaClass.name,
                    owner = fragment
                )
            )
        )

        // The host store is found once, at construction, so every later view lifecycle binds to
        // the same instance.
        val hostStore = hostStoreProvider.findStore(fragment)

        // Fragment views can be recreated, so a new observer is added to each non-null view
        // lifecycle owner this LiveData emits, while null owners are skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever({ owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The view exists from ON_CREATE, so requireView succeeds here; the binding
                    // uses CREATE_DESTROY, so it starts now and stops when this view lifecycle is
                    // destroyed.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = fragment.requireView()
                        // The factory wraps the fragment's root view together with the shared list
                        // view-model.
                        val kpiView = viewFactory.invoke(
                            view,
                            collectionVm
                        )
                        kpiView.observeListVm(fragment)
                        // Dispatching on Main.immediate runs the bound handlers without an extra
                        // post when they are already on the main thread.
                        attachTo(binder = bind(Dispatchers.Main.immediate) {
                            kpiView.events.map { it.toIntent() } bindTo store
                            val labelContentArgs = LabelArgs(
                                component = collectionVm,
                                hostStore = hostStore,
                                view = kpiView,
                                router = router
                            )
                            store.labels bindTo { it.handle(labelContentArgs) }
                            // Child labels from the host are answered by stepping the list back
                            // one folder.
                            val childArgs = ChildLabelArgs {
                                collectionVm.goBackFolder()
                            }

                            // Every host state emission sends its filter to the store. Host
                            // labels, in contrast, pass only while the store reports foreground,
                            // and only the ChildLabel type.
                            hostStore.states.map { it.filter } bindTo { filter -> store.accept(Intent.UpdateFilter(filter)) }
                            (hostStore.labels.filter { store.state.isForeground }
                                    .filterIsInstance<Label.ChildLabel>()) bindTo { it.handle(args = childArgs) }

                            // A null result means no tasks args are set, so the child content is
                            // removed; otherwise the period is changed or the tasks content is
                            // shown.
                            createTasksArgsFlow(hostStore, store) bindTo { tasksArgs ->
                                if (tasksArgs == null) {
                                    router.removeChildContent()
                                } else {
                                    router.changeTasksPeriodOrShowTasksIfNotShowing(tasksArgs)
                                }
                            }
                        }, lifecycle = source.lifecycle, mode = BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each observer serves one view lifecycle, and the next view gets a fresh
                        // one from the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        })
    }

    /**
     * Метод для изменения приоритета.
     *
     * @param isForegroundFragment true - фрагмент на переднем плане, false - в фоне.
     */
    fun setPriority(isForegroundFragment: Boolean) {
        // This only sends an intent, so it does not depend on the view existing.
        store.accept(Intent.UpdatePriority(isForegroundFragment))
    }

    /**
     * Можно ли свайпать назад.
     *
     * @return признак разрешения свайпа назад.
     */
    fun swipeBackEnabled(): Boolean {
        // The value comes unchanged from the arguments the fragment was opened with.
        return openArgs.swipeBackEnabled
    }

    /**
     * Example: in the foreground with host filter F1 and tasks args T, the flow emits F1 converted
     * with T. If the host switches to F2 in the background, nothing is emitted; on return it emits
     * F2 converted with T. If tasks args become null, it emits null.
     */
    private fun createTasksArgsFlow(
        hostStore: KpiHostStore,
        store: KpiStore
    ): Flow<KpiTasksFeature.FragmentArgs?> {
        // Host filter changes made in the background apply on return to the foreground. combine emits
        // only after both flows have emitted once. distinctUntilChanged keeps equal arguments from
        // reopening or re-periodising the tasks content.
        return hostStore.states
            .combine(store.states.map { it.isForeground }.distinctUntilChanged(), ::Pair)
            .filter { it.second }.map { it.first.filter }
            .combine(store.states.map { it.tasksArgs }) { filter, tasksArgs ->
                if (tasksArgs == null) null else filter.toTasksFilter(tasksArgs)
            }
            .distinctUntilChanged()
    }
}
