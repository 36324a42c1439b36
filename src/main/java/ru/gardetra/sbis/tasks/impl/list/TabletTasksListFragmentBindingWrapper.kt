/*
 * Adapts the tablet tasks list layout binding to the TasksListFragmentBindingWrapper contract,
 * handing the base class the root view's resources. The app bar, list, date header, refresh,
 * search panel and tabs views are read straight from the binding on each access. The view model
 * and lifecycle owner are kept here and pushed into the binding on every assignment, so layout
 * expressions use the objects the fragment sets. The TasksListDelegation state decides which of
 * the three delegation views show and which of them react to clicks.
 */
package ru.gardetra.sbis.tasks.impl.list

import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListTabletBinding

/**
 * Обёртка над байндингом экрана списка задач в режиме планшета.
 *
 * @param binding байндинг экрана списка задач
 */
private class TabletTasksListFragmentBindingWrapper(
    private val binding: TasksImplFragmentListTabletBinding
) : TasksListFragmentBindingWrapper(binding.root.resources) {

    /**
     * The tablet layout has no Toolbar header, so callers must handle a null header.
     */
    override val header: Toolbar? = null

    override val appBar: AppBarLayout
        get() = binding.tasksImplListAppBar

    override val collapsingAppBar: CollapsingToolbarLayout
        get() = binding.tasksImplListCollapsingAppBar

    override val listContent: RecyclerView
        get() = binding.tasksImplListContent

    override val listHeaderDate: HeaderDateView
        get() = binding.tasksImplListHeaderDate

    override val listRefresh: SbisPullToRefresh
        get() = binding.tasksImplListRefresh

    override val root: View
        get() = binding.root

    override val searchFilterPanel: SearchInput
        get() = binding.tasksImplListSearchFilterPanel

    override val tabs: LinearLayout
        get() = binding.tasksImplListTabletToolbarTabs

    /**
     * Stores the value and passes it to the binding's view model variable so layout expressions
     * read the same object; assigning null clears both.
     */
    override var viewModel: TasksListViewModel? = null
        set(value) {
            field = value
            binding.viewModel = value
        }

    /**
     * Without passing the owner to the binding, LiveData used in layout expressions would not be
     * observed and the views would not update.
     */
    override var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            binding.lifecycleOwner = value
        }

    /**
     * Each branch sets both visibility and click listener on all three views, so no view or
     * listener from the previous state is left behind.
     */
    override fun updateDelegationButton(delegation: TasksListDelegation) {
        when (delegation) {
            is TasksListDelegation.Share -> {
                binding.tasksImplDelegationIcon.visibility = View.VISIBLE
                binding.tasksImplDelegationIcon.setOnClickListener { delegation.action() }

                binding.tasksImplDelegationName.visibility = View.GONE
                binding.tasksImplDelegationName.setOnClickListener(null)

                binding.tasksImplDelegationCancelIcon.visibility = View.GONE
                binding.tasksImplDelegationCancelIcon.setOnClickListener(null)
            }
            is TasksListDelegation.Cancel -> {
                binding.tasksImplDelegationIcon.visibility = View.VISIBLE
                binding.tasksImplDelegationIcon.setOnClickListener(null)

                binding.tasksImplDelegationName.visibility = View.VISIBLE
                binding.tasksImplDelegationName.text = delegation.name
                binding.tasksImplDelegationName.setOnClickListener(null)

                binding.tasksImplDelegationCancelIcon.visibility = View.VISIBLE
                binding.tasksImplDelegationCancelIcon.setOnClickListener { delegation.action() }
            }
            is TasksListDelegation.Empty -> {
                binding.tasksImplDelegationIcon.visibility = View.GONE
                binding.tasksImplDelegationIcon.setOnClickListener(null)

                binding.tasksImplDelegationName.visibility = View.GONE
                binding.tasksImplDelegationName.setOnClickListener(null)

                binding.tasksImplDelegationCancelIcon.visibility = View.GONE
                binding.tasksImplDelegationCancelIcon.setOnClickListener(null)
            }
        }
    }
}
