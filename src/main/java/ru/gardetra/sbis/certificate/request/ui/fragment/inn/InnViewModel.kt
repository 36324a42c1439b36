/*
 * Holds the state of an INN entry screen: the typed value, its validation status and a progress
 * flag, plus click and keyboard handlers. Accepting sends the value to the repository
 * asynchronously and blocks the UI until the reply arrives. A success posts Next; a failure shows
 * the mapped error. The IME done key takes the same path, and stopScenario aborts the repository
 * flow with its result discarded.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.inn

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.certificate.request.ui.model.ProgressModel
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

internal class InnViewModel(
    val repository: CertificateRequestRepository
) : DisposeAndActionViewModel<ActionMarker>(), ProgressModel {

    override val progressVisibility = ObservableBoolean(true)
    val inn: MutableLiveData<String> = MutableLiveData("")
    val validationStatus: MutableLiveData<ValidationStatus> =
        MutableLiveData(ValidationStatus.Default(message = ""))

    val onFindOutClick: (View) -> Unit = {
        action.postValue(CommonActions.OpenWebPage("https://service.nalog.ru/inn.do"))
    }
    val onAcceptClick: () -> Unit = {
        isUiBlocked.postValue(true)
        action.postValue(CommonActions.HideKeyboard)
        addDisposable(repository.tryAcceptInn(inn.value ?: "")
            .subscribe { _, error ->
                val status = when (error) {
                    // A null error means success, so the status resets to Default. Otherwise the
                    // mapped error's message is shown, or an empty string if mapping yields null.
                    null -> {
                        action.postValue(CommonActions.Next)
                        ValidationStatus.Default("")
                    }
                    else -> ValidationStatus.Error(repository.map(error)?.message ?: "")
                }
                // LiveData setValue requires the main thread, so this callback must arrive there.
                validationStatus.value = status
                // Unblocks the UI in both branches once the call completes.
                isUiBlocked.postValue(false)
            })
    }
    /**
     * Only IME_ACTION_DONE submits; returning true consumes the event, false leaves other actions
     * unhandled.
     */
    val onImeActionClick: (BaseInputView, Int, KeyEvent?) -> Boolean = { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onAcceptClick.invoke()
            true
        } else {
            false
        }
    }

    @SuppressLint("CheckResult")
    fun stopScenario() {
        repository.abort().subscribe { _, _ -> /* ignored */ }
    }
}
