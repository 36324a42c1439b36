package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана ожидания флеш-звонка. Итог панели ([FlashCallResult]) уходит хосту под ключом
 * FLASH_CALL_RESULT, хост закрывает панель.
 */
internal class FlashCallRouter @Inject constructor() : FragmentRouter() {

    /** Открыть набор номера [phone]. */
    fun askToCall(phone: String) = execute(AskToCallAction(phone))

    /** Показать ошибку [message]. */
    fun showError(message: String) = execute {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    /** Сообщить хосту о выборе прежнего способа подтверждения. */
    fun switchToLegacyWay() = setResult(FlashCallResult(isWayChanged = true))

    /** Сообщить хосту, что панель закрыли без смены способа подтверждения. */
    fun popOnPhone() = setResult(FlashCallResult(isWayChanged = false))

    private fun setResult(result: FlashCallResult) = execute { fragment ->
        fragment.requireParentFragment().parentFragmentManager.setFragmentResult(
            FLASH_CALL_RESULT,
            bundleOf(FLASH_CALL_RESULT to result)
        )
    }

    private companion object {
        private const val FLASH_CALL_RESULT = "FLASH_CALL_RESULT"
    }
}
