/*
 * Shows the user's list of statuses and turns user actions on it into interactor calls. The
 * interactor's status stream is mapped to list items, and a screen state plus an information text
 * are derived from that list and the last error. Every change (add, edit, delete, set current)
 * goes through execute. It marks the screen as REFRESHING and clears the error, runs the call, and
 * then by default calls refresh so the stream delivers the new list. actionStatus is shared by the
 * break-rules dialog, delete and edit: selectForAction or showBreakRulesDialog must set it first,
 * and those actions clear it. Errors reach the view twice: as a stored error that drives the ERROR
 * state, and as a one-shot message paired with an icon glyph.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.mikepenz.iconics.typeface.IIcon

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.person_decl.status.model.ServiceAccessErrorStatus
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.person_decl.status.model.TelephonyQueueStatus
import ru.gardetra.sbis.status.R
import ru.gardetra.sbis.status.data.copy
import ru.gardetra.sbis.status.data.statusName
import ru.gardetra.sbis.status.data.model.StatusImpl
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.State
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.StatusInteractor
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.StatusListViewModel
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.IStatusListItem
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.mapper.generateStatusItemList

import timber.log.Timber

internal class StatusListViewModelImpl @Inject constructor(
    private val interactor: StatusInteractor,
    private val stringProvider: StringProvider,
    private val networkUtils: NetworkUtils
) : ViewModel(), StatusListViewModel {

    /**
     * Последний установленный статус
     */
    private var selectedStatus: Status? = null

    /**
     * Выбранный статус
     */
    private var actionStatus: Status? = null

    /**
     * Emits a status once the server has accepted it as current, or at once when the user taps the
     * status that is already current.
     */
    private val selected = MutableLiveData<Status>()
    /**
     * -1 means no status is opened; it is set in init and again by clearOpenedStatusId.
     */
    private val _openedStatusId = MutableLiveData<Long>()
    private val _data = MutableLiveData<List<IStatusListItem>>()
    /**
     * Recomputed by updateState whenever error or _data changes, and also set directly by init and
     * setRefreshState.
     */
    private val _dataState = MediatorLiveData<State>()
    private val error = MutableLiveData<String>()
    private val singleErrorMessage = SingleLiveEvent<Pair<String, String>>()
    /**
     * The load-error text appears only while _data has never received a value, for example when
     * refresh fails before the stream emits; once any list exists, its rows stay visible and the
     * error goes only to the snackbar.
     */
    private val _information: LiveData<String?> = _dataState.map {
        when (it) {
            State.EMPTY -> stringProvider.getString(R.string.status_list_empty_message)
            State.ERROR -> if (_data.value == null) {
                stringProvider.getString(R.string.status_list_load_error)
            } else {
                null
            }
            else -> null
        }
    }
    private val _breakRulesDialog = SingleLiveEvent<Unit>()
    /**
     * Kept so that refresh can cancel the previous load and only the latest load reports its
     * errors.
     */
    private var loadStatusListJob: Job? = null

    init {
        _openedStatusId.value = -1L
        // The sources are added after this, so the state stays LOADING until the first list or
        // error arrives.
        _dataState.value = State.LOADING
        viewModelScope.launch {
            interactor.getStatusList()
                .catch { throwable ->
                    _data.value = emptyList()
                    handleUnexpectedError(throwable)
                }
                .collect { list ->
                    _data.value = generateStatusItemList(list, interactor.isWtmComponent())
                    // Remembers the status marked current in the latest emission; trySelectStatus
                    // reads its telephony-queue flag.
                    selectedStatus = list.find { it.isCurrent }
                }
        }
        _dataState.addSource(error) { updateState() }
        _dataState.addSource(_data) { updateState() }
        viewModelScope.launch {
            // The server's text is only logged; the user always sees the same generic message.
            interactor.getCurrentStatusErrors().collect { (errorCode, errorMessage) ->
                Timber.w("Set current status error: $errorMessage, code: $errorCode")
                showErrorSnackbar(stringProvider.getString(R.string.status_set_current_unknown_error))
            }
        }
        viewModelScope.launch {
            interactor.serviceAccessErrors.collect { (status, message) ->
                Timber.w("Service access error: $status, message: $message")
                // A lost connection gets the Wi-Fi icon text; any other access error shows the
                // message it came with.
                if (status == ServiceAccessErrorStatus.NO_CONNECTION) {
                    showNetworkError()
                } else {
                    showErrorSnackbar(message)
                }
            }
        }
        // Loading only triggers the request; the items arrive through the getStatusList stream
        // collected above.
        refresh()
    }

    override fun refresh() {
        setRefreshState()
        loadStatusListJob?.cancel()
        loadStatusListJob = viewModelScope.launch {
            try {
                interactor.loadStatusList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                handleUnexpectedError(e)
            }
        }
    }

    override fun trySelectStatus(status: Status) {
        viewModelScope.launch {
            try {
                if (status.isCurrent) {
                    selected.value = status
                } else {
                    val isFeatureAvailable = interactor.checkBreakRulesFeatureAvailability()
                    // The dialog needs all four conditions to hold; a null current status counts
                    // as unaffected. Example: current status unaffected, target affected, feature
                    // on, user in a call group gives the dialog; if the current status is already
                    // affected, the status is set directly.
                    if (isFeatureAvailable
                        && status.queueStatus.isAffectedByTelephonyQueue
                        && selectedStatus?.queueStatus?.isAffectedByTelephonyQueue != true
                        && interactor.isCallGroupMember()
                    ) {
                        showBreakRulesDialog(status)
                    } else {
                        selectStatus(status)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                handleUnexpectedError(e)
            }
        }
    }

    override fun selectStatusFromBreakRulesDialog() {
        // Uses the status stored by showBreakRulesDialog; the field is cleared whether or not it
        // was set.
        actionStatus?.let { selectStatus(status = it) }
        actionStatus = null
    }

    override fun add(icon: IIcon, title: String, working: Boolean) {
        // Two icon names are mapped to other type names; every other name is used unchanged.
        val statusType = when (icon.statusName) {
            "StatusMeditation" -> "statusMeditation"
            "Headphone" -> "CallGroup"
            else -> icon.statusName
        }
        // A new status always starts with id 0, not current, not system and unaffected by the
        // telephony queue.
        val newStatus = StatusImpl(
            privateId = 0,
            iconName = statusType,
            title = title,
            isWorking = working,
            isSystem = false,
            isFolder = false,
            isCurrent = false,
            isEmojiIcon = false,
            queueStatus = TelephonyQueueStatus.CALLS_UNAFFECTED
        )
        execute(
            task = { interactor.addStatus(newStatus) }
        )
    }

    @MainThread
    override fun clearOpenedStatusId() = setOpenedStatusId(-1)

    @MainThread
    override fun clearSelection() {
        actionStatus = null
    }

    @MainThread
    override fun selectForAction(status: Status) {
        actionStatus = status
    }

    override fun delete() {
        val status = actionStatus
        // The lambda captures the local status, so clearing the selection right after the launch
        // does not change what is deleted.
        if (status != null) {
            execute(
                task = { interactor.deleteStatus(status) }
            )
            clearSelection()
        } else {
            Timber.w(IllegalStateException("Status is not selected. Unable to delete it"))
        }
    }

    override fun edit(statusId: Long, icon: IIcon, title: String, working: Boolean) {
        // A local copy allows the smart cast and is what the lambda captures.
        val actionStatus = actionStatus
        if (actionStatus != null) {
            // Edits only the status chosen by selectForAction; the selection is cleared on a match
            // and on a mismatch alike.
            if (actionStatus.privateId == statusId) {
                val editedStatus =
                    actionStatus.copy(
                        iconName = icon.statusName,
                        title = title,
                        isWorking = working
                    )
                execute(
                    task = {
                        interactor.editStatus(editedStatus)
                    }
                )
            } else {
                Timber.w(IllegalStateException("Unable to edit status: id mismatch"))
            }
            clearSelection()
        } else {
            Timber.w(IllegalStateException("Unable to edit status: instance is not selected"))
        }
    }

    override fun getDataState(): LiveData<State> = _dataState

    override fun getData(): LiveData<List<IStatusListItem>> = _data

    override fun getSelectedStatus(): LiveData<Status> = selected

    override fun getInformation(): LiveData<String?> = _information

    override fun getErrorMessage(): LiveData<Pair<String, String>> = singleErrorMessage

    override fun getBreakRulesDialog(): LiveData<Unit> = _breakRulesDialog

    override fun getOpenedStatusId(): LiveData<Long> = _openedStatusId

    @MainThread
    override fun setOpenedStatusId(statusId: Long) {
        _openedStatusId.value = statusId
    }

    private fun execute(
        task: suspend () -> Unit,
        onSuccess: () -> Unit = { refresh() }
    ) {
        // Runs synchronously before the coroutine starts, so the view shows REFRESHING at once.
        setRefreshState()
        viewModelScope.launch {
            try {
                task()
                // Runs only when task finishes without throwing; a failure skips the reload.
                onSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                handleUnexpectedError(e)
            }
        }
    }

    private fun showErrorSnackbar(
        message: String,
        icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_alert
    ) {
        // postValue lets this be called off the main thread; the pair holds the text and the
        // icon's glyph.
        singleErrorMessage.postValue(message to icon.character.toString())
    }

    private fun showNetworkError() {
        showErrorSnackbar(
            message = stringProvider.getString(R.string.status_set_network_error),
            icon = SbisMobileIcon.Icon.smi_WiFiNone
        )
    }

    private fun handleUnexpectedError(exception: Throwable) {
        // A null message becomes an empty string, so error.value is still non-null and updateState
        // reports ERROR.
        val message = exception.localizedMessage
        handleError(message.orEmpty())
    }

    private fun handleError(message: String) {
        // Uses setValue, so it must run on the main thread, like the coroutines on viewModelScope
        // that call it.
        error.value = message
        singleErrorMessage.value = message to SbisMobileIcon.Icon.smi_alert.character.toString()
    }

    /**
     * Устанавливает статус [status] как текущий.
     */
    private fun selectStatus(status: Status) {
        clearOpenedStatusId()
        select(status)
        // The set request is sent even when offline; the network warning is only shown alongside
        // it.
        if (!networkUtils.isConnected()) {
            showNetworkError()
        }
    }

    /**
     * Устанавливает статус [status] как текущий.
     */
    private fun select(status: Status) {
        // On success the list is reloaded first, and then the status is emitted as selected.
        execute(
            task = { interactor.setStatus(status) },
            onSuccess = {
                refresh()
                selected.value = status
            }
        )
    }

    private fun updateState() {
        // Order matters: an error wins even over a loaded list. Example: error set with 3 items
        // gives ERROR; no error and a null list gives LOADING.
        _dataState.value = when {
            error.value != null -> State.ERROR
            _data.value == null -> State.LOADING
            CommonUtils.isEmpty(_data.value) -> State.EMPTY
            else -> State.DATA
        }
    }

    private fun setRefreshState() {
        // The error is cleared first so that the next updateState does not keep reporting ERROR.
        error.value = null
        _dataState.value = State.REFRESHING
    }

    private fun showBreakRulesDialog(status: Status) {
        // Stored for selectStatusFromBreakRulesDialog, which applies it if the user confirms.
        actionStatus = status
        _breakRulesDialog.value = Unit
    }
}
