/*
 * Builds the confirmation dialogs used by the e-signature screens, one subtype of a sealed
 * interface per situation: success and error notices, revocation, deletion, pause and resume
 * confirmations, and a removal options menu. Each subtype takes its text, data or resource
 * provider in its constructor. It builds its ConfirmationDialog on the first read of dialog and
 * returns that same instance afterwards. Six of the seven subtypes pass a TAG constant to their
 * dialog. Five end with the locked extension declared at the bottom, which turns off cancelling in
 * the dialog's container parameters.
 */
package ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs

import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.design.buttons.base.models.style.getLabelButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSecondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.pause.PauseCertificateContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters

/**
 * Because the interface is sealed, all its subtypes are declared here, so a when over
 * CommonDialogProvider can cover them all without an else branch.
 */
internal sealed interface CommonDialogProvider : DialogProvider {

    /**
     * comment defaults to null, and then the dialog shows only the title with no body message.
     */
    class Success(
        private val message: String,
        private val comment: String? = null
    ) : CommonDialogProvider {
        /**
         * The lazy block runs once, on first access, and later reads return the cached dialog. The
         * callback ignores the button id and closes the container for any button.
         */
        override val dialog: ConfirmationDialog<*> by lazy {
            ConfirmationDialog.UseCase.OkDialog(
                title = message,
                message = comment,
                style = ConfirmationDialogStyle.SUCCESS,
                callback = { container, _ -> container.closeContainer() }
            )
        }
    }

    /**
     * Same construction as Success, differing only in the ERROR style.
     */
    class Error(
        private val message: String,
        private val comment: String? = null
    ) : CommonDialogProvider {
        override val dialog: ConfirmationDialog<*> by lazy {
            ConfirmationDialog.UseCase.OkDialog(
                title = message,
                message = comment,
                style = ConfirmationDialogStyle.ERROR,
                callback = { container, _ -> container.closeContainer() }
            )
        }
    }

    /**
     * A dialog with a single OK button. The caller learns that it closed only through onDismissed.
     */
    class OnRevoked(
        private val title: String,
        private val description: String?,
        val onDismissed: (String) -> Unit
    ) : CommonDialogProvider {
        override val dialog: ConfirmationDialog<*> by lazy {
            ConfirmationDialog(
                title = title,
                message = description,
                buttons = {
                    listOf(
                        ButtonModel(
                                id = R.id.esigns_revoked_button_ok,
                                labelRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_ok,
                                style = getSuccessButtonStyle(),
                                viewId = R.id.esigns_revoked_button_ok
                            )
                    )
                },
                style = ConfirmationDialogStyle.SUCCESS,
                tag = TAG
            ).apply {
                // The listener passes TAG rather than a button id, so the receiver identifies this
                // dialog by its tag.
                setOnDismissListener {
                    onDismissed(TAG)
                }
            }
        }

        companion object {
            const val TAG = "REVOKE_SUCCESS_DIALOG_TAG"
        }
    }

    /**
     * reason is nullable, and it only affects whether the dialog gets a body message.
     */
    class RevocationConfirmation(
        private val reason: Reason?,
        private val resourceProvider: ResourceProvider
    ) : CommonDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            val title = resourceProvider.getString(R.string.esigns_revocation_message)
            // If reason is null, message is null and the dialog shows only the title. Otherwise
            // the description string, a single space and reason.text are joined. For example, a
            // description of "Reason:" and a text of "expired" give "Reason: expired".
            val message = reason?.let { "${resourceProvider.getString(R.string.esigns_revocation_description)} ${reason.text}" }
            // Cancel is listed before Yes. isCancelable is already false here, and locked() also
            // clears it in the container parameters.
            ConfirmationDialog(
                title = title,
                message = message,
                buttons = {
                    listOf(
                        ButtonModel(
                            id = R.id.esigns_revocation_button_cancel,
                            labelRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_cancel,
                            style = getSecondaryButtonStyle(),
                            viewId = R.id.esigns_revocation_button_cancel
                        ),
                        ButtonModel(
                            id = R.id.esigns_revocation_button_yes,
                            labelRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_yes,
                            style = getPrimaryButtonStyle(),
                            viewId = R.id.esigns_revocation_button_yes
                        )
                    )
                },
                tag = TAG,
                isCancelable = false
            ).locked()
        }

        companion object {
            const val TAG = "REVOCATION_CONFIRMATION_DIALOG_TAG"
        }
    }

    /**
     * The title text depends on whether entity is a certificate or a petition.
     */
    class DeleteConfirmation(
        private val entity: CertificateOrPetition,
        private val resourceProvider: ResourceProvider
    ) : CommonDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            // This when is an expression with no else branch, so it compiles only while it covers
            // every CpType value. A new CpType constant needs its own message here.
            val message = when (entity.type) {
                CpType.CERTIFICATE -> R.string.esigns_option_delete_certificate_message
                CpType.PETITION -> R.string.esigns_option_delete_petition_message
            }
            // The callback closes the container only when the id is YES. Any other id leaves the
            // container open as far as this callback is concerned.
            ConfirmationDialog.UseCase.YesNoDialog(
                title = resourceProvider.getString(message),
                message = null,
                tag = TAG,
                callback = { container, id -> if (id == ConfirmationButtonId.YES) container.closeContainer() }
            ).locked()
        }

        companion object {
            const val TAG = "DELETE_CONFIRMATION_DIALOG_TAG"
        }
    }

    /**
     * Unlike the other subtypes, the title and body are not passed as strings. They come from a
     * PauseCertificateContentProvider built from screenType and entity.
     */
    class PauseConfirmation(
        private val screenType: ScreenType,
        private val entity: CertificateOrPetition
    ) : CommonDialogProvider {

        /**
         * The content provider is created inside the lazy block, so it is built only when the
         * dialog is first read.
         */
        override val dialog: ConfirmationDialog<*> by lazy {
            val contentProvider = PauseCertificateContentProvider(
                screenType = screenType,
                entity = entity
            )
            ConfirmationDialog(
                contentProvider = contentProvider,
                buttons = {
                    listOf(
                        ButtonModel(
                            id = R.id.esigns_pause_resume_button_cancel,
                            labelRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_cancel,
                            style = getSecondaryButtonStyle(),
                            viewId = R.id.esigns_pause_resume_button_cancel
                        ),
                        ButtonModel(
                            id = R.id.esigns_pause_resume_button_continue,
                            labelRes = R.string.esigns_option_continue,
                            style = getPrimaryButtonStyle(),
                            viewId = R.id.esigns_pause_resume_button_continue
                        )
                    )
                },
                tag = TAG,
                isCancelable = false
            ).locked()
        }

        companion object {
            const val TAG = "PAUSE_CONFIRMATION_DIALOG_TAG"
        }
    }

    /**
     * Needs resourceProvider both for plain strings and for its mContext, which the substitution
     * call requires.
     */
    class ResumeConfirmation(
        private val resourceProvider: ResourceProvider
    ) : CommonDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            // The title comes from StringResourceProvider.current with substitutions applied to
            // the resource, rather than from a plain getString. The result is turned into a String
            // before it is used as the title.
            val contentText =
                StringResourceProvider.current.getTextWithSubstitutions(
                    resourceProvider.mContext,
                    SubstitutableStringResource(R.string.esigns_option_resume_certificate_message_ecosystem)
                )
            val description = resourceProvider.getString(
                R.string.esigns_option_resume_certificate_description
            )
            // The button ids match PauseConfirmation's, so a handler can tell the two dialogs
            // apart only by TAG, not by button id.
            ConfirmationDialog(
                title = contentText.toString(),
                message = description,
                buttons = {
                    listOf(
                        ButtonModel(
                            id = R.id.esigns_pause_resume_button_cancel,
                            labelRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_cancel,
                            style = getSecondaryButtonStyle(),
                            viewId = R.id.esigns_pause_resume_button_cancel
                        ),
                        ButtonModel(
                            id = R.id.esigns_pause_resume_button_continue,
                            labelRes = R.string.esigns_option_continue,
                            style = getPrimaryButtonStyle(),
                            viewId = R.id.esigns_pause_resume_button_continue
                        )
                    )
                },
                tag = TAG,
                isCancelable = false
            ).locked()
        }

        companion object {
            const val TAG = "RESUME_CONFIRMATION_DIALOG_TAG"
        }
    }

    /**
     * Offers four buttons in this order: crypto provider, secure storage, a component toggle, and
     * cancel. Only the first two use the secondary style, and the last two use the label style.
     */
    class RemoveOptions(
        private val resourceProvider: ResourceProvider
    ) : CommonDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            // The message is a fixed prefix followed by true or false. It is true only when
            // cryptoOperationComponentFactory is non-null, its get() returns non-null and
            // isEnabled is true. A null at any of these steps makes the comparison with true yield
            // false.
            ConfirmationDialog(
                title = resourceProvider.getString(R.string.esigns_remove_header),
                message = "mp_crypto_sel ${ESignsPlugin.cryptoOperationComponentFactory?.get()?.isEnabled == true}",
                buttons = {
                    listOf(
                        ButtonModel(
                            id = R.id.esigns_remove_button_crypto_provider,
                            labelRes = R.string.esigns_remove_option_crypto_pro,
                            style = getSecondaryButtonStyle(),
                            viewId = R.id.esigns_remove_button_crypto_provider
                        ),
                        ButtonModel(
                            id = R.id.esigns_remove_button_secure_storage,
                            labelRes = R.string.esigns_remove_option_secure_storage,
                            style = getSecondaryButtonStyle(),
                            viewId = R.id.esigns_remove_button_secure_storage
                        ),
                        ButtonModel(
                            id = R.id.esigns_component_button,
                            labelRes = R.string.esigns_invert_component,
                            style = getLabelButtonStyle(),
                            viewId = R.id.esigns_component_button
                        ),
                        ButtonModel(
                            id = R.id.esigns_remove_button_cancel,
                            labelRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_cancel,
                            style = getLabelButtonStyle(),
                            viewId = R.id.esigns_remove_button_cancel
                        )
                    )
                },
                tag = TAG,
                isCancelable = false
            ).locked()
        }

        companion object {
            const val TAG = "REMOVE_CERTIFICATE_DIALOG_TAG"
        }
    }
}

/**
 * Блокирует диалог, отключая закрытие в параметрах его контейнера.
 */
internal fun ConfirmationDialog<*>.locked(): ConfirmationDialog<*> {
    apply {
        // copy keeps every other container parameter unchanged and sets only isCancelable to
        // false. The receiver is modified in place and returned as the same instance, so the call
        // can end a constructor expression inside the lazy blocks above.
        containerParameters = containerParameters.copy(
                isCancelable = false
        )
    }
    return this
}
