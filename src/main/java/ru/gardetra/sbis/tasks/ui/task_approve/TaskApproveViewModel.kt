/*
 * Checks and sends a task approval to a chosen recipient, reporting the outcome through one-shot
 * events. sendApprove rejects an empty recipient or the current user with a localized message on
 * errorEvent. Otherwise it runs the repository call on the IO scheduler, then on the main thread
 * fires closeFragmentEvent on success or errorEvent with the error text. Pending calls are kept in
 * one composite and disposed when the ViewModel is cleared.
 */
package ru.gardetra.sbis.tasks.ui.task_approve

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import timber.log.Timber

class TaskApproveViewModel(
    private val tasksRepository: TasksRepository,
    private val resourceProvider: ResourceProvider,
    private val currentUserUUID: String,
    private val taskIdentifiers: TaskIdentifiers,
) : ViewModel() {

    private var disposable = CompositeDisposable()

    private val closeFragment = SingleLiveEvent<Unit>()
    private val errors = SingleLiveEvent<String>()

    val closeFragmentEvent: LiveData<Unit>
        get() = closeFragment

    val errorEvent: LiveData<String>
        get() = errors

    override fun onCleared() {
        super.onCleared()
        // Disposing stops results from arriving after the screen is gone, so no event is posted to
        // a cleared ViewModel.
        disposable.dispose()
    }

    fun sendApprove(recipientUUID: String, text: String, attachments: List<FileInfo>) {
        // The empty-recipient check runs before the same-user check. Neither case reaches the
        // repository.
        when {
            recipientUUID.isEmpty() -> errors.value = resourceProvider.getString(
                R.string.tasks_task_message_recipients_choice_suggestion,
            )
            // For example, if currentUserUUID and recipientUUID are both "a", the same-uuid
            // message is shown and nothing is sent.
            recipientUUID == currentUserUUID -> errors.value = resourceProvider.getString(R.string.tasks_approve_same_uuid_error)
            else -> disposable.add(
                tasksRepository.sendApprove(taskIdentifiers, recipientUUID, text, attachments)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ closeFragment.value = Unit }, { error ->
                        errors.value = error.localizedMessage
                        Timber.e(error)
                    }),
            )
        }
    }
}
