package ru.gardetra.sbis.verification_decl.verification

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик событий подтверждения контактов.
 */
interface VerificationEventProvider : Feature {

    /** События подтверждения контакта. */
    fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent>
}
