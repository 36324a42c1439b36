/*
 * Hosts the task registry inside a movable dialog where the user picks one task. The fragment gets
 * a filters controller from its own ViewModel and passes it into the collection factory of the
 * registry component. It builds a padded view around the registry view. A click on a regular task
 * sends that task's ids as a fragment result and closes the parent dialog.
 * newInstanceAsMovablePanel builds that dialog, and ContentCreator recreates this fragment inside
 * it.
 */
package ru.gardetra.sbis.tasks.registry.dialog.picker

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponentInitConfig
import ru.gardetra.sbis.edo.doc.registry.decl.collection.DocCollectionStubFactory
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.registry.variation.HostFragment
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionViewModelFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItemMapper

/**
 * Implementation of the task registry host for picker selection scenario.
 */
class TasksPickerHostFragment : HostFragment<TasksPickerHostFragmentView>() {

    /**
     * The store comes from this fragment's own viewModelStore under a fixed key, so the same
     * filters controller is kept while that store lives. The factory ignores modelClass and always
     * builds TasksPickerHostStore.
     */
    private val privateStore by lazy {
        ViewModelProvider(
            viewModelStore,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TasksPickerHostStore() as T
                }
            }
        ).get(
            "DialogTasksPickerHostStore",
            TasksPickerHostStore::class.java
        )
    }

    /**
     * Both the folders-mode switcher and the current folder are placed in the folders panel. The
     * two positional arguments are left null.
     */
    override val hostConfig by lazy {
        HostFragment.Config(
            foldersModeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InFoldersPanel,
            currentFolderPosition = DocRegistryCurrentFolderPosition.InFoldersPanel,
            null,
            null,
            registryItemMapper = lazy { TasksRegistryItemMapper() },
        )
    }

    /**
     * The component is stored through this fragment as storeOwner under a fixed key. Its init
     * config is lazy, so privateStore and its controller are created only when the component first
     * reads the config.
     */
    override val registryComponent by lazy {
        DocRegistryComponent<HierarchyCollectionOfTasksRegistryModel, TasksPickerCollectionFilter, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>(
            storeOwner = this,
            initConfig = lazy {
                // The collection factory receives the store's controller, so every filter change
                // goes through the controller that the store deactivates when it is cleared.
                // foldersConfig is null while search stays enabled.
                DocRegistryComponentInitConfig(
                    filterFactory = TasksPickerCollectionFilter.Factory(),
                    pageSize = 39,
                    viewPostSize = 13,
                    collectionFactory = TasksPickerCollectionFactory(
                        privateStore.filtersController
                    ),
                    collectionViewModelFactory = TasksRegistryCollectionViewModelFactory(lazy { DocCollectionStubFactory() }),
                    isSearchableCollection = true,
                    foldersConfig = null
                )
            },
            key = "DialogTasksPickerHostRegistry"
        )
    }

    /**
     * Creates a full-size host view with a top padding, then hands it the registry view through
     * configure, which adds the child views.
     */
    override fun createHostFragmentView(registryView: DocRegistryComponentView): TasksPickerHostFragmentView =
        TasksPickerHostFragmentView(registryView.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Converts 40 dp to pixels for the current screen. For example, at density 2.0 this
            // gives 80 px, and toInt drops any fraction.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                resources.displayMetrics
            ).toInt()
            setPadding(0, padding, 0, 0)
            configure(registryView)
        }

    /**
     * Only DefaultTasksRegistryItem clicks produce a result, and other item types are ignored. The
     * parent is tried first as a movable dialog, then as SbisContainerImpl. If it is neither, the
     * click does nothing.
     */
    override fun onRegistryItemClick(item: TasksRegistryItem) {
        if (item is DefaultTasksRegistryItem) {
            (parentFragment as? ContainerMovableDialogFragment
                ?: parentFragment as? SbisContainerImpl)?.let {
                // The result goes to the parent's parentFragmentManager, so the caller must listen
                // on that manager with the same request key to receive the picked model's ids.
                it.parentFragmentManager.setFragmentResult("REQUEST_DIALOG_TASKS_PICKER", bundleOf(
                    "RESULT_DIALOG_TASKS_PICKER" to item.model.ids
                ))
                // Dismissing while allowing state loss lets the dialog close even if its state has
                // already been saved.
                it.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * After the base setup, the parent is given the theme background color, but only when it
     * implements ContainerMovableDelegate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? ContainerMovableDelegate)?.changeBackground(
            ThemeUtil.getThemeColorInt(
                view.context,
                R.attr.unaccentedAdaptiveBackgroundColor
            )
        )
    }

    companion object {

        /**
         * The panel is hidden at 0%, opens at 75% of the height, and fills the full height in
         * landscape and when expanded. In landscape it takes the centered half of the width. The
         * content comes from ContentCreator, and the built fragment is cast to
         * ContainerMovableDialogFragment.
         */
        fun newInstanceAsMovablePanel(): ContainerMovableDialogFragment {
            return ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setPeekHeightParams(
                    listOf(
                        ContainerMovableDelegateImpl.PeekHeightParams(
                            ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
                            MovablePanelPeekHeight.Percent(0f)
                        ),
                        ContainerMovableDelegateImpl.PeekHeightParams(
                            ContainerMovableDelegateImpl.PeekHeightType.INIT,
                            MovablePanelPeekHeight.Percent(0.75f)
                        ),
                        ContainerMovableDelegateImpl.PeekHeightParams(
                            ContainerMovableDelegateImpl.PeekHeightType.LANDSCAPE_INIT,
                            MovablePanelPeekHeight.Percent(1f)
                        ),
                        ContainerMovableDelegateImpl.PeekHeightParams(
                            ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                            MovablePanelPeekHeight.Percent(1f)
                        )
                    )
                )
                .setAutoCloseable(true)
                .setDefaultHeaderPaddingEnabled(true)
                .setContentCreator(ContentCreator)
                .setIgnoreLock(true)
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build() as ContainerMovableDialogFragment
        }

    }

    /**
     * As a parcelable object, the creator can be stored with the dialog and used again after
     * restore. Each call returns a new host fragment.
     */
    @Parcelize
    object ContentCreator : ContentCreatorParcelable {

        override fun createFragment(): Fragment = TasksPickerHostFragment()
    }
}
