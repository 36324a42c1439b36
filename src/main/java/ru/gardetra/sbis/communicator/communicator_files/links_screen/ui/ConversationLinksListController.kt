/*
 * Connects the links list fragment's view to its store and router. It is built by assisted
 * injection with the fragment and a view factory. In init it attaches a navigator and watches the
 * fragment's view lifecycles. Each time a view is created, a new view object is made and bound for
 * that view's CREATE_DESTROY span: view events become store intents, and store labels go to
 * consume. consume turns labels into side effects, such as menus, link opening, clipboard copies
 * and message navigation. Menu choices are sent back to the store as intents.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui

import android.view.View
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
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communicator.common.util.result_mediator.MessageUuidMediator
import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStore
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStore.Intent
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStore.Label
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана списка ссылок переписки: связывает View, стор и роутер.
 *
 * @param fragment фрагмент экрана.
 * @param viewFactory фабрика View экрана.
 * @param router роутер экрана.
 * @param someStoreFactory фабрика стора экрана.
 */
internal class ConversationLinksListController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    @Assisted viewFactory: ConversationLinksListView.Factory,
    private val router: ConversationLinksListRouter,
    someStoreFactory: ConversationLinksListStoreFactory
) {

    /**
     * One store per controller, created through fragment.provideStore from the injected factory.
     * Every view instance binds to this same store.
     */
    private val store = fragment.provideStore { someStoreFactory.create() }

    /**
     * Must run in the constructor, before any view exists, so the first view lifecycle is not
     * missed.
     */
    init {
        // The router needs the navigator before consume asks it to show a link menu.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Emits a null owner while no view exists. The safe call skips that case.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Runs for each event of one view lifecycle, and a new observer is added for each
                // view lifecycle.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // At ON_CREATE of the view lifecycle the view exists, so requireView does
                        // not throw.
                        Lifecycle.Event.ON_CREATE -> {
                            // A new view wrapper is created for each view instance, because the
                            // old one is bound to a destroyed view.
                            val view = viewFactory(fragment.requireView())
                            // The binding starts and stops with this view lifecycle, which keeps a
                            // destroyed view from receiving labels.
                            bind {
                                // View events are mapped to store intents through toIntent and
                                // sent to the store.
                                view.events.map { it.toIntent() } bindTo store
                                // Labels are sent to consume as side effects.
                                store.labels bindTo ::consume
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer removes itself when its view lifecycle ends. The next view
                        // gets its own observer through the LiveData.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /** Применить поисковый запрос [query]. */
    fun setSearchQuery(query: String) = store.accept(Intent.SearchQueryChanged(query))

    /**
     * Performs the side effect for each label. A menu choice re-enters the store as an intent
     * carrying the same model.
     */
    private fun consume(label: Label) {
        // The menu receives isPinned and whether the link came from a message, derived from a
        // non-null messageId.
        when (label) {
            is Label.ShowLinkMenu -> router.showLinkMenu(
                anchor = label.anchor,
                isPinned = label.model.isPinned,
                fromMessage = label.model.messageId != null
            ) { option -> store.accept(Intent.LinkOptionSelected(option, label.model)) }
            is Label.OpenLink -> ConversationFilesPlugin.messageDecoratedLinkOpener.get()
                .openLinkController.processAndForget(label.link)
            is Label.CopyLink -> ClipboardManager.copyToClipboard(fragment.requireContext(), label.link)
            // Сообщение открывает экран переписки: идентификатор уходит родителю через посредника.
            is Label.GoToMessage -> MessageUuidMediator().provideResult(fragment, label.messageId)
        }
    }
}
