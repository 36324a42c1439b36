/*
 * Connects the add-link view to its store for every view the fragment creates. In init it watches
 * the fragment's view lifecycle owners. When a view lifecycle reaches ON_CREATE, it builds a
 * LinkAdditionView from the root and binds view events, mapped to intents, into the store, and
 * store labels into consume. The store is obtained once, in the constructor, while a new view and
 * binding are made for each view.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store.LinkAdditionStore
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store.LinkAdditionStoreFactory
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер экрана добавления ссылки: связывает View и стор, закрывает окно после добавления.
 *
 * @param screen фрагмент экрана.
 * @param viewFactory фабрика View экрана.
 * @param linkAdditionStoreFactory фабрика стора экрана.
 */
internal class LinkAdditionController @AssistedInject constructor(
    @Assisted private val screen: Fragment,
    viewFactory: LinkAdditionView.Factory,
    linkAdditionStoreFactory: LinkAdditionStoreFactory
) {

    private val store = screen.provideStore { linkAdditionStoreFactory.create() }

    init {
        // observeForever needs no owner of its own, so the controller can subscribe from the
        // fragment's onCreate, before any view exists. The null owner the fragment posts when its
        // view is destroyed is skipped by the safe calls.
        screen.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // ON_CREATE of the view lifecycle comes after onCreateView returned
                            // the root, so requireView gives that root here.
                            val view = viewFactory(screen.requireView())
                            bind {
                                view.events.map(::toIntent) bindTo store
                                store.labels bindTo ::consume
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer on ON_DESTROY keeps a destroyed view lifecycle
                        // from holding this callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    private fun toIntent(event: LinkAdditionView.Event): LinkAdditionStore.Intent = when (event) {
        is LinkAdditionView.Event.AddLink -> LinkAdditionStore.Intent.AddLink(event.link)
    }

    private fun consume(label: LinkAdditionStore.Label) {
        when (label) {
            // Closing works only when the parent fragment is an SbisContainerImpl; with any other
            // parent, or none, the label is dropped and the screen stays open.
            LinkAdditionStore.Label.Close -> (screen.parentFragment as? SbisContainerImpl)?.closeContainer()
            is LinkAdditionStore.Label.ShowError -> if (label.message.isNotEmpty()) {
                // Only a non-empty message reaches the popup; an error with an empty message shows
                // nothing.
                SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, label.message)
            }
        }
    }
}
