/*
 * Serves a fixed in-app list of fifteen languages and remembers the chosen one in private
 * SharedPreferences. Only the language part of a code is stored, such as "en" from "en-US". Every
 * lookup of the current language picks the first list code that contains the stored text, with
 * "ru" as the default when nothing was saved. Demo locales, the unsupported-language message and
 * user locale updates ignore their arguments, and the subscription is an empty flow.
 */
package ru.gardetra.sbis.language.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.language.LanguagePlugin.application
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import java.util.UUID

class LocalLanguageServiceImpl : LanguageService {
    companion object {
        private const val LOCAL_LANG_PREF = "LOCAL_LANG_PREF"
        private const val CURRENT_LANG = "CURRENT_LANG"
    }

    /**
     * commit writes synchronously, so the new value is persisted before setCurrentLocale returns.
     */
    @SuppressLint("ApplySharedPref")
    private fun setCurrentLang(value: Language) {
        prefs.edit()
            .putString(CURRENT_LANG, getLangIso(value.code))
            .commit()
    }

    private val languageList = listOf(
        Language("Русский", "ru-RU", "RU", false, true),
        Language("English", "en-US", "EN", false, true),
        Language("Қазақ тілі", "kk-KZ", "KK", false, true),
        Language("Français", "fr-FR", "FR", false, true),
        Language("O\u02bbzbek", "oz-OZ", "OZ", false, true),
        Language("اللغة العربية", "ar-AR", "AR", false, false),
        Language("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9", "he-HE", "HE", false, false),
        Language("Беларуская", "be-BE", "BE", false, false),
        Language("Български", "bg-BG", "BG", false, false),
        Language("T\u043e\u04b7\u0438\u043a\u04e3", "tg-TG", "TG", false, false),
        Language("Українська", "uk-UK", "UK", false, false),
        Language("Azərbaycan dili", "az-Az", "AZ", false, false),
        Language("Dansk", "da-DA", "DA", false, false),
        Language("Deutsch", "de-DE", "DE", false, false),
        Language("Español", "es-ES", "ES", false, false)
    )
    private val prefs: SharedPreferences by lazy {
        // The preferences are opened on first use, so application must be set before any language
        // call is made; otherwise error throws IllegalStateException.
        val context = application ?: error("ContextProvider is not set in ApplicationModule.initApplicationModules")
        context.getSharedPreferences(LOCAL_LANG_PREF, Context.MODE_PRIVATE)
    }

    override suspend fun getDemoLocales(demoApp: String): List<Language> {
        return languageList
    }

    override fun setCurrentLocale(locale: String, userUuid: UUID?) {
        // Matching is by substring, so "en" and "en-US" both select the English entry. A value
        // that no code contains throws NoSuchElementException.
        setCurrentLang(languageList.first { it.code.contains(locale) })
    }

    override fun currentLanguage() = getCurrentLang()

    override fun currentLanguageIso() = getLangIso(getCurrentLang().code)

    override fun currentCountryIso() = getCountryIso(getCurrentLang().code)

    override fun languageList(): List<Language> {
        return languageList.map {
            // getCurrentLang() reads the preferences again for every entry. Only the entry whose
            // code equals the current one is copied with isCurrent set.
            if (it.code == getCurrentLang().code) it.copy(isCurrent = true) else it
        }
    }

    override fun getUnsupportedMessage(isoCode: String): LanguageMessage = LanguageMessage(
        "Локализация в процессе",
        "Мы рады интересу к СБИС в вашей стране. Наши специалисты уже готовят перевод.",
        "Буду ждать"
    )

    override fun updateCurrentUserLocale(userUuid: UUID) {

    }

    override fun languageSubscription(): Flow<String> = emptyFlow()

    private fun getLangIso(langIso: String) = langIso.split("-").first()

    /**
     * Returns the part after the last hyphen; for example, "en-US" gives "US" and "az-Az" gives
     * "Az".
     */
    private fun getCountryIso(countryIso: String) = countryIso.split("-").last()

    /**
     * The default "ru" applies only when no value is stored, and a stored "fr" selects "fr-FR". A
     * stored value that no code contains throws NoSuchElementException.
     */
    private fun getCurrentLang() = languageList.first { it.code.contains(prefs.getString(CURRENT_LANG, "ru")!!) }

}
