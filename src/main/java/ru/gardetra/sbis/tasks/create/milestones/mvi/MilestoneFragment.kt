/*
 * Lets the user pick milestones by wiring an MVI store, built through Dagger from the fragment
 * arguments, to a view implementation. View events are mapped to store intents, and each store
 * state is turned into a model whose item view models are reused between emissions. Store labels
 * become either a fragment result for the parent or a filter dialog. The selection is kept in
 * store state: a first click that is not on a checkbox selects one milestone and saves at once,
 * while later clicks toggle items in the accumulated list. Binding waits for the view lifecycle's
 * ON_CREATE, and onDestroy releases every shown view model.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesBinding
import ru.gardetra.sbis.tasks.create.milestones.FolderMilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.ItemMilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.create.milestones.MilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterFragment
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplAcceptButtonBinding
import timber.log.Timber

/**
 * Фрагмент для выбора вех
 */
class MilestoneFragment : BaseFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroy; the check handler returns early while it is
     * null.
     */
    private var component: MilestonesMviComponent? = null
    /**
     * Non-null only from view ON_CREATE until onDestroy; folder clicks and check changes
     * dereference it with !!.
     */
    private var milestoneViewImpl: MilestonesViewImpl? = null
    /**
     * View models currently shown; stateToModel reuses matching ones so their check state and
     * handlers survive a new state.
     */
    private var resultMilestones: List<MilestoneViewModel> = emptyList()

    /**
     * Linear search that removes the match so each old view model is reused at most once; the
     * caller releases whatever is left. Returns null when nothing matches.
     */
    private fun findAndRemove(list: MutableList<MilestoneViewModel>, milestone: Milestone): MilestoneViewModel? {
        val size = list.size
        for (index in 0 until size) {
            val viewModel = list[index]
            if (MilestoneViewModel.areItemsTheSame(viewModel, milestone)) {
                // Removing and returning at once means the shifted indices are never read.
                list.removeAt(index)
                return viewModel
            }
        }
        return null
    }

    private fun onMilestoneCheckedChanged(itemViewModel: ItemMilestoneViewModel) {
        val milestonesStore = component?.milestonesStore ?: return
        // Without a component or a state, the click is ignored.
        val state = milestonesStore.state ?: return
        // Первый клик не по чекбоксу сразу выбирает единственную веху
        val singleSelect = state.isFirstMilestoneClick && !itemViewModel.wasCheckboxClicked
        // Works on a copy; the store's state list is only replaced through a dispatched event.
        val milestonesSelectionAccumulation = state.milestonesSelectionAccumulation.toMutableList()
        if (singleSelect) {
            // Only the clicked item stays checked. The handler is swapped for the empty one around
            // each set so that resetting other items does not re-enter this method.
            val iterator = resultMilestones.iterator()
            while (iterator.hasNext()) {
                val oldModel = iterator.next()
                if (oldModel is ItemMilestoneViewModel) {
                    oldModel.checkedChangedHandler = ItemMilestoneViewModel.EMPTY_ON_CHECKED_CHANGED
                    oldModel.isChecked.set(oldModel.uuid == itemViewModel.uuid)
                    oldModel.checkedChangedHandler = this::onMilestoneCheckedChanged
                }
            }
            // After a single select, the accumulation ends up holding only the clicked milestone.
            milestonesSelectionAccumulation.clear()
        }
        // Remove-then-add toggles the item: with [A, B], unchecking B gives [A], and checking C
        // then gives [A, C].
        val oldSelectedIndex = milestonesSelectionAccumulation.indexOfFirst { it.uuid == itemViewModel.uuid }
        if (oldSelectedIndex != -1) {
            milestonesSelectionAccumulation.removeAt(oldSelectedIndex)
        }
        if (itemViewModel.isChecked.get() == true) {
            milestonesSelectionAccumulation.add(itemViewModel.toMilestoneShort())
        }
        val milestonesViewImpl = milestoneViewImpl!!
        // A single select saves just the clicked milestone as the result. Otherwise the new
        // accumulation is sent with the first-click flag set to false, so later clicks toggle.
        milestonesViewImpl.dispatch(
            if (singleSelect) MilestonesEvent.SaveMilestones(listOf(itemViewModel.toMilestoneShort()))
            else MilestonesEvent.UpdateSelectionMilestones(milestonesSelectionAccumulation, false)
        )
    }

    private fun stateToModel(state: MilestonesState, selectedMilestones: List<MilestoneShort>): MilestonesModel {
        // The folder stack must not be empty; last() throws otherwise.
        val currentFolder = state.stackOfFolders.last()
        // Mutable copy consumed by findAndRemove; entries still in it afterwards are no longer
        // shown.
        val oldViewModels = ArrayList(resultMilestones)
        val oldModels = state.list
        val newViewModels = oldModels.map { milestone ->
            val oldModel = findAndRemove(oldViewModels, milestone)
            // A matching old view model is updated through its apply(milestone) instead of being
            // rebuilt.
            oldModel?.apply(milestone)
                ?: if (milestone.isBranch) {
                    FolderMilestoneViewModel(milestone).apply {
                        // Folder clicks go back through the view as OpenFolder events.
                        clickHandler = { milestoneViewImpl!!.dispatch(MilestonesEvent.OpenFolder(it as FolderMilestoneViewModel)) }
                    }
                } else {
                    // A new item starts checked if its uuid is already in the accumulated
                    // selection.
                    ItemMilestoneViewModel(milestone, resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_medium_size)).apply {
                        if (state.milestonesSelectionAccumulation.any { it.uuid == uuid }) {
                            isChecked.set(true)
                        }
                        // The handler is assigned after the initial set, so pre-checking does not
                        // trigger a selection event.
                        checkedChangedHandler = ::onMilestoneCheckedChanged
                    }
                }
        }
        // Old view models with no milestone in the new state are released.
        oldViewModels.forEach { it.release() }
        resultMilestones = newViewModels

        // An empty list reports whether a folder with a uuid is open and whether a search query is
        // set.
        val listUpdate: MilestonesListUpdate = if (newViewModels.isNotEmpty()) {
            NonEmptyMilestonesListUpdate(resultMilestones)
        } else {
            EmptyMilestonesListUpdate(
                wasFolderSelected = (currentFolder as? FolderSelected)?.uuid != null,
                wasSearch = state.search.isNotEmpty()
            )
        }
        // The accept button is enabled only when the accumulated set differs from the initial
        // selection; order and duplicates are ignored, so [A, B] against [B, A] leaves it
        // disabled.
        return MilestonesModel(
            listUpdate = listUpdate,
            currentFolder = currentFolder,
            searchQuery = state.search,
            currentFilterType = state.filterType,
            accessButtonEnabled = state.milestonesSelectionAccumulation.toSet() != selectedMilestones.toSet()
        )
    }

    /**
     * Every view event maps to exactly one store intent.
     */
    private fun toIntent(event: MilestonesEvent): MilestonesIntent {
        return when (event) {
            MilestonesEvent.ToolbarBackClicked -> MilestonesIntent.CloseFragment
            is MilestonesEvent.AccessClick -> MilestonesIntent.SaveResult(emptyList())
            MilestonesEvent.OpenFilterSelector -> MilestonesIntent.OpenFilterSelector
            is MilestonesEvent.SelectFilterType -> MilestonesIntent.UpdateFilterType(event.filterType)
            is MilestonesEvent.ChangeSearchQuery -> MilestonesIntent.UpdateSearchQuery(event.query)
            MilestonesEvent.FolderBackClick -> MilestonesIntent.FolderBack
            MilestonesEvent.RefreshBySwipe -> MilestonesIntent.UpdateData
            is MilestonesEvent.OpenFolder -> MilestonesIntent.OpenFolder(event.viewModel)
            is MilestonesEvent.SaveMilestones -> MilestonesIntent.SaveResult(event.result)
            is MilestonesEvent.UpdateSelectionMilestones ->
                MilestonesIntent.UpdateSelectionMilestones(
                    event.milestonesSelectionAccumulation,
                    event.isFirstMilestoneClick
                )
        }
    }

    /**
     * Only inflates the layout; view bindings are created later on the view lifecycle's ON_CREATE.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tasks_create_fragment_milestones, container, false)
    }

    /**
     * Drops the view reference before releasing view models, so no click can dispatch through a
     * stale view.
     */
    override fun onDestroy() {
        super.onDestroy()
        milestoneViewImpl = null
        resultMilestones.forEach { it.release() }
        resultMilestones = emptyList()
        component = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arguments are required and read with !!, so the fragment must be created through
        // newInstance.
        val arguments = requireArguments()
        val cmpnnt = DaggerMilestonesMviComponent.factory().create(
            uniqueKey = arguments.getString(ARG_UNIQUE_MASTER_KEY)!!,
            selectedMilestones = arguments.getParcelableArrayList<MilestoneShort>(ARG_SELECTED_MILESTONES)!!,
            commonFiltersComponent = TasksCreatePlugin.getDiComponent(),
            fragment = this
        )
        component = cmpnnt
        // Each new view lifecycle gets its own observer. Adding it replays ON_CREATE, which builds
        // the view implementation for that view.
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {

                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            val root = requireView()
                            val milestonesViewImpl = MilestonesViewImpl(
                                bind = TasksCreateFragmentMilestonesBinding.bind(root),
                                acceptButtonBind = TasksSharedImplAcceptButtonBinding
                                    .inflate(LayoutInflater.from(root.context), null, false)
                            ).also {
                                // The filter dialog's result under "REQUEST_FILTER" goes straight
                                // to the view implementation.
                                childFragmentManager.setFragmentResultListener("REQUEST_FILTER", this@MilestoneFragment, it)
                            }
                            milestoneViewImpl = milestonesViewImpl

                            // Bindings run from create to destroy of the view lifecycle, so they
                            // are recreated along with the view.
                            bind {
                                milestonesViewImpl.events.map(::toIntent) bindTo cmpnnt.milestonesStore
                                // Every state is compared with the selection the fragment was
                                // opened with.
                                cmpnnt.milestonesStore.states.map { state -> stateToModel(state, cmpnnt.selectedMilestones) } bindTo milestonesViewImpl
                                cmpnnt.milestonesStore.labels bindTo { label ->
                                    when (label) {
                                        is MilestonesLabel.CloseFragment -> {
                                            // When the label carries no result, the bundle has no
                                            // RESULT key.
                                            val result = Bundle().apply {
                                                label.result?.let { putParcelableArrayList(RESULT, ArrayList(it)) }
                                            }
                                            // Only posts the result to the parent; this code does
                                            // not remove the fragment itself.
                                            parentFragmentManager.setFragmentResult(REQUEST, result)
                                        }
                                        is MilestonesLabel.ChangeFilterType -> {
                                            // Shown in the child manager, where the listener for
                                            // "REQUEST_FILTER" is registered.
                                            MilestoneFilterFragment.newInstance(label.filterType)
                                                .show(childFragmentManager, MilestoneFilterFragment::class.java.canonicalName!!)
                                        }
                                        is MilestonesLabel.Error -> Timber.e(label.message)
                                    }
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }

                        // The observer detaches when its view is destroyed; a later view gets a
                        // fresh one through the live data.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    companion object {
        private const val ARG_UNIQUE_MASTER_KEY = "ARG_UNIQUE_MASTER_KEY"
        private const val ARG_SELECTED_MILESTONES = "ARG_SELECTED_MILESTONES"

        /**
         * Key of a parcelable MilestoneShort list in the result bundle.
         */
        const val RESULT = "RESULT_MILESTONES"
        const val REQUEST = "REQUEST_MILESTONES"

        /**
         * Packs the key and the initial selection into the arguments that onViewCreated reads.
         */
        fun newInstance(uniqueMasterKey: String, milestones: List<MilestoneShort>) = MilestoneFragment()
            .apply {
                arguments = Bundle().also { args ->
                    args.putString(ARG_UNIQUE_MASTER_KEY, uniqueMasterKey)
                    args.putParcelableArrayList(ARG_SELECTED_MILESTONES, ArrayList(milestones))
                }
            }
    }
}
