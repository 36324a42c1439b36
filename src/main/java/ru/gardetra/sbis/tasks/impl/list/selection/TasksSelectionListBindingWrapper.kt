/*
 * Wraps the generated binding of the selection list layout and exposes its views under the names
 * the base tasks list code reads, plus the stub and search input that the selection fragment
 * toggles and subscribes to.
 */
package ru.gardetra.sbis.tasks.impl.list.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentSelectionListBinding
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListBindingWrapper

/**
 * The constructor is private, so inflate is the only way to get an instance.
 */
internal class TasksSelectionListBindingWrapper private constructor(
        private val binding: TasksImplFragmentSelectionListBinding
): BaseTasksListBindingWrapper {

    /**
     * Each property reads the binding on every access rather than caching the view.
     */
    override val root: View
        get() = binding.root

    override val listHeaderDate: HeaderDateView
        get() = binding.tasksImplSelectionListHeaderDate

    override val listContent: RecyclerView
        get() = binding.tasksImplSelectionListContent

    override val listRefresh: SbisPullToRefresh
        get() = binding.tasksImplSelectionListRefresh

    val listStub: StubView
        get() = binding.tasksImplSelectionListStub

    val search: SearchInput
        get() = binding.tasksImplSelectionListSearch

    companion object {
        /**
         * Passes attachToRoot as false, so the root is not added to container here and attaching
         * is left to the caller.
         */
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): TasksSelectionListBindingWrapper = TasksSelectionListBindingWrapper(
                TasksImplFragmentSelectionListBinding.inflate(inflater, container, false)
        )
    }
}
