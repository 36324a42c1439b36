/*
 * Keeps the stored language settings in Prefs and the language service in step. The current
 * country, language name and locale getters read only Prefs, while lists, messages and the current
 * Language object come from the service. The two sides can therefore differ until syncLocale
 * copies the service values into Prefs. setNewLocale writes to both sides, while
 * setNewLocaleSilently and updateLastLocale change only Prefs.
 */
package ru.gardetra.sbis.language.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import java.util.Locale

/**
 * Реализация [LanguageRepository]
 */
class LanguageRepositoryImpl(
    private val prefs: Prefs,
    languageService: Lazy<LanguageService>
) : LanguageRepository {
    /**
     * The service is resolved from the Lazy on first access, not when the repository is
     * constructed.
     */
    private val languageService: LanguageService by languageService

    /**
     * Получения имени текущего языка
     */
    private fun obtainCurrentLangName(): String {
        return languageService.currentLanguage().name
    }

    /**
     * Получения iso-кода страны текущего языка
     */
    private fun obtainCurrentCountry(): String {
        return languageService.currentCountryIso()
    }

    override val currentCountry: String get() {
        return prefs.currentCountry
    }

    override val currentLanguage: String get() {
        return prefs.currentLangName
    }

    override val currentLocale: String get() {
        return prefs.currentLang
    }

    /**
     * This value comes from the service, not from Prefs, so after setNewLocaleSilently or
     * updateLastLocale it can still report the earlier language.
     */
    override val currentRepositoryLanguage: Language
        get() = languageService.currentLanguage()

    override suspend fun getDemoLocales(demoApplication: String): List<Language> =
        languageService.getDemoLocales(demoApplication)

    override val langNameLiveData: LiveData<String> get() {
        return prefs.langNameLiveData
    }

    override fun getLastLocale(): String {
        return prefs.currentLang
    }

    override suspend fun getLocales(): List<Language> = withContext(Dispatchers.IO) {
        languageService.languageList()
    }

    override fun getUnsupportedLanguageMessage(isoCode: String): LanguageMessage =
        languageService.getUnsupportedMessage(isoCode)

    override fun languageSubscription() = languageService.languageSubscription()

    /**
     * Получения iso-кода текущего языка
     */
    override fun obtainCurrentLang(): String {
        return languageService.currentLanguageIso()
    }

    override fun setNewLocale(locale: String) {
        prefs.currentLang = locale
        // The name lookup needs an exact match between locale and a list code. If nothing matches,
        // an empty name is stored, but the service is still told the new locale.
        prefs.currentLangName = getLangName(locale)
        languageService.setCurrentLocale(locale, null)
    }

    override fun setNewLocaleSilently(locale: Locale) {
        prefs.currentLang = locale.language
        val displayLanguage = locale.displayLanguage
        prefs.currentLangName = if (displayLanguage.isNotEmpty()) {
            // Only the first character is title-cased, using the locale's own rules. For example,
            // a display language "español" is stored as "Español", and a first letter that is
            // already upper case is kept as it is.
            displayLanguage[0].let { if (it.isLowerCase()) it.titlecase(locale) else it.toString() } +
                displayLanguage.substring(1)
        } else {
            displayLanguage
        }
    }

    /**
     * Синхронизирует сохранённые настройки языка с [LanguageService]
     */
    override fun syncLocale() {
        prefs.currentLang = obtainCurrentLang()
        prefs.currentCountry = obtainCurrentCountry()
        prefs.currentLangName = obtainCurrentLangName()
        // runBlocking blocks the calling thread until languageList() finishes on the IO
        // dispatcher, and the returned list is discarded.
        runBlocking {
            getLocales()
        }
    }

    /**
     * Получения имени языка по iso-коду языка
     *
     * @param isoCode код языка
     */
    private fun getLangName(isoCode: String) = languageService.languageList().find { it.code == isoCode }?.name
        ?: ""

    override fun updateLastLocale(locale: String) {
        prefs.currentLang = locale
        // The name is looked up by the text before the first hyphen. For example, "en-US" is
        // stored whole in currentLang but matched as "en". A locale without a hyphen is used
        // whole, and if nothing matches an empty name is stored.
        prefs.currentLangName = getLangName(locale.split("-").first())
    }
}
