package ru.gardetra.sbis.login.verification.contract

import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.UnconfirmContactFragmentProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider

/** Фича подтверждения контактов. */
interface VerificationFeature :
    VerificationFragmentProvider, VerificationEventProvider,
    VerificationFragmentWithResultProvider, UnconfirmContactFragmentProvider
