package ru.gardetra.sbis.e_signatures.screens.registry.domain

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetitionFilter

/**
 * Фильтр загрузки реестра сертификатов.
 *
 * @property isFromCache загрузка из кэша.
 * @property validityOption фильтр по сроку действия.
 */
internal data class RegistryFilter(
    val isFromCache: Boolean = false,
    val validityOption: ValidityOptions = ValidityOptions.ALL
) {

    /** Варианты фильтра по сроку действия. */
    enum class ValidityOptions {
        ALL,
        VALID,
        OUTDATED
    }

    /** Фильтр контроллера реестра. */
    fun toControllerModel() = CertificateOrPetitionFilter(
        valid = when (validityOption) {
            ValidityOptions.ALL -> null
            ValidityOptions.VALID -> true
            ValidityOptions.OUTDATED -> false
        }
    )
}
