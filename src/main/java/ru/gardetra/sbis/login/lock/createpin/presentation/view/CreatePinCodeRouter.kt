/*
 * Sends screen commands from the view model to CreatePinCodeFragment. Every method wraps its
 * action in commandRunner.runCommandSticky, which supplies the fragment to run against. Four
 * methods change the label or show a toast. requestResultOk completes the flow by syncing the
 * locale for terminatedUserUuid, posting a fragment result and telling the hosting activity.
 */
package ru.gardetra.sbis.login.lock.createpin.presentation.view

import android.os.Bundle
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.verification_decl.lockscreen.LocalizationHelper
import java.util.UUID
import javax.inject.Inject

/**
 * Роутер Create Pin.
 */
internal class CreatePinCodeRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<CreatePinCodeFragment>,
    private val localizationHelper: LocalizationHelper? = null,
    private val terminatedUserUuid: UUID?,
) {

    /** Возвращает результат создания пин-кода.*/
    fun requestResultOk() = commandRunner.runCommandSticky { fragment, _ ->
        // После создания пин-кода синхронизируем язык пользователя
        localizationHelper?.syncLocale(terminatedUserUuid)

        // Listeners registered on the parent FragmentManager under "LOCK_FEATURE_WRITE_PIN"
        // receive true under "LOCK_FEATURE_WRITE_PIN_IS_SET". The activity is only notified
        // afterwards, and if it is a PinResultProducer it sets RESULT_OK and finishes.
        val result = Bundle().apply { putBoolean("LOCK_FEATURE_WRITE_PIN_IS_SET", true) }
        fragment.parentFragmentManager.setFragmentResult(
                "LOCK_FEATURE_WRITE_PIN",
                result
        )

        (fragment.activity as? PinResultProducer)?.pincodeSet()
    }

    /** Отобразить надпись о создании пин-кода */
    fun showCreatePinCodeLabel() = commandRunner.runCommandSticky { fragment, _ ->
        fragment.showCreatePinCodeLabel()
    }

    /** Показать предложение подтвердить пин-код */
    fun showRepeatNewPinCode() = commandRunner.runCommandSticky { fragment, _ ->
        fragment.showRepeatNewPinCode()
    }

    /** Показать нотификацию об ошибке */
    fun showToast(exception: Throwable?) = commandRunner.runCommandSticky { fragment, _ ->
        val errorMessage = exception?.message
                ?: fragment.getString(R.string.auth_lock_set_pin_code_error)
        // The exception's own message is preferred. The localized fallback is shown when the
        // exception or its message is null.
        SbisPopupNotification.pushToast(fragment.requireContext(), errorMessage)
    }

    /** Показать сообщение о том, что пин-код не подходит */
    fun showWrongPinCode() = commandRunner.runCommandSticky { fragment, _ ->
        fragment.showWrongPinCode()
    }
}
