package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.vms.AuthPinResult
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult

/**
 * Экшн передачи результата ввода пин-кода дочерним экранам.
 *
 * @property thisExecute this экрана, в которую производится обновление экранов.
 */
internal class PinResultAction(
    private val thisExecute: HostFragment
) : (PinCodeSuccessResult<AuthPinResult>) -> Unit {

    /**
     * Only the payload of the success result is forwarded, wrapped in OnResult and delegated to
     * the host's child screens.
     */
    override fun invoke(result: PinCodeSuccessResult<AuthPinResult>) {
        thisExecute.hostRouter.delegateToChildren(
            fragment = thisExecute,
            event = AuthPinEvent.OnResult(result.data)
        )
    }
}
