/*
 * Groups the login and password screen's views into one object: three views are passed in
 * directly, and the rest are read from the generated fields binding through getters, so callers
 * need not know the binding's field names. Each getter reads the binding on every access and
 * stores nothing. As a data class, its equality and copy use only the four constructor values.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.databinding.AuthCredentialsFieldsBinding

/**
 * UI объект на базе представления компонента логина и пароля
 *
 */
data class CredentialsCaseViews(
    val gradient: View,
    val toolbar: SbisTopNavigationView?,
    val inviteHeader: View?,
    val fields: AuthCredentialsFieldsBinding
) {
    /**
     * The getters below are plain pass-throughs and stay valid only as long as the binding they
     * read from.
     */
    val topHint: SbisTextView
        get() = fields.authTopHint

    val topSpace: View
        get() = fields.authCredsSpace

    val loginView: TextInputView
        get() = fields.authRegInputLogin

    val passwordView: PasswordInputView
        get() = fields.authRegInputPassword

    val repeatPasswordView: PasswordInputView
        get() = fields.authRegInputRepeatPassword

    val bottomHint: SbisTextView
        get() = fields.authBottomHint

    val completeButton: SbisButton
        get() = fields.authContinue

    /**
     * Taken from gradient because it is the one directly passed view that is never null, unlike
     * toolbar and inviteHeader.
     */
    val context: Context
        get() = gradient.context
}
