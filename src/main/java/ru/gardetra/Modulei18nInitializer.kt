/*
 * Configures the generated I18nSettings at startup. It first sets the supported languages from
 * AppLanguage, or a fixed pair if that list is empty. It then sets the current language from the
 * device's first configured locale.
 */
package ru.gardetra

import android.content.Context
import androidx.annotation.Keep
import java.util.Locale
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.app_lang.AppLanguage
import ru.gardetra.sbis.lang.generated.I18nSettings

@Keep
class Modulei18nInitializer {
    companion object {

        @JvmStatic
        fun init(context: Context) {
            val locale: Locale = context.resources.configuration.locales[0]
            // Builds one tag from language and country, such as "ru-RU"; a locale with no country
            // gives "ru-".
            val language = arrayListOf("${locale.language}-${locale.country}")
            val appLanguages = AppLanguage.getLanguages()
            if (appLanguages.isNotEmpty()) {
                I18nSettings.setSupported(appLanguages)
            } else {
                // This fallback is used only when AppLanguage.getLanguages() returns an empty
                // list.
                val supported = arrayListOf("en-US", "ru-RU")
                I18nSettings.setSupported(supported)
            }
            I18nSettings.setLanguage(language)
        }
    }
}
