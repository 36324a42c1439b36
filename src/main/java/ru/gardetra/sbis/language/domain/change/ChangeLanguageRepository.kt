/*
 * Declares the data operations `LanguageInteractor` relies on: reading the current locale, country
 * and language, setting or syncing the locale, listing languages and demo languages, and fetching
 * unsupported-language messages.
 */
package ru.gardetra.sbis.language.domain.change

import java.util.UUID
import ru.gardetra.sbis.lang.generated.UnsupportedLanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.Language

interface ChangeLanguageRepository {

    fun getCurrentLocale(): String

    fun getCurrentCountry(): String

    fun getCurrentLanguage(): String

    fun getCurrentRepositoryLanguage() : Language

    fun setNewLocale(locale: String)

    suspend fun getLocales(): List<Language>

    /**
     * `langUuid` defaults to null, which is what `actualizeLocale` passes.
     */
    fun syncLocale(langUuid: UUID? = null)

    fun getUnsupportedLanguageMessage(unsupportedLocale: String): UnsupportedLanguageMessage

    suspend fun getDemoLocales(demoLanguageUuid: String): List<Language>
}
