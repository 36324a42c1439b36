/*
 * Wires the conversation files screen together. It gets the store through the fragment and turns
 * folder open and close events from the folders helper into a folder id on the shared filter
 * holder, followed by a store intent. It also binds store states to a new view each time the
 * fragment's view is created. Filter and search calls from outside work the same way: the filter
 * holder is updated first and ApplyFilter is sent after. The model given to the view holds only
 * whether to show the open folder's title and the title text.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communicator.base_folders.list_section.FoldersViewHolderHelper
import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileActionData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder
import ru.gardetra.sbis.communicator.communicator_files.files_screen.store.CommunicatorFilesStoreFactory
import ru.gardetra.sbis.communicator.communicator_files.files_screen.store.ConversationFilesStore
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.listeners.DefaultFolderActionListener
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер экрана файлов переписки: связывает View, стор и папки экрана.
 *
 * @param fragment фрагмент экрана.
 * @param viewFactory фабрика View экрана.
 * @param storeFactory фабрика стора экрана.
 * @param foldersViewHelper помощник папок экрана.
 * @param filter фильтр списка файлов.
 */
internal class ConversationFilesController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    @Assisted viewFactory: (View) -> ConversationFilesView,
    storeFactory: CommunicatorFilesStoreFactory,
    foldersViewHelper: FoldersViewHolderHelper,
    private val filter: ConversationFilesFilterHolder
) {

    /**
     * The store is obtained once per controller through the fragment's provideStore helper, and
     * every view bound below shares it.
     */
    private val store = fragment.provideStore { storeFactory.create() }

    init {
        foldersViewHelper.attach(fragment, object : DefaultFolderActionListener() {
            // Folder ids are parsed as UUID, so an id that is not in UUID form makes fromString
            // throw.
            override fun opened(folder: Folder) = changeFolder(UUID.fromString(folder.id), folder.title)

            override fun closed() = changeFolder(null, "")
        })
        // The fragment's view can be created more than once, so each new view lifecycle owner gets
        // its own observer; a null owner, sent while no view exists, is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // On ON_CREATE of the view lifecycle, a new view wraps the fragment's
                            // root view. The binding lasts from create to destroy of that
                            // lifecycle, so states stop reaching a view once it is destroyed.
                            val view = viewFactory(fragment.requireView())
                            bind {
                                store.states.map(::toModel) bindTo view
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer on destroy keeps the finished view lifecycle from
                        // holding on to it.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /** Применить фильтр файлов [filesFilter]. */
    fun setFilter(filesFilter: ConversationInformationFilesFilter) {
        filter.setFilters(filesFilter)
        // ApplyFilter carries no data, so the new filter reaches the store only through the holder
        // set just above; the order of the two calls matters.
        store.accept(ConversationFilesStore.Intent.ApplyFilter)
    }

    /** Применить поисковый запрос [query]. */
    fun setSearchQuery(query: String) {
        filter.setQuery(query)
        // Same order as setFilter: the query goes into the holder before the intent is sent.
        store.accept(ConversationFilesStore.Intent.ApplyFilter)
    }

    /** Открыть файл [data] по его ссылке. */
    fun openFile(data: CommunicatorFileActionData) {
        ConversationFilesPlugin.messageDecoratedLinkOpener.get().openLinkController.processAndForget(data.urlToOpen)
    }

    /**
     * Used by the folder listener. Opening passes the folder's UUID and title; closing passes null
     * and an empty title. The id is stored in the holder and the title travels in the ChangeFolder
     * intent.
     */
    private fun changeFolder(folderId: UUID?, title: String) {
        filter.setFolderId(folderId)
        store.accept(ConversationFilesStore.Intent.ChangeFolder(title))
    }

    private fun toModel(state: ConversationFilesStore.State) =
        ConversationFilesView.Model(state.withToolbarTitle, state.toolbarTitle)
}
