/*
 * Checks that the account command copes with a default-constructed account. The login dependency
 * is a JDK dynamic proxy that answers only the current-account lookups. The loading call returns
 * an Observable that never emits, so the view model can only get the cached empty account. The
 * other interface methods return null.
 */
package ru.gardetra.sbis.auth_settings.account

import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Пункт аккаунта в настройках: пустой аккаунт (его отдаёт вход, пока сохранённого нет) показывается без
 * заголовка и подзаголовка, а не роняет обновление.
 */
@RunWith(RobolectricTestRunner::class)
class AccountUpdateCommandTest {

    @Test
    fun `an account without a name shows no title and no subtitle`() {
        val account = PersonalAccount()
        // A proxied method with a primitive return type would throw if it got null here, so the
        // command is expected to call only methods whose null answer is harmless.
        val login = Proxy.newProxyInstance(
            LoginInterface::class.java.classLoader, arrayOf(LoginInterface::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getCurrentPersonalAccount" -> account
                "loadCurrentPersonalAccount" -> Observable.never<PersonalAccount>()
                else -> null
            }
        } as LoginInterface
        val vm = AccountSettingsItemVM()

        // The assertions follow directly with no looper idling, so the command must update the
        // view model during `run`.
        AccountUpdateCommand(login, 96u).run(vm)

        // The title is expected to be an empty string, not null.
        assertEquals("", vm.title.value)
        assertFalse(vm.isTitleShown.get())
        assertFalse(vm.isSubTitleShown.get())
    }
}
