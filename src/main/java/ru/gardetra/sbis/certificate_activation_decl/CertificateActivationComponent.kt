package ru.gardetra.sbis.certificate_activation_decl

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.certificate_activation_decl.domain.CertificateActivationResult
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationOperationEvent
import ru.gardetra.sbis.certificate_activation_decl.domain.UseCryptoOperationComponent
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.Date

/**
 * Компонент работы с флоу активации сертификата
 *
 * Для использования получить фабрику [Factory] и вызвать функцию
 * [Factory.createCertificateActivationComponent], получив компонент.
 * Подписаться на [onResult], чтобы получить результат работы флоу активации сертификата,
 * вызвать [show], чтобы начать этот флоу.
 */
@UseCryptoOperationComponent
interface CertificateActivationComponent {

    /**
     * Событие с результатом завершения флоу активации сертификата.
     */
    val onResult: SingleLiveEvent<CertificateActivationResult>

    /**
     * События операций подтверждения.
     */
    val operationEvents: Flow<ConfirmationOperationEvent>

    /**
     * Тик, отражающий время доступности повторной отпраки кода подтверждения
     */
    val secondsUntilResend: LiveData<Long>

    /**
     * Дата окончания действия сертификата
     */
    val expirationDate: LiveData<Date?>

    /**
     * Запускает активацию сертификата по параметрам [activationItem].
     *
     * @param owner          фрагмент-владелец.
     * @param activationItem параметры активации сертификата.
     * @param popoverAnchor  якорь привязки, к которому позиционируется шторка.
     */
    fun show(
        owner: Fragment,
        activationItem: ActivationItem?,
        popoverAnchor: PinCodeAnchor? = null,
    ) {
        // Wraps the item in ActivationRequest.Activate and delegates to the request-based
        // overload, so implementations only define that one. A null item is forwarded as is and
        // not rejected here. getActivationItemOrNull returns null when it gets neither a
        // certificate nor a recognised operation, so the overload can receive it. popoverAnchor is
        // passed through unchanged. Calls made this way never produce an Observe request.
        show(owner, ActivationRequest.Activate(activationItem), popoverAnchor)
    }

    /**
     * Показывает диалог в подходящем способе в зависимости от типа запроса
     */
    fun show(
        owner: Fragment,
        request: ActivationRequest,
        popoverAnchor: PinCodeAnchor? = null,
    )

    /**
     * Функция обработки закрытия экрана
     */
    fun handleHostClosing(): Boolean

    /**
     * Фабрика для создания компонента активации сертификата.
     */
    @UseCryptoOperationComponent
    interface Factory : Feature {

        /**
         * Функция для создания компонента активации сертификата и получения реализации [CertificateActivationComponent].
         * @param storeOwner владелец компонента
         */
        fun createCertificateActivationComponent(storeOwner: ViewModelStoreOwner): CertificateActivationComponent
    }
}
