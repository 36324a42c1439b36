/*
 * Connects the compensation dialog fragment to its MVI store. On each ON_CREATE of the fragment's
 * view lifecycle it builds a view and binds three flows: store states, mapped to a view model, go
 * to the view; view events go to the store; store labels go to the router. A state becomes a model
 * by rebuilding the item tree, with each item's checkbox set from the selected ids and from its
 * rebuilt children. The router gets a navigator for the fragment in init, before any view is
 * bound, so close-card labels can navigate.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui

import android.annotation.SuppressLint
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
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data.CompensationItem
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.store.CompensationStore
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.store.CompensationStoreFactory
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Assisted injection supplies the fragment at creation time. viewFactory is not called until a
 * view lifecycle reaches ON_CREATE, so it always gets an existing root view.
 */
internal class CompensationController @AssistedInject constructor(
    @Assisted private val fragment: CompensationFragment,
    viewFactory: (View) -> CompensationView,
    private val storeFactory: CompensationStoreFactory,
    private val router: CompensationRouter
) {

    /**
     * The store is looked up through provideStore keyed by the CompensationStore class, and its
     * lambda passes its argument to storeFactory.create.
     */
    private val store = fragment.provideStore(CompensationStore::class) {
        storeFactory.create(it)
    }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // observeForever has no owner, so it goes on receiving each new view lifecycle owner after
        // the view is recreated. The safe calls skip the null value set while no view exists.
        fragment.viewLifecycleOwnerLiveData.observeForever { compositeLifecycle ->
            compositeLifecycle?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory(fragment.requireView())
                            // A new binder is made for every view instance. CREATE_DESTROY starts
                            // and stops it with that view's lifecycle, not the fragment's.
                            bind {
                                store.states.map { it.toModel() } bindTo view
                                view.events bindTo store
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing the observer on ON_DESTROY drops this observer from the
                            // lifecycle of a view that is gone.
                            source.lifecycle.removeObserver(this)
                        }

                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * The when is an expression, so it must cover every label. OnCloseCard hands its ids, possibly
     * null, straight to the router.
     */
    private fun consume(label: CompensationStore.Label) = when (label) {
        is CompensationStore.Label.OnCloseCard -> router.onCloseCard(label.ids)
    }

    @SuppressLint("StringFormatInvalid")
    private fun CompensationStore.State.toModel(): CompensationView.Model {
        // Done is enabled only while at least one id is selected, and fullName is always left
        // empty here.
        return CompensationView.Model(
            fullName = "",
            list = buildList(),
            isAvailableDone = selected.isNotEmpty()
        )
    }

    /**
     * Children are rebuilt before their parent so the parent can inspect their new checkbox
     * values. Example: with selected = {3}, item 1 with children 2 and 3 gives 3 CHECKED, 2
     * UNCHECKED and 1 UNDEFINED.
     */
    private fun CompensationStore.State.buildList(): List<CompensationItem> {
        fun build(list: List<CompensationItem>?): List<CompensationItem>? {
            return list?.run {
                map {
                    // Inside with, this is the rebuilt children list (null if the item had none),
                    // while it is still the original item.
                    with(build(it.children)) {
                        // Only direct children that are CHECKED count. If only a grandchild is
                        // selected, the child becomes UNDEFINED but the parent stays UNCHECKED.
                        val isContainSelectedChild = this?.let { children ->
                            children.any { item -> item.isSelected == SbisCheckboxValue.CHECKED }
                        }

                        it.copy(
                            isSelected = when {
                                // An item's own selection takes priority over the state of its
                                // children.
                                selected.contains(it.id) -> SbisCheckboxValue.CHECKED
                                isContainSelectedChild == true -> SbisCheckboxValue.UNDEFINED
                                else -> SbisCheckboxValue.UNCHECKED
                            },
                            children = this
                        )
                    }
                }
            }
        }
        // A null top-level list becomes an empty list, so the model never holds null.
        return build(list) ?: emptyList()
    }
}
