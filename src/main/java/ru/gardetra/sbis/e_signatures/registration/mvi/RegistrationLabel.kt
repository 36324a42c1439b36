/*
 * One-shot outputs of the registration store: a request to show an organization selector with a
 * given filter, or the final registration result.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult

/** @SelfDocumented */
sealed interface RegistrationLabel : Label {
    class ShowOrganizationSelector(val filter: OrganizationFilter) : RegistrationLabel
    class SetResult(val result: RegistrationResult) : RegistrationLabel
}
