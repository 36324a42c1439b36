/*
 * Defines the MVIKotlin store contract for a contact verification screen. The view sends Intent
 * values in, reads State to render, and receives Label values as one-off events such as
 * navigation, errors or code prompts.
 */
package ru.gardetra.sbis.login.verification.verify.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact

internal interface VerifyStore :
    Store<VerifyStore.Intent, VerifyStore.State, VerifyStore.Label> {
    sealed interface Intent {

        data object NavigateBack : Intent
        data object OnContactChanged : Intent

        /**
         * Carries the entered contact text together with whether an extra check should run before
         * sending.
         */
        data class OnSendClicked(
            val contact: String,
            val isAdditionalCheckNeeded: Boolean
        ) : Intent
    }

    /**
     * Stands outside the Intent and Label hierarchies, so it cannot be passed to the store as an
     * intent.
     */
    object InitializeAction

    sealed interface Label {

        data object NavigateBack : Label

        data class Error(val error: Throwable) : Label

        data class FillFields(val value: String) : Label

        data class ShowEmailStatus(val status: EmailWantedStatusExt) : Label

        data class ShowCodeForNewContact(val contact: String) : Label

        /**
         * Unlike the new-contact label, this one carries a full VerifyContact rather than a plain
         * string.
         */
        data class ShowCodeForExistingContact(val contact: VerifyContact) : Label
    }

    @Parcelize
    data class State(
        val config: VerifyConfig,
        val toolbarText: PlatformSbisString,
        val hintText: PlatformSbisString,
        val topLabel: PlatformSbisString,
        val isInProgress: Boolean = false,
        val isGeneralTextFieldShown: Boolean = false,
        val validationState: PlatformSbisString = PlatformSbisString.EMPTY
    ) : Parcelable
}
