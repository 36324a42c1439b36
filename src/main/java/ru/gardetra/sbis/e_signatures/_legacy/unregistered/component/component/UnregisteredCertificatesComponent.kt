/*
 * Contract for the unregistered-certificates list: state is published through a shared flow, and
 * registration results arrive on a separate flow.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component

import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredListState

interface UnregisteredCertificatesComponent {

    /**
     * Current list state for observers.
     */
    val sharedState: SharedFlow<UnregisteredListState>

    /**
     * Проинициализировать процесс регистрации сертификата.
     *
     * @param item сертификат для регистрации
     */

    fun initRegistration(item: RegistrationItem)

    /**
     * Emits one result per registration attempt; thumbprint defaults to null when none is given.
     */
    fun isRegisteredSuccessfully(): SharedFlow<RegistrationResultData>

    /**
     * Проинициализировать процесс запроса unregisteredCertificates
     */
    fun requestLocalCertificates()

    /**
     * isSuccess reports the outcome; thumbprint is optional.
     */
    data class RegistrationResultData(
            val isSuccess: Boolean,
            val thumbprint: String? = null
    )

}
