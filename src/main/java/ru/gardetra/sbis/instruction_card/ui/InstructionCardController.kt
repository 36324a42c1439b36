/*
 * Connects an instruction card fragment to its MVI store, view and router. The store is created
 * with the controller, before the init block runs, and the router gets a navigator built from the
 * fragment. For every view lifecycle the fragment publishes, a new view is built on ON_CREATE and
 * bound to the store. States flow to the view as models, view events flow back as intents, labels
 * go to the router, and phase button updates come back as internal intents.
 */
package ru.gardetra.sbis.instruction_card.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.instruction_card.InstructionCardFragment
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore
import ru.gardetra.sbis.instruction_card.store.InstructionCardStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер карточки инструкции: связывает стор, представление и роутер.
 */
@ExcludeFromCoverageGenerated
internal class InstructionCardController @AssistedInject constructor(
    @Assisted private val fragment: InstructionCardFragment,
    viewFactory: (view: View) -> InstructionCardView,
    storeFactory: InstructionCardStoreFactory,
    internal val router: InstructionCardRouter,
    private val instructionCardParameters: InstructionCardParameters,
    internal val phaseButtonStateProvider: PhaseButtonStateProvider
) {

    /**
     * Declared before init, so the store already exists when the lifecycle callbacks below read
     * it.
     */
    internal val store: InstructionCardStore = fragment.provideStore { storeKeeper ->
        storeFactory.create(
            storeKeeper,
            instructionCardParameters
        )
    }

    init {
        // Attached once per controller, not once per view, so it survives view recreation.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // A null owner, which appears when the view is gone, is skipped by the safe calls, so only
        // live view lifecycles get an observer.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) { when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // requireView is used here because ON_CREATE of the view lifecycle means
                        // the fragment view exists.
                        val view = viewFactory(fragment.requireView())
                        // Only non-null documents that differ from the previous one reach the
                        // provider, and its callback sends the Quit intent.
                        val phaseButtonFlow =
                            phaseButtonStateProvider.subscribe(
                                store.states.mapNotNull { it.instructionDocument?.rpDocument }.distinctUntilChanged()
                            ) { store.accept(InstructionCardStore.Intent.Quit) }
                        // The bindings follow this view lifecycle from create to destroy, so a
                        // recreated view gets fresh bindings.
                        bind {
                            store.states.map { it.toModel() } bindTo view
                            view.events.map { it.toIntent() } bindTo store
                            store.labels bindTo { label -> label.handle(router) }
                            phaseButtonFlow.map { intent ->
                                InstructionCardStore.Intent.Internal.PhaseButtonChanged(intent)
                            } bindTo store
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    }
                    // The observer removes itself on destroy, so it does not stay registered on a
                    // dead lifecycle.
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> Unit
                } }
            })
        }
    }

    /**
     * A state without a document gets an empty title instead of null.
     */
    private fun InstructionCardStore.State.toModel() = InstructionCardView.Model(
        instructionDocument?.title.orEmpty(),
        phaseButtonModel,
        additionalButtons,
        stubViewContent,
        instructionLoaded
    )
}
