/*
 * Connects the milestone picker's widgets to an MVIKotlin view. The init block wires the toolbar,
 * accept button, search bar, folder header, swipe refresh and list so that they dispatch
 * MilestonesEvent values. The diff-based renderer writes back only the MilestonesModel fields that
 * changed. Filter choices from another fragment arrive through onFragmentResult and are dispatched
 * as SelectFilterType. Search-bar subscriptions are collected in searchDisposable.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentResultListener
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesBinding
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestonesAdapter
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplAcceptButtonBinding

/**
 * Представление для отображения списка доступных этапов.
 */
internal class MilestonesViewImpl(
        private val binding: TasksCreateFragmentMilestonesBinding,
        private val acceptButtonBinding: TasksSharedImplAcceptButtonBinding
) : BaseMviView<MilestonesModel, MilestonesEvent>(), FragmentResultListener {

    /** Контейнер подписок на события обновления строки поиска. */
    private val searchDisposable = CompositeDisposable()

    init {
        binding.tasksCreateMilestonesToolbar.apply {
            leftPanel.visibility = View.VISIBLE
            leftPanel.setOnClickListener { dispatch(MilestonesEvent.ToolbarBackClicked) }
        }
        acceptButtonBinding.tasksSharedImplAcceptButton.apply {
            setOnClickListener { dispatch(MilestonesEvent.AccessClick) }
            visibility = View.GONE
        }
        // Moves the accept button into the toolbar's right container. Android rejects addView for
        // a view that already has a parent, so each instance needs its own acceptButtonBinding.
        binding.tasksCreateMilestonesToolbar.findViewById<ViewGroup>(
            ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container
        ).addView(acceptButtonBinding.root)
        binding.tasksCreateMilestonesSearch.apply {
            // Shows ACTIVE as the initial filter label before any model is rendered; the
            // filterType diff replaces it on the first render.
            setSelectedFilters(listOf(context.getString(MilestoneFilterItem.ACTIVE.title)))

            // A null query is sent as an empty string, so the store receives the same event as
            // when cancel is pressed.
            searchQueryChangedObservable().subscribe { dispatch(MilestonesEvent.ChangeSearchQuery(it.orEmpty())) }.let(searchDisposable::add)
            filterClickObservable().subscribe { dispatch(MilestonesEvent.OpenFilterSelector) }.let(searchDisposable::add)
            cancelSearchObservable().subscribe { dispatch(MilestonesEvent.ChangeSearchQuery("")) }.let(searchDisposable::add)
        }
        binding.tasksCreateMilestonesFolder.setOnClickListener { dispatch(MilestonesEvent.FolderBackClick) }
        binding.tasksCreateMilestonesSwipeRefresh.apply {
            setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
            setOnRefreshListener { dispatch(MilestonesEvent.RefreshBySwipe) }
        }
        binding.tasksCreateMilestonesList.apply {
            setHasFixedSize(true)
            adapter = MilestonesAdapter()
            addItemDecoration(SimpleDividerItemDecoration(context, ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider))
            // A zero add duration makes items from a reload appear at once instead of fading in.
            itemAnimator!!.addDuration = 0
        }
    }

    /**
     * diff calls each setter only when its getter's value differs from the previous model by
     * equals, and calls every setter on the first render, so unchanged fields cost no view work.
     */
    override val renderer
            : ViewRenderer<MilestonesModel> = diff {
        diff(get = MilestonesModel::search, set = { binding.tasksCreateMilestonesSearch.setSearchText(it) })
        diff(get = MilestonesModel::acceptButtonAccessibility, set = { binding.tasksCreateMilestonesToolbar.apply {
            acceptButtonBinding.tasksSharedImplAcceptButton.visibility = if (it) View.VISIBLE else View.GONE
        } })
        diff(get = MilestonesModel::currentFolder, set = { folder ->
            when (folder) {
                is FolderSelected -> binding.tasksCreateMilestonesFolder.apply {
                    title = folder.title
                    visibility = View.VISIBLE
                }
                is NoFolderSelected -> binding.tasksCreateMilestonesFolder.apply {
                    title = ""
                    visibility = View.GONE
                }
            }
        })
        // Stops the refresh spinner, then switches between the list and the stub. INVISIBLE keeps
        // the hidden view's layout space. For an empty result a search wins over a folder: with
        // wasSearch and wasFolderSelected both true, the no-search-results stub is shown.
        diff(get = MilestonesModel::result, set = { result ->
            binding.tasksCreateMilestonesSwipeRefresh.isRefreshing = false
            when (result) {
                is NonEmptyMilestonesListUpdate -> {
                    adapter?.reload(result.items)
                    binding.tasksCreateMilestonesList.visibility = View.VISIBLE
                    binding.tasksCreateMilestonesStub.visibility = View.INVISIBLE
                }
                is EmptyMilestonesListUpdate -> {
                    adapter?.reload(emptyList())
                    binding.tasksCreateMilestonesList.visibility = View.INVISIBLE
                    binding.tasksCreateMilestonesStub.apply {
                        content = when {
                            result.wasSearch -> StubViewCase.NO_SEARCH_RESULTS.content
                            result.wasFolderSelected -> ResourceAttributeStubContent(
                                    StubViewCase.NO_TASKS.iconAttr,
                                    ru.gardetra.sbis.tasks.create.R.string.tasks_create_milestones_stub_no_milestones_in_folder,
                                    0)
                            else -> StubViewCase.NO_FILTER_RESULTS.content
                        }
                        visibility = View.VISIBLE
                    }
                }
            }
        })
        diff(get = MilestonesModel::filterType, set = { filterType ->
            binding.tasksCreateMilestonesSearch.setSelectedFilters(listOf(binding.tasksCreateMilestonesSearch.context.getString(filterType.title)))
        })
    }

    /**
     * Resolves to null when the list's adapter is not a MilestonesAdapter; the reload calls above
     * are then skipped.
     */
    private val adapter: MilestonesAdapter? get() = binding.tasksCreateMilestonesList.adapter as? MilestonesAdapter

    /**
     * Only the "REQUEST_FILTER" key is handled and other keys are ignored. Its bundle must hold a
     * MilestoneFilterItem under "RESULT_FILTER", otherwise the !! throws.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "REQUEST_FILTER") {
            val filter = bundle.getParcelable<MilestoneFilterItem>("RESULT_FILTER")!!
            dispatch(MilestonesEvent.SelectFilterType(filter))
        }
    }

    /**
     * Clears the spinner on every render, not just when result changes. Without this, a swipe
     * refresh that reloads an equal result would skip the result diff and keep spinning.
     */
    override fun render(model: MilestonesModel) {
        super.render(model)
        binding.tasksCreateMilestonesSwipeRefresh.isRefreshing = false
    }
}
