/*
 * Builds the task feature's public entry points on top of repositories taken from
 * TasksPlugin.diComponent. Employee counters come from two update streams that are zipped into one
 * result, with failures replaced by empty values. The task card is returned at once as a
 * TaskListItemLifecycleWrapper; the task is read on the io scheduler, mapped to a list item with
 * click and swipe actions, and bound on the main thread. The wrapper inflates its binding on the
 * first model and releases the model, listeners and binding when it is detached or its root is
 * removed.
 */
package ru.gardetra.sbis.tasks.impl

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.list.item.DeletableItemSwipeMenuDelegate
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.document.list.item.SwipeMenuDelegateStub
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersListResult
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.feature.TasksCounters
import ru.gardetra.sbis.tasks.feature.TasksFeature
import ru.gardetra.sbis.tasks.feature.TasksListFragmentMode
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplItemBinding
import ru.gardetra.sbis.tasks.impl.host.HostFragment
import ru.gardetra.sbis.tasks.impl.host.HostFragmentArgs

/**
 * Имплементация фасада для фичи Задачи.
 */
object TasksFeatureFacade : TasksFeature {

    /**
     * Takes the second emission of each stream, because skip(1) drops the first. If a stream ends
     * before a second value arrives, firstOrError makes that branch fail and the zip fails with
     * it.
     */
    override fun getEmployeeTaskCounters(
        personUuid: UUID
    ): Single<TasksFeature.EmployeeTaskCounters> {
        // A failed Result becomes an empty counters list with newVersion false, so a counters
        // error does not fail the zip.
        fun Single<Result<TasksCountersListResult>>.getOrEmpty(): Single<TasksCountersListResult> = map {
            if (it.isFailure) TasksCountersListResult(emptyList(), newVersion = false, changedTasks = null)
            else it.getOrThrow()
        }

        // A failed Result becomes a reassignment result with a null delegation, which later turns
        // into an empty delegation name.
        fun Single<Result<FoldersRepository.ReadReassignResult>>.getOrNullDelegation(): Single<FoldersRepository.ReadReassignResult> = map {
            if (it.isFailure) FoldersRepository.ReadReassignResult(null)
            else it.getOrThrow()
        }

        return TasksPlugin.diComponent.run {
            val latestCounters = tasksCountersRepository
                .listUpdates(
                    TasksCountersRepository.ListUpdatesArgs(personUuid)
                )
                .skip(1)
                .firstOrError()
                .getOrEmpty()
            val latestDelegation = foldersRepository
                .reassignmentsUpdates(personUuid)
                .skip(1)
                .firstOrError()
                .getOrNullDelegation()
            // Emits once both branches have a value. onMe is used only when the list has exactly
            // one element; an empty list or several elements give TasksCounters.EMPTY.
            Single.zip(
                latestCounters,
                latestDelegation
            ) { counters: TasksCountersListResult, reassign: FoldersRepository.ReadReassignResult ->
                TasksFeature.EmployeeTaskCounters(
                    counters.result.singleOrNull()?.onMe ?: TasksCounters.EMPTY,
                    reassign.delegation?.name ?: ""
                )
            }
        }
    }

    /**
     * Passes the access check straight to the tasks repository.
     */
    override fun isThereAccessToViewUserTasks(personUuid: UUID): Single<Boolean> =
        TasksPlugin.diComponent.tasksRepository
            .isThereAccessToViewUserTasks(personUuid)

    /**
     * The subscription result is not kept, so loading does not depend on the caller.
     */
    @SuppressLint("CheckResult")
    @MainThread
    override fun createTaskCardView(
        uuid: UUID,
        context: Context,
        onError: (Throwable) -> Unit,
        onTaskClick: (taskUuid: UUID) -> Unit,
        onPersonClick: (personUuid: UUID) -> Unit,
        onContractorClick: (contractorUuid: String) -> Unit,
        onDeleteClick: (uuid: UUID) -> Unit
    ): View {
        // Created at once so the caller gets a view before the task is loaded.
        val view = TaskListItemLifecycleWrapper(context)
        // The factory gets the photo URL resolver as a function reference and uses it when it
        // builds list items.
        val factory = TasksPlugin.diComponent.run {
            DocumentListItemFactory(context, ::getPhotoUrlByPhotoId)
        }
        // On error the callback is invoked and the view stays without a model.
        TasksPlugin.diComponent.tasksRepository.read(DocumentRepository.ReadArgs.Uuids(uuid, null))
            .map { task ->
                val item: DocumentListItem = factory.create(task)

                // Первое лицо из заголовка: контрагент открывается по ссылке на карточку, сотрудник - по идентификатору
                val personClick: (() -> Unit)? = task.headerFaces.firstNotNullOfOrNull { face ->
                    val faceUuid = face.uuid
                    // Contractor is checked first, so a contractor face opens by its card link
                    // even when it has a uuid; a missing link is passed as an empty string. Any
                    // other face without a uuid gives null, and firstNotNullOfOrNull moves on to
                    // the next face. For example, faces [employee with no uuid, contractor] give
                    // the contractor action.
                    when {
                        face.type == FaceType.CONTRACTOR -> {
                            { onContractorClick(face.cardUrl.orEmpty()) }
                        }
                        faceUuid != null -> {
                            { onPersonClick(faceUuid) }
                        }
                        else -> {
                            null
                        }
                    }
                }

                // Reports the requested card uuid, not an id taken from the loaded task.
                item.actionOnTaskClick.set {
                    onTaskClick(uuid)
                }
                // With no suitable face, a person click does nothing.
                item.actionOnPersonClick.set(personClick ?: {})
                // Compared with the default callback through equals: if the caller passed that
                // default, the swipe menu is a stub with no delete entry; otherwise it gets a
                // delete item that calls onDeleteClick with the card uuid.
                item.swipeMenuDelegate = if (onDeleteClick == TasksFeature.DEFAULT_CREATE_TASK_CARD_VIEW_ON_DELETE) {
                    SwipeMenuDelegateStub(
                        uuid = uuid.toString(),
                    )
                } else {
                    DeletableItemSwipeMenuDelegate(
                        objectId = uuid.toString(),
                        deleteSwipeMenuEntity = SwipeMenuItemFactory.createDeleteItem(
                            ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove
                        ) {
                            onDeleteClick(uuid)
                        }
                    )
                }
                // Labelled return hands the item back from the map lambda.
                return@map item
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ item ->
                view.viewModel = item
            }, {
                onError(it)
            })
        // Returned before loading ends; the model arrives later through the viewModel setter.
        return view
    }

    override fun createTasksListFragment(uuid: UUID?, mode: TasksListFragmentMode, action: TaskDeeplinkAction?): Fragment {
        // Exhaustive mapping, so each feature mode has exactly one host mode and adding a mode
        // requires a branch here.
        val hostMode = when (mode) {
            TasksListFragmentMode.SINGLE_SELECTION_ALTERNATIVE -> HostFragmentArgs.Mode.SINGLE_SELECTION_ALTERNATIVE
            TasksListFragmentMode.SINGLE_SELECTION -> HostFragmentArgs.Mode.SINGLE_SELECTION
            TasksListFragmentMode.TO_APPROVE -> HostFragmentArgs.Mode.TO_APPROVE
            TasksListFragmentMode.INCOMING_OR_OUTGOING -> HostFragmentArgs.Mode.INCOMING_OR_OUTGOING
            TasksListFragmentMode.DEFAULT -> HostFragmentArgs.Mode.DEFAULT
        }
        // The deeplink action goes to the host fragment separately from its arguments.
        return HostFragment.newInstance(HostFragmentArgs(uuid, hostMode), action)
    }

    //Компонент карточки задачи, содержащий связанный с данной карточкой lifecycle и освобождающий lifecycle на детачинге/удалении из иерархии
    class TaskListItemLifecycleWrapper(context: Context) : FrameLayout(context) {
        //Биндинг item-а задачи
        private var binding: TasksImplItemBinding? = null

        //Освобождает модель, слушатели и биндинг
        private fun release() {
            // Only acts while a binding exists, so repeated calls after release do nothing.
            binding?.apply {
                viewModel?.release()
                tasksImplItemSwipeLayout.releaseListeners()
                with(tasksImplItemAttachmentsFrame) {
                    actionListener = null
                    recycle()
                }
                with(tasksImplItemPhotoCollageView) {
                    setOnClickListener(null)
                    setOnLongClickListener(null)
                }
            }
            // Clearing the binding makes the next model assignment inflate the layout again.
            binding = null
        }

        //При подаче сигнала о детачинге от окна Lifecycle-представителей освобождает данные
        override fun onDetachedFromWindow() {
            // Released before the superclass handles the detach.
            release()
            super.onDetachedFromWindow()
        }

        //При удалении из иерархии элемента Lifecycle-представителей освобождает все данные
        override fun onViewRemoved(view: View?) {
            val root = binding?.root
            // Only removal of the inflated root triggers release; removing any other child does
            // not.
            if (root != null && view != null && root == view) {
                release()
            }
            super.onViewRemoved(view)
        }

        //Задает новый item карточки задачи, используя для этого Lifecycle-представителей.
        var viewModel: DocumentListItem?
            //Возвращает текущий item карточки задачи (модель)
            get() = binding?.viewModel
            //Задает новое значение, попутно корректно обрабатывая Lifecycle
            set(value) {
                // Inflated lazily and attached to this frame, so an unused wrapper holds no
                // layout.
                if (binding == null) {
                    binding = TasksImplItemBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        true
                    )
                }
                binding?.apply {
                    viewModel = value
                    // The owner is searched in the view tree at each assignment; if none is found,
                    // the binding gets null.
                    lifecycleOwner = findViewTreeLifecycleOwner()
                }
            }
    }
}
