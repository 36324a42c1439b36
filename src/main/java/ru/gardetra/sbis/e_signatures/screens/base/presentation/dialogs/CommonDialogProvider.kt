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
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.pause.PauseCertificateContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters

/**
 * Each provider builds its dialog lazily. The first read of dialog creates it, and later reads
 * return that same instance.
 */
internal sealed interface CommonDialogProvider : DialogProvider {

    /**
     * A null comment shows the dialog with the title only.
     */
    class Success(
        private val message: String,
        private val comment: String? = null
    ) : CommonDialogProvider {
        /**
         * The only action closes the container, so every choice in this dialog just dismisses it.
         */
        override val dialog: ConfirmationDialog<*> by lazy {
            ConfirmationDialog.UseCase.OkDialog(
                title = message,
                description = comment,
                style = ConfirmationDialogStyle.SUCCESS,
                onAction = { model, _ -> model.closeContainer() }
            )
        }
    }

    class Error(
        private val message: String,
        private val comment: String? = null
    ) : CommonDialogProvider {
        /**
         * Same shape as Success but with the ERROR style. The only action closes the container.
         */
        override val dialog: ConfirmationDialog<*> by lazy {
            ConfirmationDialog.UseCase.OkDialog(
                title = message,
                description = comment,
                style = ConfirmationDialogStyle.ERROR,
                onAction = { model, _ -> model.closeContainer() }
            )
        }
    }

    class OnRevoked(
        private val title: String,
        private val description: String?,
        val onDismissed: (String) -> Unit
    ) : CommonDialogProvider {
        override val dialog: ConfirmationDialog<*> by lazy {
            ConfirmationDialog(
                title = title,
                description = description,
                factory = {
                    listOf(
                        ButtonModel(
                            key = R.id.esigns_revoked_button_ok,
                            textRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_ok,
                            style = getSuccessButtonStyle(),
                            resultCode = R.id.esigns_revoked_button_ok
                        )
                    )
                },
                style = ConfirmationDialogStyle.SUCCESS,
                tag = TAG
            ).apply {
                // Passing TAG back lets one callback serve several dialogs and still tell which
                // one was dismissed.
                setOnDismissListener {
                    onDismissed(TAG)
                }
            }
        }

        companion object {
            /**
             * Also passed to onDismissed, so the receiver can compare against this constant.
             */
            const val TAG = "REVOKE_SUCCESS_DIALOG_TAG"
        }
    }

    class RevocationConfirmation(
        private val reason: Reason?,
        private val resourceProvider: ResourceProvider
    ) : CommonDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            val title = resourceProvider.getString(R.string.esigns_revocation_message)
            // When reason is null, the dialog has no description. Otherwise the reason text
            // follows the description string after one space.
            val message = reason?.let { "${resourceProvider.getString(R.string.esigns_revocation_description)} ${reason.text}" }
            locked(
                ConfirmationDialog(
                    title = title,
                    description = message,
                    factory = {
                        listOf(
                            ButtonModel(
                                key = R.id.esigns_revocation_button_cancel,
                                textRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_cancel,
                                style = getSecondaryButtonStyle(),
                                resultCode = R.id.esigns_revocation_button_cancel
                            ),
                            ButtonModel(
                                key = R.id.esigns_revocation_button_yes,
                                textRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_yes,
                                style = getPrimaryButtonStyle(),
                                resultCode = R.id.esigns_revocation_button_yes
                            )
                        )
                    },
                    tag = TAG,
                    isCancelable = false
                )
            )
        }

        companion object {
            /**
             * Callers can find this dialog by this tag. Its results are the cancel and yes button
             * ids.
             */
            const val TAG = "REVOCATION_CONFIRMATION_DIALOG_TAG"
        }
    }

    class DeleteConfirmation(
        private val entity: CertificateOrPetition,
        private val resourceProvider: ResourceProvider
    ) : CommonDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            // This when has no else branch, so adding a CpType value stops it compiling until that
            // value gets its own delete message.
            val message = when (entity.type) {
                CpType.CERTIFICATE -> R.string.esigns_option_delete_certificate_message
                CpType.PETITION -> R.string.esigns_option_delete_petition_message
            }
            locked(
                ConfirmationDialog.UseCase.YesNoDialog(
                    title = resourceProvider.getString(message),
                    description = null,
                    onYesAction = { model, _ -> model.closeContainer() },
                    tag = TAG
                )
            )
        }

        companion object {
            /**
             * Callers can find this dialog by this tag. Only the Yes action is wired here.
             */
            const val TAG = "DELETE_CONFIRMATION_DIALOG_TAG"
        }
    }

    /**
     * Its button ids are the same as in ResumeConfirmation, so a result handler must check TAG to
     * know which dialog answered.
     */
    class PauseConfirmation(
        private val screenType: ScreenType,
        private val entity: CertificateOrPetition
    ) : CommonDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            val contentProvider = PauseCertificateContentProvider(
                screenType = screenType,
                entity = entity
            )
            locked(
                ConfirmationDialog(
                    contentProvider = contentProvider,
                    factory = {
                        listOf(
                            ButtonModel(
                                key = R.id.esigns_pause_resume_button_cancel,
                                textRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_cancel,
                                style = getSecondaryButtonStyle(),
                                resultCode = R.id.esigns_pause_resume_button_cancel
                            ),
                            ButtonModel(
                                key = R.id.esigns_pause_resume_button_continue,
                                textRes = R.string.esigns_option_continue,
                                style = getPrimaryButtonStyle(),
                                resultCode = R.id.esigns_pause_resume_button_continue
                            )
                        )
                    },
                    tag = TAG,
                    isCancelable = false
                )
            )
        }

        companion object {
            const val TAG = "PAUSE_CONFIRMATION_DIALOG_TAG"
        }
    }

    /**
     * Shares its button ids with PauseConfirmation, so a result handler can tell resume from pause
     * only by TAG.
     */
    class ResumeConfirmation(
        private val resourceProvider: ResourceProvider
    ) : CommonDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            // The title goes through StringResourceProvider.current with the context, so it gets
            // substitutions that getString would not apply.
            val contentText =
                StringResourceProvider.current.getTextWithSubstitutions(
                    resourceProvider.mContext,
                    SubstitutableStringResource(R.string.esigns_option_resume_certificate_message_ecosystem)
                )
            val description = resourceProvider.getString(
                R.string.esigns_option_resume_certificate_description
            )
            locked(
                ConfirmationDialog(
                    title = contentText,
                    description = description,
                    factory = {
                        listOf(
                            ButtonModel(
                                key = R.id.esigns_pause_resume_button_cancel,
                                textRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_cancel,
                                style = getSecondaryButtonStyle(),
                                resultCode = R.id.esigns_pause_resume_button_cancel
                            ),
                            ButtonModel(
                                key = R.id.esigns_pause_resume_button_continue,
                                textRes = R.string.esigns_option_continue,
                                style = getPrimaryButtonStyle(),
                                resultCode = R.id.esigns_pause_resume_button_continue
                            )
                        )
                    },
                    tag = TAG,
                    isCancelable = false
                )
            )
        }

        companion object {
            const val TAG = "RESUME_CONFIRMATION_DIALOG_TAG"
        }
    }

    /**
     * Offers four buttons, and each resultCode equals its key. The two remove options differ only
     * in resultCode, so handlers must match on it.
     */
    class RemoveOptions(
        private val resourceProvider: ResourceProvider
    ) : CommonDialogProvider {

        override val dialog: ConfirmationDialog<*> by lazy {
            locked(
                ConfirmationDialog(
                    title = resourceProvider.getString(R.string.esigns_remove_header),
                    description = "mp_crypto_sel ${ESignsPlugin.cryptoOperationComponentFactory?.get()?.isEnabled == true}",
                    factory = {
                        listOf(
                            ButtonModel(
                                key = R.id.esigns_remove_button_crypto_provider,
                                textRes = R.string.esigns_remove_option_crypto_pro,
                                style = getSecondaryButtonStyle(),
                                resultCode = R.id.esigns_remove_button_crypto_provider
                            ),
                            ButtonModel(
                                key = R.id.esigns_remove_button_secure_storage,
                                textRes = R.string.esigns_remove_option_secure_storage,
                                style = getSecondaryButtonStyle(),
                                resultCode = R.id.esigns_remove_button_secure_storage
                            ),
                            ButtonModel(
                                key = R.id.esigns_component_button,
                                textRes = R.string.esigns_invert_component,
                                style = getLabelButtonStyle(),
                                resultCode = R.id.esigns_component_button
                            ),
                            ButtonModel(
                                key = R.id.esigns_remove_button_cancel,
                                textRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_cancel,
                                style = getLabelButtonStyle(),
                                resultCode = R.id.esigns_remove_button_cancel
                            )
                        )
                    },
                    tag = TAG,
                    isCancelable = false
                )
            )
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
        // Copies the parameters instead of mutating them, and returns this dialog so calls can
        // chain.
        containerParameters = containerParameters.copy(
                isCloseable = false
        )
    }
    return this
}
