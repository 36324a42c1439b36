/*
 * Reads and changes the application language, keeping the chosen locale, its display name and the
 * country in Prefs. The getters only return those stored values, while getLocales builds the list
 * from LanguageProvider and, as a side effect, stores the name of the entry matching the stored
 * locale. syncLocale copies the provider's current language and country into Prefs and then runs
 * getLocales, so the locale must be stored before the list is built. setNewLocale stores a new
 * locale, hands it to the profile controller and asks for an app restart.
 */
package ru.gardetra.sbis.language.data.change

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthExt
import ru.gardetra.sbis.lang.generated.LanguageProvider
import ru.gardetra.sbis.lang.generated.UnsupportedLanguageMessage
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.profiles.generated.ProfileLocaleController
import ru.gardetra.sbis.toolbox_decl.language.Language

class ChangeLanguageRepositoryImpl(
    private val prefs: Prefs
) : ChangeLanguageRepository {

    /**
     * Получение текущей страны по умолчанию.
     */
    private fun obtainCurrentCountry(): String {
        return LanguageProvider.instance().currentCountry()
    }

    /**
     * Получение текущей локали по умолчанию.
     */
    private fun obtainCurrentLang(uuid: UUID?): String {
        return LanguageProvider.instance().currentLanguage()
    }

    override fun getCurrentCountry(): String {
        return prefs.currentCountry
    }

    override fun getCurrentLanguage(): String {
        return prefs.currentLangName
    }

    override fun getCurrentLocale(): String {
        return prefs.currentLang
    }

    /**
     * Runs on the IO dispatcher; every returned entry is marked as not selected.
     */
    override suspend fun getDemoLocales(demoApplication: String): List<Language> =
        withContext(Dispatchers.IO) {
            AuthExt.supportedLanguages(demoApplication).map {
                Language(
                    it.name,
                    it.isoCode,
                    it.flag,
                    false,
                    it.enabled
                )
            }
        }

    /**
     * The sort is stable and false sorts before true, so enabled languages come first in provider
     * order; for [A off, B on, C on] the result is [B, C, A].
     */
    override suspend fun getLocales(): List<Language> = withContext(Dispatchers.IO) {
        val currentLang = getCurrentLocale()
        LanguageProvider.instance().languageList().map { languageDescription ->
            val isSelected = languageDescription.isoCode == currentLang
            // If no iso code matches, the stored name keeps its old value; if several match, the
            // last one wins.
            if (isSelected) {
                prefs.currentLangName = languageDescription.name
            }
            Language(
                languageDescription.name,
                languageDescription.isoCode,
                languageDescription.flag,
                isSelected,
                languageDescription.enabled
            )
        }.sortedBy { !it.isEnabled }
    }

    override fun getUnsupportedLanguageMessage(s: String): UnsupportedLanguageMessage {
        return LanguageProvider.instance().getUnsupportedLanguageMessage(s)
    }

    override fun setNewLocale(locale: String) {
        prefs.currentLang = locale
        ProfileLocaleController.instance().setCurrentLocale(locale, null)
        // Prefs is written before the restart request, so the new locale is already stored.
        RestartCallbackManager.instance().restartApp("NEW_LOCALE")
    }

    override fun syncLocale(uuid: UUID?) {
        prefs.currentLang = obtainCurrentLang(uuid)
        prefs.currentCountry = obtainCurrentCountry()
        // Blocks the calling thread until the IO work ends; the list is discarded and the call is
        // made only to refresh the stored language name.
        runBlocking {
            getLocales()
        }
    }

    override fun getCurrentRepositoryLanguage(): Language {
        val languageRep = LanguageProvider.instance().currentLanguageDescription()
        // Always marked as selected, whatever locale Prefs holds.
        return Language(
            languageRep.name,
            languageRep.isoCode,
            languageRep.flag,
            true,
            languageRep.enabled
        )
    }
}
