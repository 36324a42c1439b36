/*
 * Keeps the state of a milestone picker: the open folder, the filter, the search phrase and which
 * milestones are checked. A change of filter or search resubscribes the repository's list updates
 * at once, and entering or leaving a folder does so after a 500 ms pause. handleResult turns each
 * delivered result into item view models, reusing old ones that match and releasing the rest.
 * Folder navigation runs on a stack whose bottom entry is NoFolderSelected. Check changes update
 * the accumulated selection and the accept button, and may post ApplyClicked on the action bus.
 */
package ru.gardetra.sbis.tasks.create.milestones

import androidx.annotation.Px
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesListResult
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper

/**
 * A view model that controls the state of the milestones list. Manages navigation within milestone
 * folders, search and collects the selected milestones.
 */
internal class MilestonesViewModel(
    private val selectedMilestones: List<MilestoneShort>,
    private val milestonesRepository: MilestonesRepository,
    @Px private val personViewImageSize: Int
) : ViewModel() {

    /**
     * Routes the repository's listUpdates into handleResult; each resubscribe call supplies new
     * arguments built from the current folder, filter and search.
     */
    private val itemsDelegate = ObservableViewModelWrapper(
        updater = milestonesRepository::listUpdates,
        handler = ::handleResult
    )

    /**
     * The bottom entry is NoFolderSelected, and onFolderBackClick never pops below one entry, so
     * last() always has an element.
     */
    private var stackOfFolders = mutableListOf<MilestoneFolderSelection>(NoFolderSelected)

    /**
     * Items from the last accepted result; handleResult reuses matches from it, and re-emits it
     * unchanged when a result is stale.
     */
    private var milestones = listOf<MilestoneViewModel>()

    /**
     * Current milestone filter; changing it reloads the list.
     */
    var filter: MilestoneFilterItem = MilestoneFilterItem.ACTIVE
        set(value) {
            // Comparing before assigning means that setting the same value again triggers no
            // reload.
            val isChanged = field != value
            field = value
            if (isChanged) {
                itemsDelegate.resubscribe(createMilestonesListUpdatesArgs())
            }
        }

    /**
     * Milestone search phrase; changing it reloads the list.
     */
    var search: String = ""
        set(value) {
            val isChanged = field != value
            field = value
            if (isChanged) {
                itemsDelegate.resubscribe(createMilestonesListUpdatesArgs())
            }
        }

    /**
     * Milestones selected so far.
     */
    val milestonesSelectionAccumulation: MutableList<MilestoneShort> = selectedMilestones.toMutableList()

    /**
     * Null until a folder is entered; every reader treats any value that is not FolderSelected,
     * null included, as the root with no folder uuid.
     */
    private val mutableCurrentFolder = MutableLiveData<MilestoneFolderSelection>()

    /**
     * Live refreshing current folder info for subscription.
     */
    val currentFolder: MutableLiveData<MilestoneFolderSelection> = mutableCurrentFolder

    private val mutableAcceptButtonAccessibility = MutableLiveData(false)

    /**
     * Accessibility of the milestone selection acceptance button.
     */
    val acceptButtonAccessibility: MutableLiveData<Boolean> = mutableAcceptButtonAccessibility

    private val actionWrapper = TwoWayActionViewModelWrapper<MilestonesViewModelAction> {}

    /**
     * Loads the root list with the ACTIVE filter and an empty search; it must stay below the
     * properties it reads, since Kotlin runs initializers in declaration order.
     */
    init {
        itemsDelegate.resubscribe(createMilestonesListUpdatesArgs())
    }

    val result: LiveData<ResultOfViewModel>
        get() = itemsDelegate.result

    /**
     * Bus of actions posted by the view model.
     */
    val action: TwoWayActionBus<MilestonesViewModelAction>
        get() = actionWrapper.action

    public override fun onCleared() {
        actionWrapper.dispose()
        itemsDelegate.dispose()
        // Cancels a pending folder-change timer so it can't resubscribe after clearing.
        resubscribeWithDelayDisposable.dispose()
        super.onCleared()
    }

    private fun createMilestonesListUpdatesArgs() = MilestonesRepository.ListUpdatesArgs(
        folderUuid = (mutableCurrentFolder.value as? FolderSelected)?.uuid,
        state = filter.state,
        search = search
    )

    /**
     * Tries to find a view model linked to the milestone and, if it's found, removes
     * it from the list.
     */
    private fun findAndRemove(list: MutableList<MilestoneViewModel>, milestone: Milestone): MilestoneViewModel? {
        // Only the first match is removed; any further entry for the same milestone stays in the
        // list and is released later by handleResult.
        for (index in 0 until list.size) {
            val viewModel = list[index]
            if (MilestoneViewModel.areItemsTheSame(viewModel, milestone)) {
                return list.removeAt(index)
            }
        }
        return null
    }

    @Synchronized
    @WorkerThread
    internal fun handleResult(
        args: MilestonesRepository.ListUpdatesArgs,
        result: MilestonesListResult
    ): Success {

        // Drops results whose folder or search differs from the current ones, such as a result
        // requested before the user navigated or typed, and re-emits the current list instead; the
        // filter is not compared.
        if (args.folderUuid != (mutableCurrentFolder.value as? FolderSelected)?.uuid || args.search != search) {
            return milestones.toSuccess()
        }

        // A copy, so that matched items can be removed from it; whatever remains after mapping is
        // no longer present and gets released.
        val oldMilestones = ArrayList(milestones)
        // A matching old view model is updated through its own apply(milestone) and reused; only
        // unmatched milestones get new view models.
        val items = result.result.map { milestone ->
            findAndRemove(oldMilestones, milestone)?.apply(milestone) ?: run {
                if (milestone.isBranch) {
                    FolderMilestoneViewModel(milestone).also { vm ->
                        vm.setClickHandler { onFolderClick(it as FolderMilestoneViewModel) }
                    }
                } else {
                    ItemMilestoneViewModel(milestone, personViewImageSize).also { vm ->
                        val isPreselected = milestonesSelectionAccumulation.any { it.uuid == vm.uuid }
                        if (isPreselected) {
                            vm.isChecked.set(true)
                        }
                        // The handler is attached after the preselected state is set, so that set
                        // does not call onMilestoneCheckedChanged.
                        vm.setCheckedChangedHandler(::onMilestoneCheckedChanged)
                    }
                }
            }
        }
        // Only old view models that matched no milestone in the new result are released.
        oldMilestones.forEach(MilestoneViewModel::release)
        milestones = items

        return items.toSuccess()
    }

    private fun onFolderClick(folder: FolderMilestoneViewModel) {
        // A folder without a title string is ignored.
        val title = folder.title.get() as String? ?: return
        // Emits an empty list straight away, so the old folder's items disappear while the new
        // folder loads.
        itemsDelegate.newEvent(NonEmptyMilestonesUpdate(emptyList()))
        val selectedFolder = FolderSelected(folder.uuid, title).also { folderData ->
            stackOfFolders.add(folderData)
        }
        mutableCurrentFolder.value = selectedFolder
        resubscribeWithDelay()
    }

    private var isFirstMilestoneClick = true

    @Synchronized
    internal fun onMilestoneCheckedChanged(milestone: ItemMilestoneViewModel) {
        // While the flag is true, a change not made through the checkbox acts as a single choice:
        // only this item stays checked, the selection is reset and ApplyClicked is posted. The
        // first change that fails this test clears the flag, and later changes only toggle.
        val isSelectionValid = isFirstMilestoneClick && !milestone.wasCheckboxClicked
        if (isSelectionValid) {
            milestones.forEach { model ->
                if (model is ItemMilestoneViewModel) {
                    // The handler is swapped out while isChecked is forced, so these updates don't
                    // re-enter this method; it is restored afterwards.
                    model.setCheckedChangedHandler(ItemMilestoneViewModel.EMPTY_ON_CHECKED_CHANGED)
                    model.isChecked.set(model.uuid == milestone.uuid)
                    model.setCheckedChangedHandler(::onMilestoneCheckedChanged)
                }
            }
            milestonesSelectionAccumulation.clear()
        }
        // Any existing entry with the same uuid is removed before an add, so each uuid appears at
        // most once.
        milestonesSelectionAccumulation.find { it.uuid == milestone.uuid }?.let(milestonesSelectionAccumulation::remove)
        if (milestone.isChecked.get() == true) {
            milestonesSelectionAccumulation.add(milestone.toMilestoneShort())
        }
        // The button is enabled whenever the accumulated list is not equal to the initial one;
        // Kotlin list equality also compares order.
        mutableAcceptButtonAccessibility.value = selectedMilestones != milestonesSelectionAccumulation
        if (isSelectionValid) {
            action.post(MilestonesViewModelAction.ApplyClicked)
        } else {
            isFirstMilestoneClick = false
        }
    }

    /**
     * Starts out disposed, so the first dispose in resubscribeWithDelay or onCleared has no
     * effect.
     */
    private var resubscribeWithDelayDisposable: Disposable = Disposables.disposed()

    private fun resubscribeWithDelay() {
        resubscribeWithDelayDisposable.dispose()
        // Each call cancels the previous timer, so quick successive navigation loads only the
        // folder that is current when the last timer fires on the main thread.
        resubscribeWithDelayDisposable = Completable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                itemsDelegate.resubscribe(createMilestonesListUpdatesArgs())
            }
    }

    /**
     * An empty result reports whether a folder is open and whether a search is set; for example,
     * an empty root with no search gives EmptyMilestonesUpdate(false, false).
     */
    private fun List<MilestoneViewModel>.toSuccess(): Success =
        if (isNotEmpty()) {
            NonEmptyMilestonesUpdate(this)
        } else {
            EmptyMilestonesUpdate(
                (mutableCurrentFolder.value as? FolderSelected)?.uuid != null,
                search.isNotEmpty()
            )
        }

    fun onFolderBackClick() {
        // At the root the stack holds one entry, so back does nothing.
        if (stackOfFolders.size <= 1) {
            return
        }
        itemsDelegate.newEvent(NonEmptyMilestonesUpdate(emptyList()))
        stackOfFolders.removeLast()
        mutableCurrentFolder.value = stackOfFolders.last()
        resubscribeWithDelay()
    }

    fun refreshBySwipe() {
        // Reloads at once, without the emptying and delay that folder navigation uses.
        itemsDelegate.resubscribe(createMilestonesListUpdatesArgs())
    }
}
