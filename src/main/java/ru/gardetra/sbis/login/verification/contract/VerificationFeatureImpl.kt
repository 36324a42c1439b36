/*
 * Builds the fragments for the contact verification flows and exposes the app-wide stream of
 * contact-verified events. Four factory methods pass different argument sets to
 * VerificationHostFragment.create, and getUnconfirmContactFragmentForResult delegates to
 * UnconfirmContactFragment.newInstance. The event stream comes from the component held in
 * VerificationPlugin.singletonComponent, so that component must be set before
 * observeContactVerifiedEvent is called.
 */
package ru.gardetra.sbis.login.verification.contract

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/** Реализация фичи подтверждения контактов. */
internal class VerificationFeatureImpl : VerificationFeature {

    /**
     * Read through the getter on every access, so each call goes to
     * VerificationPlugin.singletonComponent instead of keeping a reference.
     */
    private val verificationSingletonComponent: VerificationSingletonComponent
        get() = VerificationPlugin.singletonComponent

    /**
     * The confirmation type always comes from the contact itself, so callers can't ask for a
     * different one. Arguments not passed keep whatever defaults create declares.
     */
    override fun createVerificationContactFragment(contact: VerificationContact): Fragment =
        VerificationHostFragment.create(
            contact = contact,
            confirmationType = contact.confirmationType
        )

    /**
     * Same as the plain contact variant, but also forwards the result keys and maps
     * needExtraTopPadding onto create's needToAddTopPadding.
     */
    override fun createVerificationContactFragmentWithResult(
        contact: VerificationContact,
        verificationResultKeys: VerificationResultKeys,
        needExtraTopPadding: Boolean,
    ): Fragment =
        VerificationHostFragment.create(
            contact = contact,
            confirmationType = contact.confirmationType,
            verificationResultKeys = verificationResultKeys,
            needToAddTopPadding = needExtraTopPadding,
        )

    /**
     * No contact is passed here, only the type and whether the switcher is shown.
     */
    override fun createVerificationFragment(
        confirmationType: ConfirmationType,
        isSwitcherShown: Boolean,
    ): Fragment =
        VerificationHostFragment.create(
            confirmationType = confirmationType,
            isSwitcherShown = isSwitcherShown
        )

    /**
     * forMessage selects the error text: true gives auth_verification_message_error, false gives
     * auth_verification_default_error. The chosen resource id is passed as alertDialogMsg.
     */
    override fun createVerificationWithAlertFragment(
        confirmationType: ConfirmationType,
        forMessage: Boolean,
    ): Fragment =
        VerificationHostFragment.create(
            alertDialogMsg = if (forMessage) R.string.auth_verification_message_error
                    else R.string.auth_verification_default_error,
            confirmationType = confirmationType
        )

    /**
     * The scoped Subject is returned typed as Observable, so callers of this method only receive
     * events. Because the module creates it as a PublishSubject, a subscriber gets only events
     * emitted after it subscribes.
     */
    override fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent> =
        verificationSingletonComponent.contactVerifiedSubject

    /**
     * Hands the contact info and result keys unchanged to UnconfirmContactFragment.newInstance.
     */
    override fun getUnconfirmContactFragmentForResult(
        contact: UnconfirmContactInfo,
        resultKeys: VerificationResultKeys,
    ): Fragment =
        UnconfirmContactFragment.newInstance(data = contact, resultKeys = resultKeys)
}
