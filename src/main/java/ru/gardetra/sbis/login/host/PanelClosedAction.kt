package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.login.host.data.AuthPinEvent

/**
 * Экшн уведомления дочерних экранов о закрытии панели ввода пин-кода.
 *
 * @property thisExecute this экрана, в которую производится обновление экранов.
 */
internal class PanelClosedAction(
    private val thisExecute: HostFragment
) : (Unit) -> Unit {

    /**
     * The Unit argument carries nothing, and the children receive the PanelClosed event.
     */
    override fun invoke(result: Unit) {
        thisExecute.hostRouter.delegateToChildren(thisExecute, AuthPinEvent.PanelClosed)
    }
}
