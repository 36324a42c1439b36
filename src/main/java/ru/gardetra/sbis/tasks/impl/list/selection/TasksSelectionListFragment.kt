/*
 * Shows the task list inside the files picker tab and sends the chosen task's URL back to the
 * picker. onCreate builds the Dagger component that supplies both view models, and viewModel is
 * read through it, so it is null before onCreate and after onDestroy. Non-empty updates show the
 * list, an empty update shows a stub, and a selection action emits an event that closes the
 * picker. Search subscriptions are made in onViewCreated and released in onDestroyView.
 */
package ru.gardetra.sbis.tasks.impl.list.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedUnit
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.common.FirstItemMarginDecoration
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListAdapter
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListFragment
import ru.gardetra.sbis.tasks.impl.list.base.TasksListUpdate
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction
import java.util.UUID

internal class TasksSelectionListFragment:
    BaseTasksListFragment<BaseTasksListAdapter, TasksSelectionListBindingWrapper, TasksSelectionListViewModel>()
{

    private var component: TasksSelectionListComponent? = null
    override val viewModel: TasksSelectionListViewModel?
        get() = component?.tasksSelectionListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A new component, and so new scoped instances, is built on every onCreate, including
        // after the fragment is recreated.
        component = DaggerTasksSelectionListComponent.factory().create(
                tasksComponent = findDependenciesHolder().tasksComponent,
                fragment = this
        )
    }

    override fun createBindingWrapper(inflater: LayoutInflater, container: ViewGroup?) =
        TasksSelectionListBindingWrapper.inflate(inflater, container)

    override fun createAdapter(savedInstanceState: Bundle?): BaseTasksListAdapter = BaseTasksListAdapter()

    override fun onDestroy() {
        // Cleared before super.onDestroy, so the fragment no longer holds the component or its
        // view models.
        component = null
        super.onDestroy()
    }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        // The !! throws if the drawable cannot be loaded; the same divider is passed to both
        // decorations.
        val itemDivider = ResourcesCompat.getDrawable(resources, R.drawable.tasks_impl_list_item_divider, null)!!

        return listOf(
                FirstItemMarginDecoration(itemDivider),
                ItemTypeSpecificDecoration(
                        listOf(
                                ItemsDecorationData(
                                        listOf(DocumentListItem::class.java),
                                        itemDivider
                                )
                        )
                )
        )
    }

    override fun handleNonEmptyTasksListUpdate(update: TasksListUpdate.NonEmpty) {
        super.handleNonEmptyTasksListUpdate(update)

        binding?.apply {
            // The stub and the list swap visibility here and in the empty branch below, so after
            // either update only one of them is visible.
            listStub.visibility = View.INVISIBLE
            listContent.visibility = View.VISIBLE
        }
    }

    override fun handleOtherTasksListUpdate(update: TasksListUpdate.Other) {
        // Updates of any other type are ignored.
        when (update) {
            is TasksSelectionListUpdateEmpty -> binding?.apply {
                listStub.setContent(update.content)
                listStub.visibility = View.VISIBLE
                listContent.visibility = View.INVISIBLE
            }
        }
    }

    override fun handleOtherAction(action: TasksListViewModelAction.Other) {
        when (action) {
            is TasksSelectionListSelectedAction -> {
                // If the component is already gone, the selection is dropped without an event.
                val filesPickerViewModel = component?.filesPickerViewModel ?: return
                // Launched in the picker view model's scope rather than the fragment's, so a
                // suspended emit is bound to that view model's lifetime.
                filesPickerViewModel.viewModelScope.launch {
                    filesPickerViewModel.event.emit(SbisFilesPickerTabEvent.OnUnitsSelected(
                        pickedUnits = listOf(SbisPickedUnit.Uri(action.url)),
                        closePicker = true
                    ))
                }
            }
        }
    }

    /**
     * clear() in onDestroyView disposes the subscriptions but leaves the container usable for the
     * next onViewCreated.
     */
    private val searchDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.search?.apply {
            // Queries shorter than minSearchSize are sent as an empty string: with a minimum of 3,
            // "ab" clears the search and "abc" is searched.
            searchDisposable.add(searchQueryChangedObservable()
                    .subscribe { query ->
                        viewModel?.let { vm ->
                            vm.setSearch(if (query.length < vm.minSearchSize) "" else query)
                        }
                    })

            searchDisposable.add(cancelSearchObservable().subscribe {
                // Cancel only empties the text in the field.
                binding?.search?.searchText = ""
            })

            searchDisposable.add(searchFieldEditorActionsObservable().subscribe { actionId ->
                when(actionId) {
                    // Other editor actions are ignored.
                    EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEARCH -> binding?.search?.hideKeyboard()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchDisposable.clear()
    }

    companion object {
        private const val UNIQUE_KEY = "TASKS_SELECTION_LIST_FRAGMENT_UNIQUE_KEY"

        /**
         * Each new instance carries a fresh random UUID under UNIQUE_KEY, so two instances get
         * different arguments.
         */
        fun newInstance(): TasksSelectionListFragment = TasksSelectionListFragment().apply {
            val args = Bundle()
            args.putString(UNIQUE_KEY, UUID.randomUUID().toString())
            arguments = args
        }
    }
}
