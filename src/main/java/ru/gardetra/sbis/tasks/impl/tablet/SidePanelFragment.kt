/*
 * Builds the tablet side navigation panel as a list of folders and filters, with an error view
 * shown in place of the list when loading fails. The Dagger component is created in onCreate and
 * provides the side panel view model. The view is inflated in onCreateView. onViewCreated then
 * sets up the list and forwards the selected toolbar tab to the view model. It also observes two
 * LiveData streams: result switches between the list and the error view, and action opens folder
 * dialogs or writes the picked folder or filter into the shared tasks list view model. Dialog
 * confirmations come back through onYes, which posts follow-up actions into the same action
 * stream.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentSidePanelBinding
import ru.gardetra.sbis.tasks.impl.filters.FilterItemViewModel
import ru.gardetra.sbis.tasks.impl.filters.FiltersResult
import ru.gardetra.sbis.tasks.impl.folders.FoldersResult

/** Фрагмент бокового меню навигации. */
internal class SidePanelFragment : BaseFragment(), PopupConfirmation.DialogYesNoWithTextListener, PopupConfirmation.DialogDismissListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; observers read it through this property rather than a captured reference.
     */
    private var binding: TasksImplFragmentSidePanelBinding? = null
    /**
     * Lives from onCreate to onDestroy; both onViewCreated and onYes reach the view model through
     * it, and onYes does nothing once it is null.
     */
    private var component: SidePanelComponent? = null

    /**
     * Looked up on every access, so it is null when there is no view or the list's adapter is not
     * a SidePanelAdapter, and calls through it are then skipped.
     */
    private val adapter get() = binding?.tasksImplList?.adapter as? SidePanelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before any view exists because onViewCreated force-unwraps it; the fragment itself
        // is handed to the factory so the module can scope the view model to this fragment.
        component = DaggerSidePanelComponent
            .factory()
            .create(findDependenciesHolder().tasksComponent, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TasksImplFragmentSidePanelBinding.inflate(inflater, container, false)
        this.binding = binding
        // The returned fragment view is the swipe-back wrapper around the inflated root, not the
        // root itself.
        return addToSwipeBackLayout(binding.root)
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both are non-null here by lifecycle order, because onCreate and onCreateView always run
        // before onViewCreated.
        val binding = this.binding!!
        val component = this.component!!
        binding.run {
            tasksImplList.run {
                adapter = SidePanelAdapter()
                // A zero change duration makes item rebinds after reload appear at once, without a
                // change animation.
                itemAnimator?.changeDuration = 0L
                val divider = ResourcesCompat.getDrawable(resources, ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider, null)
                // Decorations for folders are built but not attached to the list
                val folderDecor = ItemTypeSpecificDecoration(listOf(
                    ItemsDecorationData(
                        listOf(FolderItemViewModel::class.java),
                        divider, divider
                    )
                ))
                val folderOfTotalDecor = ItemTypeSpecificDecoration(listOf(
                    ItemsDecorationData(
                        listOf(FolderOfTotalViewModel::class.java),
                        divider, divider
                    )
                ))
                // The fully qualified name selects the tablet FilterItemViewModel, not the one
                // imported from the filters package; the same divider is passed for both
                // decoration arguments.
                addItemDecoration(ItemTypeSpecificDecoration(listOf(
                    ItemsDecorationData(
                        listOf(ru.gardetra.sbis.tasks.impl.tablet.FilterItemViewModel::class.java),
                        divider, divider
                    )
                )))
            }
            // The error text is set once here; the result observer below only changes its
            // visibility.
            tasksImplErrorView.fillData(
                null,
                getString(R.string.tasks_impl_filters_loading_error),
                null
            )
            findDependenciesHolder()
                .sharedToolbarViewModel
                .selectedTab
                .observe(viewLifecycleOwner) {
                    // The tab is sent through the nullable field, so a change arriving after
                    // onDestroy is dropped.
                    this@SidePanelFragment.component?.sidePanelViewModel?.setTab(it)
                }
            component.sidePanelViewModel.result.observe(viewLifecycleOwner) { result ->
                val listVisibility: Int
                val errorVisibility: Int
                // Only SidePanelUpdateSuccess shows the list and reloads the adapter; any other
                // result hides the list and shows the error view, and the items already in the
                // adapter are kept.
                if (result is SidePanelUpdateSuccess) {
                    listVisibility = View.VISIBLE
                    errorVisibility = View.GONE
                    adapter?.reload(result.items)
                } else {
                    listVisibility = View.GONE
                    errorVisibility = View.VISIBLE
                }
                this@SidePanelFragment.binding?.run {
                    tasksImplErrorView.visibility = errorVisibility
                    tasksImplList.visibility = listVisibility
                }
            }
            component.sidePanelViewModel.action.observe(viewLifecycleOwner) { action ->
                when (action) {
                    is FolderNamePickerDialog -> {
                        val title: String
                        val inputTitle: String?
                        val confirmationText: String
                        // An empty name opens a create dialog with a separate input title; a
                        // non-empty name opens a rename dialog prefilled with that name and with
                        // no input title.
                        when (action.name.isEmpty()) {
                            true -> {
                                title = getString(ru.gardetra.sbis.design.folders.R.string.design_folders_enter_new_folder_name_message)
                                inputTitle = getString(ru.gardetra.sbis.design.folders.R.string.design_folders_enter_folder_name_message)
                                confirmationText = getString(ru.gardetra.sbis.design.folders.R.string.design_folders_create_dialog_confirm)
                            }

                            false -> {
                                title = getString(ru.gardetra.sbis.design.folders.R.string.design_folders_enter_folder_name_message)
                                inputTitle = null
                                confirmationText = getString(ru.gardetra.sbis.design.folders.R.string.design_folders_edit_dialog_confirm)
                            }
                        }
                        // Both dialogs use the same fragment tag, so onYes tells them apart only
                        // by request code.
                        PopupConfirmation.newEditTextInstance(DIALOG_CODE_EDIT_FOLDER, action.name, inputTitle, message = title)
                            .requestPositiveButton(confirmationText)
                            .requestNegativeButton(getString(ru.gardetra.sbis.design.folders.R.string.design_folders_dialog_decline))
                            .setEventProcessingRequired(true)
                            .show(childFragmentManager, PopupConfirmation::class.java.canonicalName)
                    }
                    is FolderPicked -> {
                        findDependenciesHolder().tasksListSharedViewModel.run {
                            // Picking a folder clears the filters, and picking a filter below sets
                            // the folder to null, so the shared view model holds either a folder
                            // or a single filter.
                            folders.value = FoldersResult(action.result)
                            filters.value = FiltersResult(emptyList())
                        }
                    }
                    is FolderRemoveDialog -> {
                        val context = view.context
                        PopupConfirmation.newMessageInstance(DIALOG_CODE_REMOVE_FOLDER, context.getString(ru.gardetra.sbis.design.folders.R.string.design_folders_delete_message))
                            .requestTitle(context.getString(ru.gardetra.sbis.design.folders.R.string.design_folders_delete_title_template, action.name))
                            .requestNegativeButton(context.getString(ru.gardetra.sbis.design.folders.R.string.design_folders_dialog_decline))
                            .requestPositiveButton(context.getString(ru.gardetra.sbis.design.folders.R.string.design_folders_delete_dialog_confirm),true)
                            .setEventProcessingRequired(true)
                            .show(childFragmentManager, PopupConfirmation::class.java.canonicalName)
                    }
                    is FilterSidePanelViewModelAction -> {
                        findDependenciesHolder().tasksListSharedViewModel.run {
                            folders.value = FoldersResult(null)
                            filters.value = FiltersResult(listOf(action.filter))
                        }
                    }
                }
            }
        }
    }

    /**
     * Confirmations are posted back into the view model's action LiveData, the same stream
     * observed in onViewCreated, where no branch handles FolderNamePicked or
     * FolderRemoveConfirmed. A null edit text value becomes an empty name, and an unknown request
     * code is ignored.
     */
    override fun onYes(requestCode: Int, editTextValue: String?) {
        when (requestCode) {
            DIALOG_CODE_EDIT_FOLDER -> {
                component?.sidePanelViewModel?.action?.postValue(FolderNamePicked(editTextValue ?: ""))
            }
            DIALOG_CODE_REMOVE_FOLDER -> {
                component?.sidePanelViewModel?.action?.postValue(FolderRemoveConfirmed)
            }
        }
    }

    /**
     * The two codes only need to differ from each other and to match the values passed when the
     * dialogs are shown.
     */
    private companion object {
        const val DIALOG_CODE_EDIT_FOLDER = 20210330
        const val DIALOG_CODE_REMOVE_FOLDER = 20221011
    }
}
