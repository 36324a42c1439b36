/*
 * Drives the milestone picker screen by turning intents into state messages and one-shot labels,
 * and by loading milestone lists from the repository. Search, filter and folder changes each
 * dispatch their state change and then call resubscribe. resubscribe replaces the single live
 * repository subscription with one for the chosen folder, filter state and search text. Results
 * are mapped on a single background scheduler, then delivered on the Android main thread as an
 * UpdateResult message, while failures become an Error label. Opening or leaving a folder clears
 * the list first and starts the load after a half-second coroutine pause.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import androidx.annotation.Px

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository

/**
 * Executor of the milestones selection screen.
 */
class MilestonesExecutor(
    private val selectedMilestones: List<MilestoneShort>,
    private val milestonesRepository: MilestonesRepository,
    @Px private val personViewImageSize: Int
) : CoroutineExecutor<MilestonesIntent, MilestonesAction, MilestonesState, MilestonesMessage, MilestonesLabel>() {

    /**
     * Holds the one live repository subscription. It starts already disposed, so the first
     * dispose() in resubscribe does nothing harmful.
     */
    private var disposable: Disposable = Disposables.disposed()

    /**
     * Lets the background mapping step report either a list to show or nothing to dispatch, and
     * the subscriber acts only on Update.
     */
    sealed class MilestonesStateUpdate {
        data class Update(val list: List<Milestone>) : MilestonesStateUpdate()
        object NoUpdate: MilestonesStateUpdate()
    }

    /**
     * The only action reloads through the same path as the UpdateData intent, using the state as
     * it is at that moment.
     */
    override fun executeAction(action: MilestonesAction, getState: () -> MilestonesState) {
        when (action) {
            MilestonesAction.UpdateListItems -> executeIntent(MilestonesIntent.UpdateData)
        }
    }

    /**
     * State is read once here, so every branch except the delayed OpenFolder load works from this
     * snapshot.
     */
    override fun executeIntent(intent: MilestonesIntent, getState: () -> MilestonesState) {
        val state = getState()
        when (intent) {
            is MilestonesIntent.OpenFilterSelector -> publish(MilestonesLabel.ChangeFilterType(state.filterType))
            is MilestonesIntent.CloseFragment -> publish(MilestonesLabel.CloseFragment(null))
            is MilestonesIntent.SaveResult -> if (intent.result.isEmpty())
                // When no result is passed, the accumulated selection is returned instead, so a
                // non-null list is always sent with SaveResult.
                publish(MilestonesLabel.CloseFragment(state.milestonesSelectionAccumulation))
            else
                publish(MilestonesLabel.CloseFragment(intent.result))
            is MilestonesIntent.UpdateFilterType -> {
                dispatch(MilestonesMessage.UpdateFilterType(intent.filterType))
                // stackOfFolders.last() expects a non-empty stack and throws
                // NoSuchElementException if it is empty.
                resubscribe(state.search, intent.filterType, state.stackOfFolders.last())
            }
            is MilestonesIntent.UpdateSearchQuery -> if (state.search != intent.query) {
                dispatch(MilestonesMessage.UpdateSearchQuery(intent.query))
                resubscribe(intent.query, state.filterType, state.stackOfFolders.last())
            }
            is MilestonesIntent.OpenFolder -> {
                val folderTitle = intent.viewModel.title.get()
                // A folder whose title is null is not opened, and the intent is dropped.
                if (folderTitle != null) {
                    val folderSelected = FolderSelected(intent.viewModel.uuid, folderTitle)
                    // The old folder's rows are cleared before the stack grows, so they are not
                    // shown under the new folder.
                    dispatch(MilestonesMessage.UpdateResult(emptyList()))
                    dispatch(MilestonesMessage.ChangeFolder(state.stackOfFolders + folderSelected))
                    // Search and filter are read after the delay, so a change made during the
                    // pause is kept.
                    scope.launch {
                        // Short pause before loading the opened folder
                        delay(500)
                        val currentState = getState()
                        resubscribe(
                            search = currentState.search,
                            filterType = currentState.filterType,
                            folderSelection = folderSelected
                        )
                    }
                }
            }
            is MilestonesIntent.FolderBack ->
                if (state.stackOfFolders.size > 1) {
                    // Only runs when more than the root entry remains, so the root can never be
                    // popped.
                    dispatch(MilestonesMessage.UpdateResult(emptyList()))
                    // For example, the stack [root, A, B] becomes [root, A], and A is reloaded.
                    val newStack = state.stackOfFolders.dropLast(1)
                    val lastFolder = newStack.last()
                    dispatch(MilestonesMessage.ChangeFolder(newStack))
                    scope.launch {
                        // Short pause before loading the parent folder
                        delay(500)
                        // Unlike OpenFolder, this reload uses the search and filter captured when
                        // the intent arrived.
                        resubscribe(
                            search = state.search,
                            filterType = state.filterType,
                            folderSelection = lastFolder
                        )
                    }
                }
            MilestonesIntent.UpdateData -> resubscribe(
                search = state.search,
                filterType = state.filterType,
                folderSelection = state.stackOfFolders.last()
            )
            is MilestonesIntent.UpdateSelectionMilestones -> dispatch(
                MilestonesMessage.UpdateSelectionMilestones(
                    milestonesSelectionAccumulation = intent.milestonesSelectionAccumulation,
                    isFirstItemClick = intent.isFirstMilestoneClick
                )
            )
        }
    }

    private fun resubscribe(
        search: String,
        filterType: MilestoneFilterItem,
        folderSelection: MilestoneFolderSelection
    ) {
        // A selection that is not a FolderSelected gives a null uuid in the repository arguments.
        val folderUuid = (folderSelection as? FolderSelected)?.uuid
        val state = filterType.state
        val args = MilestonesRepository.ListUpdatesArgs(folderUuid, state, search)
        // Disposing first means only the newest query can still deliver results.
        disposable.dispose()
        disposable = milestonesRepository.listUpdates(args)
            .subscribeOn(Schedulers.single())
            .observeOn(Schedulers.single())
            .map {
                // The try turns a thrown error, including one from getOrThrow, into a
                // Result.failure, so the stream itself does not terminate.
                try {
                    val updateResult = if (
                        args.folderUuid == (folderSelection as? FolderSelected)?.uuid &&
                        args.search == search
                    ) {
                        MilestonesStateUpdate.Update(it.getOrThrow().result)
                    } else {
                        MilestonesStateUpdate.NoUpdate
                    }
                    Result.success(updateResult)
                } catch (t: Throwable) {
                    Result.failure(t)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.onSuccess {
                    if (it is MilestonesStateUpdate.Update) {
                        dispatch(MilestonesMessage.UpdateResult(it.list))
                    }
                }
                // A failure with no message is reported as "Error happened". The second subscribe
                // callback handles stream errors the same way.
                result.onFailure { error ->
                    publish(MilestonesLabel.Error(error.message ?: "Error happened"))
                }
            }, { publish(MilestonesLabel.Error(it.message ?: "Error happened")) })
    }

    /**
     * The Rx subscription is separate from the coroutine scope, so it is disposed here explicitly
     * before the executor's own teardown.
     */
    override fun dispose() {
        disposable.dispose()
        super.dispose()
    }
}
