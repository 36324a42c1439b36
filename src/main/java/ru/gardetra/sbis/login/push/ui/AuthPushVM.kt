/*
 * Carries out the user's answer to one authorization alert through the access handle. It reports
 * the outcome to the activity as a one-shot event and closes the dialog whatever the outcome.
 */
package ru.gardetra.sbis.login.push.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.ContainerViewModelImpl
import ru.gardetra.sbis.login.push.data.AuthAlertInfo
import ru.gardetra.sbis.login.push.receiver.AccessHandle
import java.util.concurrent.CancellationException

internal class AuthPushVM(private val handle: AccessHandle, private val data: AuthAlertInfo) : ViewModel() {

    val result: SingleLiveEvent<Exception?> = SingleLiveEvent()

    /**
     * OK accepts and any other button declines. pushProceeded is called only for alerts that carry
     * an event UUID, and a null result means success.
     */
    fun onButtonClicked(contVm: ContainerViewModelImpl, id: ConfirmationButtonId) {
        viewModelScope.launch {
            try {
                if (id == ConfirmationButtonId.OK) {
                    handle.accept(data)
                } else {
                    handle.decline(data)
                }
                if (data.eventUuid != null) {
                    handle.pushProceeded(data)
                }
                result.value = null
            } catch (ex: Exception) {
                // On the JVM, coroutine cancellation uses this exception class, so cancellation is
                // rethrown rather than reported as an error.
                if (ex is CancellationException) throw ex
                result.value = ex
            } finally {
                // Runs on success, failure and cancellation alike, so the handle hears that the
                // button was processed and the dialog is closed.
                handle.onButtonProceeded(data)
                contVm.closeContainer()
            }
        }
    }

}
