/*
 * Turns each authentication mode into a fixed set of layout settings for the login-and-password
 * screen: title text, size and alignment, placement of the social-network row, visibility of the
 * forgot-password link and QR button, vertical spacing, and login autofocus. fromMode builds a new
 * config on every call, grouping title settings in EntryTitle and the three spacing values in
 * SpacesHeight.
 */
package ru.gardetra.sbis.login.screens.mainscreen.config

import android.view.Gravity
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.contract.AuthMode

/**
 * Конфигурация экрана авторизации с вводом логина и пароля.
 */
internal data class EntryScreenConfig(
    internal val titleIfNoTabs: EntryTitle,
    internal val socNetGravity: Int,
    internal val isForgotPasswordShownWithField: Boolean,
    internal val isQrButtonShown: Boolean,
    internal val spaces: SpacesHeight,
    internal val isLoginAutoFocusEnabled: Boolean
) {
    companion object {
        /**
         * Сгенерировать конфигурацию экрана авторизации в зависимости от режима работы основного экрана.
         */
        fun fromMode(mode: AuthMode): EntryScreenConfig {
            // The when is used as an expression with no else branch, so it must cover every
            // AuthMode value; a new mode will not compile until it gets its own branch here.
            return when (mode) {
                // Default uses a centered, non-bold X3L title, shows the QR button, keeps
                // forgot-password away from the field, applies equal top and bottom margins, adds
                // no margin above social networks, and does not autofocus.
                AuthMode.Default -> EntryScreenConfig(
                    titleIfNoTabs = EntryTitle(
                        title = PlatformSbisString.Res(R.string.auth_entry_title),
                        textSize = FontSize.X3L,
                        alignment = Gravity.CENTER_HORIZONTAL,
                        isBold = false
                    ),
                    socNetGravity = Gravity.CENTER_HORIZONTAL,
                    isForgotPasswordShownWithField = false,
                    isQrButtonShown = true,
                    spaces = SpacesHeight(
                        topSpaceHeight = SbisDimen.Res(R.dimen.auth_content_margin),
                        bottomSpaceHeight = SbisDimen.Res(R.dimen.auth_content_margin),
                        socnetTopMargin = SbisDimen.ZERO
                    ),
                    isLoginAutoFocusEnabled = false
                )
                // FastEntry uses a start-aligned bold X5L title, hides the QR button, places
                // forgot-password with the field, and focuses the login field automatically.
                AuthMode.FastEntry -> EntryScreenConfig(
                    titleIfNoTabs = EntryTitle(
                        title = PlatformSbisString.Res(R.string.auth_entry_fast_title),
                        textSize = FontSize.X5L,
                        alignment = Gravity.START,
                        isBold = true
                    ),
                    socNetGravity = Gravity.START,
                    isForgotPasswordShownWithField = true,
                    isQrButtonShown = false,
                    spaces = SpacesHeight(
                        topSpaceHeight = SbisDimen.Res(R.dimen.auth_fast_entry_top_margin),
                        bottomSpaceHeight = Offset.ST,
                        socnetTopMargin = Offset.L
                    ),
                    isLoginAutoFocusEnabled = true
                )
            }
        }
    }
}
