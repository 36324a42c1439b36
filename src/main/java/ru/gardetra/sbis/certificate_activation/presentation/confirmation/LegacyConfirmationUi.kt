package ru.gardetra.sbis.certificate_activation.presentation.confirmation

import android.content.Context
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener
import java.util.Date

/**
 * Представление подтверждения операции по прежнему сценарию (без сохранённого подтверждения).
 */
internal interface LegacyConfirmationUi {

    /**
     * Обработчик действий пользователя на экране подтверждения.
     */
    val actions: ActivationUiEventListener

    /**
     * Дата окончания действия подтверждения.
     */
    val expirationDate: LiveData<Date>

    /**
     * Возврат из внешнего приложения подтверждения операции [operationId].
     */
    fun onExternalAppResumed(context: Context, operationId: String)
}
