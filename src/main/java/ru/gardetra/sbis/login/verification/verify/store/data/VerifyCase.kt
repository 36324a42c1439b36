/*
 * This enum defines each verification kind with its toolbar, label and hint texts, its
 * confirmation type and its own send handler. The phone case checks the number locally and stops
 * with a validation message if it fails. The email case may ask the repository for the address
 * status before going on. Both cases finish in continueWith, which publishes the label for an
 * existing contact or for a new one.
 */
package ru.gardetra.sbis.login.verification.verify.store.data

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.data.EmailWantedStatus
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.verification.verify.data.VerifyRepository
import ru.gardetra.sbis.login.verification.verify.store.Msg
import ru.gardetra.sbis.login.verification.verify.store.VerifyStore
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Разновидности процедуры верификации контакта пользователя.
 */
internal enum class VerifyCase(
    internal val toolbarText: PlatformSbisString,
    internal val topLabel: PlatformSbisString,
    internal val hintText: PlatformSbisString,
    internal val type: ConfirmationType
) : Processor {
    PHONE_CONFIRMATION(
        PlatformSbisString.Res(ru.gardetra.sbis.auth_settings.R.string.as_confirm_phone),
        PlatformSbisString.Res(ru.gardetra.sbis.login.verification.R.string.auth_verification_top_label_ph),
        PlatformSbisString.Res(ru.gardetra.sbis.login.common.R.string.auth_common_phone),
        ConfirmationType.CALL
    ) {
        override suspend fun start(
            intent: VerifyStore.Intent.OnSendClicked,
            repository: VerifyRepository,
            config: VerifyConfig,
            validator: Validator,
            publish: (VerifyStore.Label) -> Unit,
            dispatch: (Msg) -> Unit
        ) {
            // An invalid number dispatches a "number does not exist" message instead of publishing
            // a label.
            if (!validator.validatePhone(intent.contact)) {
                dispatch(
                    Msg.ChangeValidation(
                        PlatformSbisString.Res(ru.gardetra.sbis.login.common.R.string.auth_common_number_not_exist)
                    )
                )
                return
            }
            continueWith(config, publish, intent)
        }
    },
    /**
     * EMAIL_CONFIRMATION is the only case of type EMAIL, so it is the one that shows the general
     * text field.
     */
    EMAIL_CONFIRMATION(
        PlatformSbisString.Res(ru.gardetra.sbis.auth_settings.R.string.as_confirm_email),
        PlatformSbisString.Res(ru.gardetra.sbis.auth_settings.R.string.as_confirm_email_header_before_send),
        PlatformSbisString.Res(ru.gardetra.sbis.login.verification.R.string.auth_verification_input_email_hint),
        ConfirmationType.EMAIL
    ) {
        override suspend fun start(
            intent: VerifyStore.Intent.OnSendClicked,
            repository: VerifyRepository,
            config: VerifyConfig,
            validator: Validator,
            publish: (VerifyStore.Label) -> Unit,
            dispatch: (Msg) -> Unit
        ) {
            // The status request is made only when the intent asks for the additional check and
            // the address passes validateEmail. In every other combination the flow goes straight
            // to continueWith.
            if (!intent.isAdditionalCheckNeeded || !validator.validateEmail(intent.contact)) {
                continueWith(config, publish, intent)
                return
            }
            // This suspends until the repository answers. The returned object is passed to the
            // label as-is.
            val ext = repository.checkEmailStatus(intent.contact)
            // Any status other than ALLOWED publishes ShowEmailStatus and stops, so no code label
            // is sent.
            if (ext.status != EmailWantedStatus.ALLOWED) {
                publish(VerifyStore.Label.ShowEmailStatus(ext))
                return
            }
            continueWith(config, publish, intent)
        }
    };

    /**
     * Both cases share this final step, and it runs after their own checks have passed.
     */
    fun continueWith(
        config: VerifyConfig,
        publish: (VerifyStore.Label) -> Unit,
        intent: VerifyStore.Intent.OnSendClicked
    ) {
        // The existing-contact label is chosen only when the config has a contact with a non-null
        // uuid. For example, a contact whose uuid is null gets ShowCodeForNewContact with the
        // typed intent.contact, and config.contact.info is not used.
        if (config.contact != null && config.contact.uuid != null)
            publish(VerifyStore.Label.ShowCodeForExistingContact(config.contact))
        else
            publish(VerifyStore.Label.ShowCodeForNewContact(intent.contact))
    }

}
