/*
 * Connects a publication fragment's view to its MVI store again for each view the fragment
 * creates. Every new view lifecycle owner from viewLifecycleOwnerLiveData gets an observer. On
 * ON_CREATE it wraps the fragment's root view, renders the current state once, then binds three
 * flows: view events as intents into the store, store states as models into the view, and store
 * labels to handlers that get the back router and result helper. The binding runs from the view's
 * create to its destroy, so a recreated view gets its own binder.
 */
package ru.gardetra.sbis.achievements.feature.publication.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.achievements.feature.publication.PublicationFragment
import ru.gardetra.sbis.achievements.feature.publication.di.PublicationScope
import ru.gardetra.sbis.achievements.feature.publication.store.LabelArgs
import ru.gardetra.sbis.achievements.feature.publication.store.PublicationStore
import ru.gardetra.sbis.achievements.feature.publication.store.PublicationStoreFactory
import ru.gardetra.sbis.achievements.feature.publication.ui.view.PublicationView
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер для отображения в [PublicationFragment] окна публикации достижений и взаимодействия с ним.
 *
 * @param fragment    [PublicationFragment].
 * @param viewFactory фабрика [PublicationView].
 * @param storeFactory фабрика [PublicationStore].
 * @param resultKeys ключи результатов.
 */
@PublicationScope
internal class PublicationViewController @Inject constructor(
    fragment: PublicationFragment,
    viewFactory: PublicationView.Factory,
    storeFactory: PublicationStoreFactory,
    resultKeys: ResultKeys,
) {

    /**
     * The store comes from provideStore keyed by PublicationStore::class, and storeFactory.create
     * runs only when provideStore calls the lambda, with its argument passed on unchanged.
     */
    private val store = fragment.provideStore(PublicationStore::class) { storeFactory.create(it) }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this
     * controller is constructed.
     */
    private val navigateBackRouter = NavigateBackRouter(fragment.requireActivity().onBackPressedDispatcher)

    /**
     * Results of type PublicationInfo go back through the parent fragment manager under the
     * injected resultKeys.
     */
    private val returnResultHelper = ReturnResultHelper<PublicationInfo>(fragment.parentFragmentManager, resultKeys)

    init {

        fragment
            .viewLifecycleOwnerLiveData
            .observeForever(
                Observer { viewLifecycleOwner ->
                    // Владелец жизненного цикла View отсутствует, пока View не создана или уже уничтожена.
                    viewLifecycleOwner
                        ?.lifecycle
                        ?.addObserver(
                            object : LifecycleEventObserver {
                                // A new observer object is added per view lifecycle, so each view
                                // lifecycle starts at most one binding here.
                                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

                                    when (event) {

                                        Lifecycle.Event.ON_CREATE -> {

                                            // At ON_CREATE of the view lifecycle the fragment's
                                            // view already exists, so requireView does not throw
                                            // here.
                                            val view: PublicationView = viewFactory(fragment.requireView())

                                            // CREATE_DESTROY starts the binder when this lifecycle
                                            // is created and stops it when it is destroyed. This
                                            // detaches the old view's flows before a new view is
                                            // bound.
                                            attachTo(
                                                binder = bind {

                                                    // Рендер первого состояния.
                                                    view.render(model = store.state.toModel())

                                                    // Привязка View к Store.
                                                    view.events.map { it.toIntent() } bindTo store

                                                    // Привязка Store к View.
                                                    store.states.map { it.toModel() } bindTo view

                                                    // Привязка Store к UI, который лежит за View.
                                                    val args = LabelArgs(navigateBackRouter, returnResultHelper)
                                                    // One LabelArgs instance is built per binding and
                                                    // shared by every label handled while that view
                                                    // lives.
                                                    store.labels bindTo { label ->
                                                        label.handle(args)
                                                    }
                                                },
                                                lifecycle = source.lifecycle,
                                                mode = BinderLifecycleMode.CREATE_DESTROY,
                                            )
                                        }

                                        // After ON_DESTROY the observer removes itself so the dead
                                        // lifecycle keeps no reference to it. Any later view
                                        // arrives through viewLifecycleOwnerLiveData and gets a
                                        // fresh observer.
                                        Lifecycle.Event.ON_DESTROY -> {
                                            source.lifecycle.removeObserver(this)
                                        }

                                        else -> {
                                            // no-op
                                        }
                                    }
                                }
                            }
                        )
                }
            )
    }
}
