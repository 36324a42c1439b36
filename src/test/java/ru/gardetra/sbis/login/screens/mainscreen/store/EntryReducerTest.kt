/*
 * Reduces error and edit messages on the entry screen state and checks which field gets the
 * wrong-credentials text.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.FieldsValidation
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.State
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.VisibilityState
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory.Msg
import ru.gardetra.sbis.login.common.R as CommonR

/**
 * Экран входа: ошибка неверного логина или пароля показывается под полем пароля или логина, правка
 * полей её снимает.
 */
class EntryReducerTest {

    /**
     * Builds a reducer for the given mode on each call, so the same state can be reduced under
     * different modes.
     */
    private fun State.reduce(mode: AuthMode, msg: Msg): State = with(EntryStoreFactory.ReducerImpl(mode)) { reduce(msg) }

    @Test
    fun `wrong credentials show under the password when it is shown, else under the login, and an edit clears them`() {
        val wrong = PlatformSbisString.Res(CommonR.string.auth_common_wrong_login_or_password)
        val withPassword = State(visibilityState = VisibilityState(isPasswordShown = true))

        // With the password field shown, the error goes to passState. From the default State,
        // where the field is not shown, it goes to loginState.
        val failed = withPassword.reduce(AuthMode.Default, Msg.Error(LoginOrPasswordError()))
        assertEquals(FieldsValidation(passState = wrong), failed.fieldsValidationState)
        assertEquals(
            FieldsValidation(loginState = wrong),
            State().reduce(AuthMode.Default, Msg.Error(LoginOrPasswordError())).fieldsValidationState
        )
        // In fast-entry mode the same error leaves the state unchanged.
        assertEquals(withPassword, withPassword.reduce(AuthMode.FastEntry, Msg.Error(LoginOrPasswordError())))

        // An edit clears all field errors and stores the new login. With phone and password shown,
        // it also makes the request-code link visible.
        val edited = failed.reduce(AuthMode.Default, Msg.CredentialsChanged(isPhoneAndPassShown = true, login = "user", password = "p"))
        assertEquals(FieldsValidation(), edited.fieldsValidationState)
        assertEquals("user", edited.fieldsValues.login)
        assertTrue(edited.visibilityState.isRequestCodeLinkShown)
    }
}
