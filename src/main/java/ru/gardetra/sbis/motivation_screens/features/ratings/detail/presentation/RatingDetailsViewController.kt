/*
 * Connects the rating details screen's view to its MVI store, once for every view lifecycle the
 * fragment goes through. On each view creation it builds a view from the fragment's root view.
 * View events go into the store as intents, store labels are handled with the activity's
 * back-press dispatcher, and store states are rendered into the view as models. The bindings live
 * as long as that view lifecycle. The class also answers the screen's swipe-back questions from
 * the store and the open arguments.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.RatingDetailsView
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.Intent
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStore
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import javax.inject.Inject

class RatingDetailsViewController
@Inject constructor(
    fragment: RatingDetailsFragment,
    viewFactory: RatingDetailsView.Factory,
    private val openArgs: FragmentOpenArgs,
    private val store: RatingDetailsStore,
) {

    // A null owner from the LiveData means there is no view, so the safe calls skip it and no
    // observer is added.
    init {
        // Bindings start when the view lifecycle is created and stop when it is destroyed, so they
        // stay active through stop and start.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // A new binder is created for every view lifecycle of the fragment.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(
                        source: LifecycleOwner,
                        event: Lifecycle.Event,
                    ) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // requireView throws if the fragment has no view at this point.
                                val view = viewFactory(fragment.requireView())
                                with(view) {
                                    bindImmediate {
                                        events.map { it.toIntent() } bindTo store
                                        store.labels bindTo { label ->
                                            label.handle(fragment.requireActivity().onBackPressedDispatcher)
                                        }
                                        store.states.map { it.toModel() } bindTo this@with
                                    }.attachTo(source.lifecycle, mode)
                                }
                            }

                            Lifecycle.Event.ON_DESTROY -> {
                                // The next view lifecycle gets a new observer from the LiveData,
                                // so this one detaches from the dead lifecycle.
                                source.lifecycle.removeObserver(this)
                            }

                            else -> {
                            }
                        }
                    }
                }
            )
        }
    }

    fun onViewGoneBySwipe() {
        // A swipe dismissal is turned into the same NavigateBack intent, so the store decides how
        // to navigate.
        store.accept(Intent.NavigateBack)
    }

    fun swipeBackEnabled(): Boolean {
        return openArgs.swipeBackEnabled
    }

}
