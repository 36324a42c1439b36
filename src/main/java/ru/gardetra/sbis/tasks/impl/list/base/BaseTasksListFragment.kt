/*
 * Abstract base fragment that wires a tasks RecyclerView, its swipe-to-refresh, pagination and
 * date header to a view model, with subclasses supplying the binding, adapter, view model and the
 * handling of Other updates and actions. onCreateView builds and stores the binding. onViewCreated
 * then configures the list, attaches the listeners, subscribes to viewModel.list and installs the
 * viewModel.action handler. onDestroyView detaches these and clears the binding. The binding is
 * non-null only between onCreateView and onDestroyView, so every later callback reads it through
 * safe calls.
 */
package ru.gardetra.sbis.tasks.impl.list.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.shared.impl.list.PaginationScrollListener

/**
 * Base fragment for tasks list view.
 */
internal abstract class BaseTasksListFragment<
        A : BaseTasksListAdapter,
        B : BaseTasksListBindingWrapper,
        VM : BaseTasksListViewModel
        > : BaseFragment() {

    // Assigned only in onCreateView and reset to null in onDestroyView, so outside the view's
    // lifetime it reads null.
    var binding: B? = null
        private set

    private var listDateViewUpdater: ListDateViewUpdater? = null
    // Kept as a field so onDestroyView can remove it from the list and release it.
    private var paginationScrollListener: PaginationScrollListener? = null

    abstract fun createBindingWrapper(inflater: LayoutInflater, container: ViewGroup?): B

    // Nullable in type, but onViewCreated asserts it with !!, so it must be available by then.
    abstract val viewModel: VM?

    abstract fun createAdapter(savedInstanceState: Bundle?): A

    // The default divider is drawn only for DocumentListItem rows. The drawable is forced
    // non-null, so a failed load throws here.
    open fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf(
            ItemTypeSpecificDecoration(
                listOf(
                    ItemsDecorationData(
                        listOf(DocumentListItem::class.java),
                        ResourcesCompat.getDrawable(resources, R.drawable.tasks_impl_list_item_divider, null)!!
                    )
                )
            )
        )
    }

    open fun createPaginationScrollListener(context: Context): PaginationScrollListener {
        // The callback posts Scroll2Refresh. If viewModel is null, the post is skipped silently.
        return PaginationScrollListener(context, 10) {
            viewModel?.action?.post(TasksListViewModelAction.Scroll2Refresh)
        }
    }

    // Read from the RecyclerView instead of being stored, so it is null once the binding is
    // cleared or the list has no adapter.
    val adapter: A?
        get() = binding?.listContent?.adapter as? A

    // Overrides must call super, or the list is not reloaded and the scroll progress is never
    // hidden.
    @CallSuper
    open fun handleNonEmptyTasksListUpdate(update: TasksListUpdate.NonEmpty) {
        adapter?.reload(update.items)
        // с задержкой прячем прогресс подгрузки при скролле
        binding?.listContent?.postDelayed({
            viewModel?.action?.post(TasksListViewModelAction.HideScroll2RefreshProgress)
        }, 1000L)
    }

    abstract fun handleOtherTasksListUpdate(update: TasksListUpdate.Other)

    abstract fun handleOtherAction(action: TasksListViewModelAction.Other)

    // Final so every subclass goes through createBindingWrapper and the binding field gets set.
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val wrapper = createBindingWrapper(inflater, container)
        binding = wrapper
        return wrapper.root
    }

    @CallSuper
    override fun onDestroyView() {
        binding?.run {
            listContent?.run {
                // The scroll listener is removed and released before the field and the adapter are
                // cleared, because this field is the only reference used to detach it.
                paginationScrollListener?.run {
                    removeOnScrollListener(this)
                    release()
                }
                paginationScrollListener = null
                adapter = null
            }
        }
        binding?.run {
            listRefresh?.setOnRefreshListener(null)
        }
        // Cleared before super, so the delayed posts and observers that still fire hit null and do
        // nothing.
        binding = null
        listDateViewUpdater = null
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both !! throw if the binding was not created or the view model is unavailable.
        val binding = this.binding!!
        val viewModel = this.viewModel!!

        binding.listContent.run {
            val context = context
            // config view
            setHasFixedSize(true)

            // decorator
            createItemDecorations().forEach(::addItemDecoration)
            // Allows up to 10 recycled views of that layout type in the pool.
            recycledViewPool.setMaxRecycledViews(R.layout.tasks_impl_list_item, 10)

            // Обновлением заголовков дат будет управлять специальный класс.
            listDateViewUpdater = ListDateViewUpdater(ListDateFormatter.DateTimeWithTodayStandard(context))
                .apply { bind(binding.listContent, binding.listHeaderDate) }

            // initialize adapter
            adapter = createAdapter(savedInstanceState)

            // config item animator
            itemAnimator?.changeDuration = 0
                .toLong() // to disable item change animation

            // The same listener object receives both touch events and scroll events.
            paginationScrollListener = createPaginationScrollListener(context).also { listener ->
                setOnTouchListener(listener)
                addOnScrollListener(listener)
            }
        }

        binding.listRefresh.run {
            setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
            setOnRefreshListener {
                this@BaseTasksListFragment.viewModel?.action?.post(TasksListViewModelAction.Swipe2Refresh)
            }
        }

        // Bound to viewLifecycleOwner, so updates stop after the view is destroyed. Any update,
        // empty or not, ends the swipe-refresh spinner.
        viewModel.list.observe(viewLifecycleOwner) { update ->
            // при любом обновлении данных списка прячем стандартный рефреш
            this.binding?.listRefresh?.isRefreshing = false
            // обрабатываем
            when (update) {
                is TasksListUpdate.NonEmpty -> handleNonEmptyTasksListUpdate(update)
                is TasksListUpdate.Other -> handleOtherTasksListUpdate(update)
            }
        }
        // ReleaseAdapter only calls onDestroy on the current adapter, and does nothing if there is
        // none.
        viewModel.action.setHandler { action ->
            when (action) {
                is TasksListViewModelAction.HideSwipe2RefreshProgress -> this.binding?.listRefresh?.isRefreshing = false
                is TasksListViewModelAction.ReleaseAdapter -> adapter?.onDestroy()
                is TasksListViewModelAction.Other -> handleOtherAction(action)
            }
        }
    }
}
