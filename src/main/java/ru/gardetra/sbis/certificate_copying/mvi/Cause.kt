/*
 * Defines the failure reasons for certificate copying as a sealed Throwable hierarchy, so a reason
 * can be thrown and also matched exhaustively. Every subclass implements HasMessage and builds its
 * MessageData in a getter, so each read creates a new object. Two causes use PopupData and the
 * rest use DialogData. AlreadyImported and IncorrectThumbprint also carry an optional thumbprint
 * and password through HasResultData.
 */
package ru.gardetra.sbis.certificate_copying.mvi

import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Причина неудачного завершения копирования сертификата.
 */
sealed class Cause : Throwable() {

    /** [CopyingException.CanceledByUser]. */
    class CanceledByUser : Cause(), HasMessage {
        /**
         * Only this popup sets a WARNING style; the WrongPassword popup passes no style.
         */
        override val messageData: MessageData
            get() = MessageData.PopupData(
                message = getRes(R.string.certcopy_canceled_by_user),
                style = MessageStyle.WARNING
            )
    }

    /** [CopyingException.Doubled]. */
    class AlreadyImported(
        override val thumbprint: String? = null,
        override val password: String? = null
    ) : Cause(), HasMessage, HasResultData {
        /**
         * Thumbprint and password travel with the dialog message; both default to null when not
         * supplied.
         */
        override val messageData: MessageData
            get() = MessageData.DialogData(getRes(R.string.certcopy_import_already_imported))
    }

    /** [CopyingException.ThumbprintMismatch]. */
    class IncorrectThumbprint(
        override val thumbprint: String? = null,
        override val password: String? = null
    ) : Cause(), HasMessage, HasResultData {
        /**
         * Same shape as AlreadyImported; only the string resource differs.
         */
        override val messageData: MessageData
            get() = MessageData.DialogData(getRes(R.string.certcopy_import_incorrect_thumbprint))
    }

    /** [CopyingException.DoesNotMatchTheFilter]. */
    class DoesNotMatchFilter : Cause(), HasMessage {
        override val messageData: MessageData
            get() = MessageData.DialogData(getRes(R.string.certcopy_import_does_not_match_the_filter))
    }

    /** [CopyingException.WrongPassword]. */
    class WrongPassword : Cause(), HasMessage {
        override val messageData: MessageData
            get() = MessageData.PopupData(getRes(R.string.certcopy_import_wrong_password))
    }

    /** [CopyingException.IncorrectPfxPath]. */
    class IncorrectQrData : Cause(), HasMessage {
        override val messageData: MessageData
            get() = MessageData.DialogData(getRes(R.string.certcopy_incorrect_qr_data))
    }

    /** [CopyingException.NothingToCopy]. */
    class NothingToCopy : Cause(), HasMessage {
        /**
         * Shown as a dialog, like most causes here.
         */
        override val messageData: MessageData
            get() = MessageData.DialogData(getRes(R.string.certcopy_no_certificates_to_copy))
    }

    /**
     * Отменено пользователем.
     */
    class RejectedByUser : Cause(), HasMessage {
        /**
         * Same text as CanceledByUser, but shown in a dialog instead of a warning popup.
         */
        override val messageData: MessageData
            get() = MessageData.DialogData(getRes(R.string.certcopy_canceled_by_user))
    }

    /** Неизвестная причина. */
    class Undefined(
        private val userMessage: PlatformSbisString = getRes(R.string.certcopy_something_went_wrong)
    ) : Cause(), HasMessage {
        /**
         * With no argument, the generic something-went-wrong text is resolved when the Undefined
         * instance is constructed.
         */
        override val messageData: MessageData
            get() = MessageData.DialogData(userMessage)
    }

    /** Сообщение, которое необходимо показать пользователю. */
    interface HasMessage {
        /**
         * Declared nullable, although every Cause subclass here returns a non-null value.
         */
        val messageData: MessageData?
    }
}
