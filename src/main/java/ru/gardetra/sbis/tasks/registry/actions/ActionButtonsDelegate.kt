/*
 * Builds the model for the task action buttons from two optional sources: create permissions and
 * reassignment status. start creates only the sources its flags ask for and observes their
 * LiveData forever. Each observer then rebuilds the whole Model from the latest value of both
 * sources plus the current account's person id. Reassignment errors are passed on through a shared
 * flow. stop removes the observers and drops the sources, and a second start before stop does
 * nothing.
 */
package ru.gardetra.sbis.tasks.registry.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.tasks.registry.actions.delegate.TasksCreatePermissionsDelegate
import ru.gardetra.sbis.tasks.registry.actions.delegate.TasksReassignmentDelegate
import ru.gardetra.sbis.tasks.registry.actions.delegate.TasksReassignmentStatus
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Делегат, отвечающий за управление кнопками действий.
 */

internal class ActionButtonsDelegate(private val loginInterface: LoginInterface) {

    /**
     * Признак работы делегата
     */
    var isStarted: Boolean = false
        private set

    /**
     * Null when start was not asked for the create action, or after stop, so every action call
     * through it quietly does nothing.
     */
    private var createPermissionsDelegate: TasksCreatePermissionsDelegate? = null
    private var reassignmentStatusDelegate: TasksReassignmentDelegate? = null
    private val mutableModel = MutableLiveData<Model>()
    /**
     * With no replay buffer, messages emitted while nobody collects are lost.
     */
    private val mutableAsyncError = MutableSharedFlow<String>()
    /**
     * Fixed at each start and copied into every Model, so isToProcessVisible changes only on the
     * next start.
     */
    private var lastIsToProcessVisible: Boolean = false

    /**
     * Модель для связывания с вью
     */
    val model: LiveData<Model> get() = mutableModel

    /**
     * Поток ошибок из фоновых операций [TasksReassignmentDelegate].
     */
    val asyncErrors get() = mutableAsyncError as Flow<String>

    /**
     * Reads the reassignment status live rather than caching it, so delegated is null when that
     * source was not created.
     */
    private val isCreatePermissionsGrantedObserver = Observer<Boolean> { isGranted ->
        mutableModel.value = Model(
            currentUserPersonId = getCurrentUserPersonId(),
            isCreateVisible = isGranted,
            isToProcessVisible = lastIsToProcessVisible,
            delegated = reassignmentStatusDelegate?.status?.value,
        )
    }

    /**
     * isCreateVisible falls back to false when the create source is absent or has no value yet.
     */
    private val reassignmentStatusObserver = Observer<TasksReassignmentStatus> { delegatedStatus ->
        mutableModel.value = Model(
            currentUserPersonId = getCurrentUserPersonId(),
            isCreateVisible = createPermissionsDelegate?.isAccessGranted?.value ?: false,
            isToProcessVisible = lastIsToProcessVisible,
            delegated = delegatedStatus,
        )
    }

    /**
     * @see TasksReassignmentDelegate.runImport
     */
    fun runImport() {
        reassignmentStatusDelegate?.runImport()
    }

    /**
     * @see TasksReassignmentDelegate.delegate
     */
    internal fun delegateTasksToPerson(personId: UUID) {
        reassignmentStatusDelegate?.delegate(personId)
    }

    /**
     * @see TasksReassignmentDelegate.cancelDelegate
     */
    internal fun cancelDelegation() {
        reassignmentStatusDelegate?.cancelDelegate()
    }

    fun start(isCreateActionPresent: Boolean, isMenuActionsPresent: Boolean) {
        // A repeated start keeps the old sources and ignores the new flags, so start(true, false)
        // then start(false, true) still shows only the create source.
        if (isStarted) {
            return
        }

        isStarted = true

        lastIsToProcessVisible = isMenuActionsPresent

        createPermissionsDelegate = if (isCreateActionPresent) {
            TasksCreatePermissionsDelegate().apply {
                with(isAccessGranted) {
                    // The observer is attached before start, so a value the source sets while
                    // starting already reaches the model.
                    observeForever(isCreatePermissionsGrantedObserver)
                }
                start()
            }
        } else {
            null
        }

        reassignmentStatusDelegate = if (isMenuActionsPresent) {
            TasksReassignmentDelegate().apply {
                with(status) {
                    observeForever(reassignmentStatusObserver)
                }
                // runBlocking blocks the callback's thread until every current collector has taken
                // the message, since the flow has no buffer.
                asyncErrorCallback = { msg ->
                    runBlocking {
                        mutableAsyncError.emit(msg)
                    }
                }
                start()
            }
        } else {
            null
        }
    }

    fun stop() {
        // Calling stop on an instance that was never started is harmless, because both sources are
        // then null.
        isStarted = false

        createPermissionsDelegate?.let {
            with(it) {
                isAccessGranted.removeObserver(isCreatePermissionsGrantedObserver)
                stop()
            }
        }
        createPermissionsDelegate = null

        reassignmentStatusDelegate?.let {
            with(it) {
                status.removeObserver(reassignmentStatusObserver)
                // Errors reported after this point are dropped instead of emitted.
                asyncErrorCallback = { /* do-nothing */ }
                stop()
            }
        }
        reassignmentStatusDelegate = null
    }

    private fun getCurrentUserPersonId(): UUID? {
        // Returns null when there is no account or no personId, and UUID.fromString throws on a
        // malformed id.
        return loginInterface.currentAccount?.personId?.let { UUID.fromString(it) }
    }

    /**
     * Not a data class, so each observer call makes a new instance that compares by identity.
     */
    class Model(
        val currentUserPersonId: UUID?,
        val isCreateVisible: Boolean,
        val isToProcessVisible: Boolean,
        val delegated: TasksReassignmentStatus?,
    )
}
