package ru.gardetra.sbis.attachments.signing.presentation.legacy

import androidx.lifecycle.LifecycleObserver
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер подписания вложений.
 */
interface AttachmentsSigningPresenter : BasePresenter<AttachmentsSigningView>, LifecycleObserver {

    /**
     * Обрабатывает отмену подписания.
     */
    fun onSigningCanceled()

    /**
     * Обрабатывает отмену диалога активации сертификата.
     */
    fun onActivationCanceled()

    /**
     * Обрабатывает завершение процесса активации сертификата.
     *
     * @param activationItem описание сертификата для продолжения подписания вложений.
     */
    fun onActivationComplete(activationItem: ActivationItem)

}
