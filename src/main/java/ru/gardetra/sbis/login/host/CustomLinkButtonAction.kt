package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.login.host.data.AuthPinEvent

/**
 * Экшн уведомления дочерних экранов о нажатии на кнопку на экране ввода пин-кода.
 *
 * @property thisExecute this экрана, в которую производится обновление экранов.
 */
internal class CustomLinkButtonAction(
    private val thisExecute: HostFragment
) : (Unit) -> Unit {

    /**
     * The Unit argument carries no data, so only the fact of the click reaches the children.
     */
    override fun invoke(result: Unit) {
        thisExecute.hostRouter.delegateToChildren(thisExecute, AuthPinEvent.CustomLinkButtonClicked)
    }
}
