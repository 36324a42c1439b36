/*
 * Connects the files picker MVI store to the content view for every view lifecycle the fragment
 * goes through. The store is taken from the fragment once, at construction. Each time a new view
 * lifecycle reaches ON_CREATE, a view is built from the fragment's root view and rendered from the
 * current store state. From then on, store states pass through mapViewModel to the view, and view
 * events pass through handleViewEvent into the store. This binding lives from that lifecycle's
 * create to its destroy.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabHeaderStyle
import ru.gardetra.sbis.design.files_picker.impl.store.FilesPickerStore
import ru.gardetra.sbis.design.files_picker.impl.ui.FilesPickerNavigator
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер компонента отображения базового контента.
 * Осуществляет связывание MVI сторы со слоем презентации, маппинг моделей ui и связывание событий.
 */
internal class FilesPickerContentController(
    fragment: Fragment,
    storeFactory: FilesPickerStore.Factory ,
    viewFactory: FilesPickerContentMviView.Factory,
    private val navigator: FilesPickerNavigator
) {

    /** Id контейнера для фрагмента контента, полученный от view. */
    internal var contentFragmentContainerId: Int = 0
        /**
         * Set only inside the binder block, so it reads 0 until the first view has been bound.
         */
        private set

    /** Инстанс MVI стора. */
    internal val store: FilesPickerStore =
        fragment.provideStore<FilesPickerStore>(
            factory = storeFactory::create
        )

    /** Инициализация контроллера, подписки. */
    init {

        // Registered without an owner, so every view lifecycle the fragment creates is observed
        // here; a null owner, emitted while no view exists, is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // This runs on the view lifecycle's ON_CREATE, after the
                                // fragment's view has been created.
                                val view: FilesPickerContentMviView = viewFactory(
                                    fragment.requireView()
                                )

                                bind {
                                    val initialStoreState: FilesPickerStore.State = store.state
                                    filesPickerLog(
                                        this@FilesPickerContentController,
                                        "bind | storeHash: ${store.hashCode()} | initialStoreState: $initialStoreState"
                                    )

                                    contentFragmentContainerId = view.contentFragmentContainerId

                                    // Rendering the current state here gives the view a model as
                                    // soon as the binder is built, before the flows start.
                                    view.render(mapViewModel(state = initialStoreState))

                                    // Store -> View
                                    store.states.map(::mapViewModel) bindTo view

                                    // View -> Store
                                    view.events.mapNotNull(::handleViewEvent) bindTo store
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }
                            // The observer detaches itself from the destroyed lifecycle; the next
                            // view gets a fresh observer through the LiveData callback.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                            else -> Unit
                        }
                    }
                }
            )
        }
    }

    /** Обрабатываем полученные от [FilesPickerContentMviView] события. */
    private fun handleViewEvent(event: FilesPickerContentMviView.Event): FilesPickerStore.Intent? {
        filesPickerLog(this, "handleViewEvent | event: $event")
        val result: FilesPickerStore.Intent? = when (event) {
            FilesPickerContentMviView.Event.OnAddButtonClicked -> FilesPickerStore.Intent.AcceptAdd
            // Back is handled directly by the navigator and yields null, which mapNotNull drops,
            // so no intent reaches the store.
            FilesPickerContentMviView.Event.OnBackButtonClicked -> {
                navigator.onBackPressed()
                null
            }
        }

        filesPickerLog(this, "handleViewEvent | result: $result")
        return result
    }

    /** Маппим [FilesPickerStore.State] -> [FilesPickerContentMviView.Model]. */
    private fun mapViewModel(state: FilesPickerStore.State): FilesPickerContentMviView.Model {
        filesPickerLog(this, "mapViewModel | state: $state")
        val activeTab = state.activeTab
        // The title comes from the first value present: the current folder, then the active tab's
        // title, then an empty string.
        val folderTitle = activeTab?.embeddedContentData?.currentFolder ?: (activeTab?.tab?.title ?: PlatformSbisString.EMPTY)
        // A missing header style, from no active tab or no embedded data, is treated like BASE, so
        // the additional header is hidden only for UNACCENTED.
        val useAdditionalHeader = when (activeTab?.embeddedContentData?.settings?.headerStyle) {
            null, SbisFilesPickerTabHeaderStyle.BASE -> true
            SbisFilesPickerTabHeaderStyle.UNACCENTED -> false
        }
        // For example, three selected items give an enabled button whose title value is 3, while
        // none give a disabled button with 0.
        val isAddButtonEnabled = state.selectedItems.isNotEmpty()
        val addButtonTitle = state.selectedItems.size
        return FilesPickerContentMviView.Model(folderTitle, useAdditionalHeader, isAddButtonEnabled, addButtonTitle).apply {
            filesPickerLog(this@FilesPickerContentController, "mapViewModel | result: $this")
        }
    }
}
