/*
 * Builds the store and list view model, attaches a navigator to the router, and registers a view
 * attach observer each time the fragment gets a new view lifecycle. View events come back through
 * toIntent as store intents, and store labels arrive in consume, which sends a reaction selection
 * to the parent ReactionAuthorsFragment, opens a folder in the list, or asks the router for a
 * person card. List data changes also go to that parent fragment. The list subscription lives in a
 * CompositeDisposable that is disposed when the fragment is destroyed.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore.Intent
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore.Label
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStoreFactory
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider
import ru.gardetra.sbis.design.reactions.authors.host.ReactionAuthorsFragment
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер компонента списка авторов реакций.
 *
 * @param fragment Фрагмент компонента.
 * @param viewFactory Фабрика создаёт вью компонента.
 * @param storeFactory Фабрика создаёт стор компонента.
 */
internal class ReactionAuthorsContentController @AssistedInject constructor(
    @Assisted val fragment: Fragment,
    viewFactory: ReactionAuthorsContentView.Factory,
    storeFactory: ReactionAuthorsContentStoreFactory,
    private val router: ReactionAuthorsContentRouter,
    listComponentVMProvider: ReactionAuthorsListComponentVMProvider
) {

    /**
     * Стор компонента.
     */
    val store: ReactionAuthorsContentStore = storeFactory.create()

    /**
     * Вьюмодель списка компонента.
     */
    val listComponentVM = listComponentVMProvider.getListComponentVM(fragment)

    /**
     * Holds the dataChange subscription from subscribeOnItemsCount and is disposed only by
     * lifeCycleObserver.
     */
    private val disposer = CompositeDisposable()

    /**
     * Observes the fragment's own lifecycle, not the view lifecycle, so the list subscription
     * survives view recreation and ends only with the fragment.
     */
    private val lifeCycleObserver: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removing itself means the lifecycle keeps no reference to the controller after
                // destruction.
                source.lifecycle.removeObserver(this)
                disposer.dispose()
            }
        }
    }

    /**
     * The navigator is attached before the view observer is registered, because a view that
     * already exists may be bound at once and its labels can reach the router.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // привязываем вью к контроллеру
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                ReactionAuthorsViewAttachObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this)
            )
        }
        // отписываемся, чтобы не было утечек скоупа
        fragment.lifecycle.addObserver(lifeCycleObserver)
        // отслеживание количества элементов в списке
        subscribeOnItemsCount()
    }

    /**
     * Обрабатывает one-time события из стора.
     */
    internal fun consume(label: Label) {
        // If no ReactionAuthorsFragment is found among the parents, the selection is dropped
        // without any signal.
        when (label) {
            is Label.SelectReaction -> fragment.findParentFragment(
                ReactionAuthorsFragment::class.java
            )?.onReactionSelected(
                label.reaction,
                label.counter,
            )
            is Label.OpenFolder -> listComponentVM.openFolder(label.id, null)
            is Label.OpenPersonCard -> router.openPersonCard(label.uuid)
        }
    }

    /**
     * A parent ReactionAuthorsFragment gets the full list on each change, with items whose origin
     * is null dropped; for example, three items with one null origin give a two-element list. If
     * there is no such parent, the change is ignored.
     */
    private fun subscribeOnItemsCount() {
        // observeOn makes the parent fragment callback run on the Android main thread, whatever
        // thread dataChange emits on.
        listComponentVM.dataChange
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { change ->
                fragment.findParentFragment(
                    ReactionAuthorsFragment::class.java
                )?.onContentListChanged(
                    change.allItems.mapNotNull { it.origin })
            }
            .storeIn(disposer)
    }

    /**
     * Конвертирует события из вью в интенты для стора.
     */
    internal fun toIntent(event: ReactionAuthorsContentView.Event): Intent {
        // The when has no else branch, so every Event subtype needs a case here; the click counter
        // is converted with toInt before it goes into HandleReactionSelection with the id and
        // reaction.
        return when (event) {
            is ReactionAuthorsContentView.Event.ReactionItemClicked -> Intent.HandleReactionSelection(
                event.id,
                event.reaction,
                event.counter.toInt()
            )
            is ReactionAuthorsContentView.Event.PersonItemClicked -> Intent.OpenPersonCard(event.uuid)
        }
    }
}
