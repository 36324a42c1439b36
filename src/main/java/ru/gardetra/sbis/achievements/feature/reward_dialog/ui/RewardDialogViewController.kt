/*
 * Connects the reward dialog fragment's view to its RewardDialogStore. The store, back router and
 * result helper are created once with the controller. Each time the fragment gets a new view
 * lifecycle, a fresh view is built from the root view and bound to the store: view events become
 * intents, states become view models, and labels are handled with the router and result helper.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogResult
import ru.gardetra.sbis.achievements.feature.reward_dialog.di.RewardDialogScope
import ru.gardetra.sbis.achievements.feature.reward_dialog.store.LabelArgs
import ru.gardetra.sbis.achievements.feature.reward_dialog.store.RewardDialogStore
import ru.gardetra.sbis.achievements.feature.reward_dialog.store.RewardDialogStoreFactory
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер связан с [RewardDialogStore]
 * @param fragment - фрагмент
 * @property storeFactory - фабрика RewardDialogStore
 */
@RewardDialogScope
internal class RewardDialogViewController @Inject constructor(
    fragment: Fragment,
    private val storeFactory: RewardDialogStoreFactory,
    resultKeys: ResultKeys,
    viewFactory: RewardDialogView.Factory,
) {
    /**
     * The store is obtained through provideStore, and the factory receives the StateKeeper handed
     * over by it.
     */
    internal val store: RewardDialogStore = fragment.provideStore(RewardDialogStore::class) { stateKeeper: StateKeeper ->
        storeFactory.create(stateKeeper)
    }
    internal val navigateBackRouter = NavigateBackRouter(
        onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
    )
    /**
     * Results go to the fragment manager chosen by findParentFragmentManager, under the keys from
     * resultKeys.
     */
    internal val returnResultHelper = ReturnResultHelper<RewardDialogResult>(
        fragmentManager = findParentFragmentManager(fragment),
        resultKeys = resultKeys,
    )

    init {
        // Привязка к жизненному циклу view фрагмента в режиме CREATE_DESTROY.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Fires for every new view lifecycle owner, so a recreated view gets its own observer and
        // binding; a null owner is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        bind {
                            // The current state is rendered synchronously first, so the edit
                            // fields are filled before the state flow emits.
                            val initialModel = store.state.toModel()
                            view.initEditFields(initialModel)
                            view.render(initialModel)
                            view.events.map { it.toIntent() } bindTo store
                            store.states.map { state -> state.toModel() } bindTo view
                            val labelArgs = LabelArgs(navigateBackRouter, returnResultHelper)
                            // Both labels and states reach the view only while the binding
                            // attached below is active.
                            store.labels bindTo { label -> label.handle(labelArgs) }
                        }.attachTo(source.lifecycle, mode)
                        // Returning skips the ON_DESTROY check, which cannot match this event
                        // anyway.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing itself keeps finished view lifecycles from holding this
                        // observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * requireParentFragment throws if the fragment has no parent. If the parent is
     * SbisContainerImpl, the manager one level above it is used; otherwise the parent's child
     * manager is used.
     */
    private fun findParentFragmentManager(fragment: Fragment): FragmentManager = with(fragment.requireParentFragment()) {
        if (this is SbisContainerImpl) parentFragmentManager else childFragmentManager
    }
}
