/*
 * Implements the language feature by delegating most operations to a LanguageInteractor, which is
 * created on first use from a Prefs-backed repository and the lazily supplied language service.
 * Fragment factories build the full or panel language screens directly. The locale properties read
 * the JVM default locale, a fixed list of supported tags and the system configuration's locales.
 */
package ru.gardetra.sbis.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment

import java.util.ArrayList
import java.util.Locale

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.language.presentation.view.LanguagesPanelFragment
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

/**
 * Реализация [LanguageFeature].
 * Основные операции с языком в приложении, выбор языка.
 */
class LanguageFeatureImpl(
    private val appContext: Context,
    private val languageService: Lazy<LanguageService>
) : LanguageFeature {

    /** Базовая работа с языками */
    private val languageInteractor: LanguageInteractor by lazy {
        // Built on first access, so no Prefs or repository is created for callers that only use
        // the fragment factories or locale properties; the repository receives the Lazy itself,
        // not its value.
        LanguageInteractor(LanguageRepositoryImpl(Prefs(appContext), languageService))
    }

    /**
     * Reading value here resolves the lazy service on the first call.
     */
    override fun getLanguageService(): LanguageService =
        languageService.value

    /** @see [LanguageInteractor.getCurrentRepositoryLanguage] */
    override fun currentLanguage(): Language {
        return languageInteractor.getCurrentRepositoryLanguage()
    }

    /** @see [LanguageInteractor.actualizeLocale] */
    override fun actualizeLocale() =
        languageInteractor.actualizeLocale()

    /** @see [LanguageInteractor.actualizeLocaleAndUpdateResources] */
    override fun actualizeLocaleAndUpdateResources(context: Context): Context {
        return languageInteractor.actualizeLocaleAndUpdateResources(context)
    }

    /** @see [LanguageInteractor.updateResources] */
    override fun updateContext(context: Context, config: Configuration) =
        languageInteractor.updateResources(context, config)

    /** @see [LanguageInteractor.updateResourcesSilently] */
    override fun updateResourcesSilently(context: Context, config: Configuration) =
        languageInteractor.updateResourcesSilently(context, config)

    /**
     * The button takes only the two flags, and its fragments come from the app's LanguageProvider
     * or from the module defaults.
     */
    override fun getLanguageSettingsButton(showIcon: Boolean, showPanel: Boolean): Item =
        LanguageButton(showIcon, showPanel)

    /** @see [LanguageInteractor.getUnsupportedLanguage] */
    override fun getUnsupportedLanguage(isoCode: String): LanguageMessage =
        languageInteractor.getUnsupportedLanguage(isoCode)

    /**
     * Создает фрагмент для выбора языка
     *
     * @param withNavigation      - false, необходимо скрыть кнопку "Назад";
     *                              иначе true
     * @param shouldHideToolbar   false, необходимо отображать тулбар;
     *                              иначе, true
     *
     * @return сконфигурированный фрагмент для выбора языка
     */
    override fun createChangeLanguageFragment(
        withNavigation: Boolean,
        shouldHideToolbar: Boolean,
        demoApplication: String,
        withEnabled: Boolean,
    ): Fragment = LanguagesFragment.newInstance(withNavigation, shouldHideToolbar, demoApplication, withEnabled)

    /**
     * Создает фрагмент для выбора языка в виде панели
     *
     * @return сконфигурированный фрагмент для выбора языка
     */
    override fun createPanelLanguageFragment(demoApplication: String): Fragment =
        LanguagesPanelFragment.newInstance(demoApplication)

    /**
     * @return список поддерживаемых языков
     */
    override suspend fun supportedLanguagesFor(demoApplication: String): List<Language>? =
        languageInteractor.getLanguages(demoApplication)

    /**
     * @return текущий язык по [Locale.getDefault]
     */
    override val currentLocaleTag: String
        get() = Locale.getDefault().toLanguageTag().split("-").first()

    /**
     * Builds a fresh list on each read. Spaces are removed from the fixed string and it is split
     * on commas, giving eight tags in order, from "en-US" to "ar-AE".
     */
    override val supportedLocales: ArrayList<String>
        get() = "en-US, ru-RU, kk-KZ, uz-UZ, fr-FR, el-GR, zh-CN, ar-AE".replace(" ", "").split(",").asArrayList()

    override val systemLocaleTags: List<String>
        get() {
            // Reads Resources.getSystem(), so the result follows the device's locale list rather
            // than any locale applied to the app's own resources.
            val locales: LocaleListCompat = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            // Keeps only the language part of each locale, for example "en" for en-US. A null
            // entry becomes an empty string, so the list size always equals the locale count.
            return List(locales.size()) { locales.get(it)?.language.orEmpty() }
        }
}
