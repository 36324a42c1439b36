/*
 * Drives the request-editing screen. Two actions, emailing a renewal link and opening a renewal
 * web page, each run in viewModelScope: they set isUiBlocked to true, run a check whose failure is
 * only logged, then post either a result or an error to action, and set isUiBlocked back to false.
 * Outside observers are attached with observeForever through subscribe and must be detached by
 * unsubscribe, which onCleared also calls.
 */
package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.crypto_common.log_utils.log
import java.util.concurrent.CancellationException

/**
 * View model окна с редактированием заявок
 *
 * @property interactor [CertificateRequestRepository]
 */
internal class EditRequestViewModel(
    private val interactor: CertificateRequestRepository
) : DisposeAndActionViewModel<ActionMarker>() {

    /**
     * Keeps the exact observer instances given to observeForever so unsubscribe can remove them,
     * since observeForever ignores lifecycles and keeps observers until they are removed.
     */
    private var actionObserver: Observer<ActionMarker>? = null
    private var isUiBlockedObserver: Observer<Boolean>? = null

    /**
     * Отправить ссылку на продление на email
     */
    fun getByEmail() {
        viewModelScope.launch {
            isUiBlocked.postValue(true)
            try {
                // A failure here is only logged, and the send below runs regardless.
                interactor.statementContainsErrors()
            } catch (t: Throwable) {
                log(t)
            }
            try {
                try {
                    val response = interactor.sendLinkByEmail()
                    action.postValue(CommonActions.ShowSuccessMessage(response))
                } catch (t: CancellationException) {
                    throw t
                } catch (t: Throwable) {
                    // Falls back to the exception's toString when interactor.map returns null or a
                    // result whose message is null.
                    val message = interactor.map(t)?.message ?: t.toString()
                    action.postValue(CommonActions.DeclarationActionError(message))
                }
            } finally {
                isUiBlocked.postValue(false)
            }
        }
    }

    /**
     * Перейти на сайт и продлить заявку
     */
    fun goToWeb() {
        viewModelScope.launch {
            isUiBlocked.postValue(true)
            try {
                interactor.statementContainsErrors()
            } catch (t: Throwable) {
                log(t)
            }
            try {
                try {
                    val url = interactor.getRenewalUrl()
                    action.postValue(CommonActions.OpenWebPage(url))
                } catch (t: CancellationException) {
                    throw t
                } catch (t: Throwable) {
                    // Unlike getByEmail, the raw exception message is used without mapping through
                    // the interactor.
                    val message = t.message ?: t.toString()
                    action.postValue(CommonActions.DeclarationActionError(message))
                }
            } finally {
                isUiBlocked.postValue(false)
            }
        }
    }

    override fun onCleared() {
        // Cancelling first stops running launches before their observers are detached.
        viewModelScope.cancel()
        unsubscribe()
        super.onCleared()
    }

    /**
     * Закрыть окно
     */
    fun onSuccess() {
        action.postValue(CommonActions.Close)
    }

    fun subscribe(observers: EditRequestObservers) {
        // A null observer in the holder leaves its field null, so unsubscribe later skips it.
        actionObserver = observers.actionObserver?.also { action.observeForever(it) }
        isUiBlockedObserver = observers.isUiBlockedObserver?.also { isUiBlocked.observeForever(it) }
    }

    fun unsubscribe() {
        // Removes the stored observer and then clears the field, so a second call does nothing.
        actionObserver?.also { action.removeObserver(it) }?.let { actionObserver = null }
        isUiBlockedObserver?.also { isUiBlocked.removeObserver(it) }?.let { isUiBlockedObserver = null }
    }
}
