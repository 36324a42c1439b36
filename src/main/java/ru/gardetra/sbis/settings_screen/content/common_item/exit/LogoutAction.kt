/*
 * Logs the user out when a settings button fires. The class is itself a four-argument function, so
 * it can be passed wherever a button handler of that shape is expected. Of its arguments, only the
 * Delegate is used.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.exit

import android.content.Intent
import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Слушатель выхода из аккаунта.
 *
 * Выполняет разлогин пользователя.
 *
 * @property dependency зависимость для разлогина
 */
class LogoutAction(private val dependency: LoginInterface.Provider) :
    (Resources, Delegate, Intent?, ButtonView) -> Unit {

    override fun invoke(
        resources: Resources,
        delegate: Delegate,
        data: Intent?,
        buttonView: ButtonView,
    ) {
        // The logout call runs inside the delegate's context action, but the context it receives
        // is not used.
        delegate.runCustomActionWithContext {
            dependency.loginInterface.logout()
        }
    }
}
