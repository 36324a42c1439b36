/*
 * Supplies the certificate card's confirmation dialogs as a sealed set of providers. Each provider
 * builds its ConfirmationDialog lazily on the first read of dialog and returns that same instance
 * afterwards. Titles and messages are resolved through the ResourceProvider at that first read.
 * Each dialog is passed through locked, which sets isCancelable to false in its container
 * parameters. Each button uses its own id as its test selector.
 */
package ru.gardetra.sbis.e_signatures.screens.card.presentation.dialogs

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.style.labelButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.DialogProvider

/**
 * Поставщик диалоговых окон, используемых при работе с сертификатами.
 */
internal sealed interface CardDialogProvider : DialogProvider {

    /**
     * Offers three choices for the petition link: open it in a browser, get it by email, or
     * cancel. The cancel label comes from the common module's resources rather than this module's.
     */
    class UrlOptions(private val resourceProvider: ResourceProvider) : CardDialogProvider {

        /**
         * Because of by lazy, the string lookup and the locked call run only once, and every later
         * read sees the same non-cancelable dialog.
         */
        override val dialog: ConfirmationDialog<*> by lazy {
            ConfirmationDialog(
                title = resourceProvider.getString(R.string.esigns_petition_link_description),
                message = null,
                buttons = {
                    listOf(
                        ButtonModel(
                            R.id.esigns_url_button_browser,
                            R.string.esigns_open_in_browser,
                            secondaryButtonStyle,
                            testSelector = R.id.esigns_url_button_browser
                        ),
                        ButtonModel(
                            R.id.esigns_url_button_email,
                            R.string.esigns_get_by_email,
                            secondaryButtonStyle,
                            testSelector = R.id.esigns_url_button_email
                        ),
                        ButtonModel(
                            R.id.esigns_url_button_cancel,
                            ru.gardetra.sbis.common.R.string.dialog_button_cancel,
                            labelButtonStyle,
                            testSelector = R.id.esigns_url_button_cancel
                        )
                    )
                },
                tag = TAG
            ).locked()
        }

        companion object {

            /**
             * Passed as this dialog's tag, and it differs from the password reset dialog's tag, so
             * the two dialogs can be told apart.
             */
            const val TAG = "PETITION_URL_DIALOG_TAG"
        }
    }

    /**
     * Asks whether to keep or remove the password, and gives the remove button the primary style
     * while keep stays secondary.
     */
    class PasswordResetConfirmation(private val resourceProvider: ResourceProvider) : CardDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            ConfirmationDialog(
                title = resourceProvider.getString(R.string.esigns_autousage_remove_password_dialog_title),
                message = resourceProvider.getString(R.string.esigns_autousage_remove_password_dialog_description),
                buttons = {
                    listOf(
                        ButtonModel(
                            R.id.esigns_reset_password_button_keep,
                            R.string.esigns_reset_password_dialog_keep_button,
                            secondaryButtonStyle,
                            testSelector = R.id.esigns_reset_password_button_keep
                        ),
                        ButtonModel(
                            R.id.esigns_reset_password_button_remove,
                            R.string.esigns_reset_password_dialog_remove_button,
                            primaryButtonStyle,
                            testSelector = R.id.esigns_reset_password_button_remove
                        )
                    )
                },
                tag = TAG,
            ).locked()
        }

        companion object {

            /**
             * This is the tag string the password reset dialog is created with.
             */
            const val TAG = "PASSWORD_RESET_DIALOG_TAG"
        }
    }
}

/**
 * Возвращает тот же диалог, но заблокированный для закрытия пользователем.
 */
private fun ConfirmationDialog<*>.locked(): ConfirmationDialog<*> =
    apply {
        // copy replaces only isCancelable and keeps the other container settings. apply returns
        // the receiver, so locked changes the dialog in place rather than making a new one.
        containerParameters = containerParameters.copy(
            isCancelable = false
        )
    }
