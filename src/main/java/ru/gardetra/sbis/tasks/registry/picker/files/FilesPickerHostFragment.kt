/*
 * Hosts the tasks registry inside the files picker and turns a tap on a task item into a file
 * selection. The registry component and its config are built lazily, and the collection factory
 * takes its filters controller from a fragment-scoped store. Reading the init config is therefore
 * what first creates that store. On a click, the fragment finds an already existing
 * FilesPickerViewModel, first up the parent fragment chain and then in the activity. It then emits
 * a selection event carrying the item's id and url. The frame view puts a top navigation bar above
 * the registry view.
 */
package ru.gardetra.sbis.tasks.registry.picker.files

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionStubFactory
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.registry.picker.files.list.FilesPickerTasksCollectionFactory
import ru.gardetra.sbis.tasks.registry.picker.files.list.FilesPickerTasksCollectionFilter
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionViewModelFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMapper

/**
 * Фрагмент-обёртка над реестром задач с дополнительной настройкой, подходящей для пикера Файлов.
 *
 * @see HostFragment
 */
class FilesPickerHostFragment : HostFragment<FilesPickerTasksHostFragmentView>() {

    /**
     * Kept in this fragment's own viewModelStore under a fixed key, so the same store, and with it
     * one filters controller, is returned on every access for as long as that store lives.
     */
    private val privateStore: FilesPickerTasksHostStore by lazy {
        val storeFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FilesPickerTasksHostStore() as T
            }
        }
        ViewModelProvider(viewModelStore, storeFactory).get("FilesPickerTasksHostStore", FilesPickerTasksHostStore::class.java)
    }

    /**
     * Both the folders mode switcher and the current folder indicator go into the folders panel;
     * the two positional nulls are passed as they are.
     */
    override val hostConfig: Config by lazy {
        Config(
            foldersModeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InFoldersPanel,
            currentFolderPosition = DocRegistryCurrentFolderPosition.InFoldersPanel,
            null,
            null,
            registryItemMapper = lazy { TasksRegistryItemMapper() },
        )
    }

    /**
     * The init config is wrapped in lazy, so privateStore and its filters controller are touched
     * only when the component first reads the config.
     */
    override val registryComponent: DocRegistryComponent<FilesPickerTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> by lazy {
        DocRegistryComponent<HierarchyCollectionOfTasksRegistryModel, FilesPickerTasksCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
            storeOwner = this,
            initConfig = lazy {
                // The positional 39, 13, true and null are passed unchanged; the only link to this
                // fragment's state is the collection factory, which gets
                // privateStore.filtersController.
                DocRegistryComponentInitConfig(
                    filterFactory = FilesPickerTasksCollectionFilter.Factory(),
                    39,
                    13,
                    collectionFactory = FilesPickerTasksCollectionFactory(privateStore.filtersController),
                    collectionViewModelFactory = TasksRegistryCollectionViewModelFactory(lazy { DocCollectionStubFactory() }),
                    true,
                    null,
                )
            },
            key = "FilesPickerTasksHostRegistry",
        )
    }

    /**
     * @inheritdoc
     * Обрабатывает нажатие на запрос по файлу и вызывает событие обратного вызова [FilesPickerViewModel.event].
     */
    override fun onRegistryItemClick(item: TasksRegistryItem) {
        // Any other item type is dropped with no event.
        if (item !is DefaultTasksRegistryItem) {
            // нажатие разрешено только на запрос по файлу
            return
        }

        // ищем уже созданную вью модель вверх по иерархии фрагментов, затем в активности
        val lookupFactory = object : ViewModelProvider.Factory {
            // Throwing here turns get() into a pure lookup: if no FilesPickerViewModel exists yet,
            // creation fails and the catch below yields null instead of a new, unrelated instance.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                throw IllegalArgumentException("Unexpected view model creation")
            }
        }
        var foundStore: FilesPickerViewModel? = null
        var parent: Fragment? = parentFragment
        // Walks from the nearest parent outward, so the closest ancestor that already holds the
        // view model wins; the loop ends when parentFragment is null.
        while (parent != null) {
            foundStore = try {
                ViewModelProvider(parent, lookupFactory).get(FilesPickerViewModel::class)
            } catch (e: Throwable) {
                null
            }
            if (foundStore != null) {
                break
            }
            parent = parent.parentFragment
        }
        // Falls back to the activity; if the fragment is detached, activity is null and foundStore
        // stays null.
        if (foundStore == null) {
            foundStore = activity?.let { hostActivity ->
                try {
                    ViewModelProvider(hostActivity, lookupFactory).get(FilesPickerViewModel::class)
                } catch (e: Throwable) {
                    null
                }
            }
        }

        val store = foundStore
        // With no view model found anywhere, the click is silently ignored.
        if (store == null) {
            // внешнюю вью модель не нашли
            return
        }

        // The item's model supplies ids.id and url. The event carries a one-element list with this
        // uri and the flag true. It is emitted from lifecycleScope, so it is tied to this
        // fragment's lifecycle.
        val uri = with(item.model) { SbisPickedItem.Uri(ids.id, url) }
        // эмитим событие о выборе файла
        lifecycleScope.launch { store.event.emit(SbisFilesPickerTabEvent.OnItemsSelected(listOf(uri), true)) }
    }

    override fun createHostFragmentView(registryView: DocRegistryComponentView): FilesPickerTasksHostFragmentView {
        return FilesPickerTasksHostFragmentView(registryView.context).apply {
            // Fills the parent in both directions; configure then adds the registry view below the
            // top bar.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            configure(registryView)
        }
    }

    companion object {

        /**
         * @suppress
         */
        fun newInstance(): FilesPickerHostFragment {
            // Takes no arguments, so all setup comes from the lazy properties above.
            return FilesPickerHostFragment()
        }

    }

}
