/*
 * Turns business-logic state callbacks into UI actions by posting them to a shared
 * MutableLiveData. Each callback posts exactly one Action. Because postValue can be called from
 * any thread, callbacks are not tied to the main thread. If several values are posted before the
 * main thread handles them, only the last one is delivered.
 */
package ru.gardetra.sbis.certificate.request.domain

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.renewal_request.generated.RenewalRequestUi

/**
 * Уведомления о смене состояния от бизнес-логики.
 */
internal class StateChanger(private val actions: MutableLiveData<Action>) : RenewalRequestUi {

    override fun readyToGenerateCertificate() {
        actions.postValue(Action.ShowKeyDescription)
    }

    override fun renewalStatementAttached() {
        actions.postValue(Action.Close)
    }

    override fun requestInn() {
        actions.postValue(Action.ShowInn)
    }

    override fun demandForImmediatePayment() {
        actions.postValue(Action.ShowDebt)
    }

    override fun certificateInstalled() {
        actions.postValue(Action.Close)
    }

    override fun signRenewalStatement() {
        actions.postValue(Action.ShowDeclaration)
    }

    override fun showCommentWithResponsiblePerson() {
        actions.postValue(Action.ShowInProgress)
    }

    override fun showPetitionError(message: String) {
        actions.postValue(Action.ShowErrorFragment(message))
    }

    override fun signPowerOfAttorney() {
        actions.postValue(Action.ShowPowerOfAttorney)
    }

    override fun goToWebApplication(title: String, message: String) {
        // This is the only callback that sets finishByClose. The callback's title and message go
        // to ShowError in reversed order, message first.
        actions.postValue(Action.ShowError(message, title, finishByClose = true))
    }

    override fun offerToPay() {
        actions.postValue(Action.ShowDebt)
    }

    /**
     * offerToPay, noLicense and demandForImmediatePayment all lead to the same ShowDebt action.
     */
    override fun noLicense() {
        actions.postValue(Action.ShowDebt)
    }

    override fun signReferenceList() {
        actions.postValue(Action.ShowReferenceList)
    }
}
