package ru.gardetra.sbis.verification_decl.auth.consent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик пользовательских соглашений.
 */
interface AgreementsProvider : Feature {

    /** Получить соглашения. */
    suspend fun getAgreements(): Result<Agreements>
}
