/*
 * Adapts the default list-screen binding to TasksListFragmentBindingWrapper, passing the root's
 * resources to the base class and forwarding each view getter to the binding on every access. The
 * two mutable properties keep the value in a backing field and also push it into the data binding,
 * so layout expressions are connected only once the view model and lifecycle owner are set.
 */
package ru.gardetra.sbis.tasks.impl.list

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListBinding

/** Обёртка над *ViewBinding* списка задач в режиме "по умолчанию". */
internal class DefaultTasksListFragmentBindingWrapper(
    private val binding: TasksImplFragmentListBinding
) : TasksListFragmentBindingWrapper(binding.root.resources) {

    override val appBar: AppBarLayout
        get() = binding.tasksImplListAppBar
    override val collapsingAppBar: CollapsingToolbarLayout
        get() = binding.tasksImplListCollapsingAppBar
    override val header: Toolbar
        get() = binding.tasksImplListHeader
    /**
     * Setting null also clears the binding's lifecycle owner, after which LiveData in layout
     * expressions is no longer observed.
     */
    override var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            binding.lifecycleOwner = value
        }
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
    override val tabs: ViewGroup
        get() = binding.tasksImplListTabs
    /**
     * Reading returns the stored field, not the binding's variable; the setter keeps the two in
     * step.
     */
    override var viewModel: TasksListViewModel? = null
        set(value) {
            field = value
            binding.viewModel = value
        }
}
