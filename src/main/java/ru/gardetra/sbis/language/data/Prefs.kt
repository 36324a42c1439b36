/*
 * Stores the app's chosen country code, language code and language display name in a private
 * SharedPreferences file, and exposes the name as LiveData. When
 * LanguagePlugin.customizationOptions.useSystemLocale is set, each getter returns the device's
 * system locale value and ignores the stored one, though the setters still write. A missing stored
 * entry falls back to the system locale value.
 */
package ru.gardetra.sbis.language.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.language.LanguagePlugin

@PerApp
class Prefs @Inject constructor(private val context: Context) {

    /**
     * Opened on first access; the LiveData initializer below already triggers this during
     * construction unless the system locale is in use.
     */
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences(LANG_DATA, Context.MODE_PRIVATE) }

    /**
     * Seeded once at construction, and afterwards changed only by the currentLangName setter, so a
     * later change of the system locale is not pushed to observers.
     */
    private val _langNameLiveData = MutableLiveData(currentLangName)

    /**
     * Reads the device-wide locale from Resources.getSystem(), not the app context's own
     * configuration.
     */
    private val systemCurrentCountry: String
        get() = Resources.getSystem().configuration.locale.country

    private val systemCurrentLang: String
        get() = Resources.getSystem().configuration.locale.language

    var currentCountry: String
        get() = if (LanguagePlugin.customizationOptions.useSystemLocale) systemCurrentCountry else prefs.getString(
            KEY_CURRENT_COUNTRY_CODE,
            systemCurrentCountry
        )!!
        /**
         * commit() writes synchronously, so the value is on disk when the setter returns; the lint
         * suppression allows this instead of apply().
         */
        @SuppressLint("ApplySharedPref")
        set(value) {
            prefs.edit().putString(KEY_CURRENT_COUNTRY_CODE, value).commit()
        }

    var currentLang: String
        get() = if (LanguagePlugin.customizationOptions.useSystemLocale) systemCurrentLang else prefs.getString(
            KEY_CURRENT_LANGUAGE_CODE,
            systemCurrentLang
        )!!
        @SuppressLint("ApplySharedPref")
        set(value) {
            prefs.edit().putString(KEY_CURRENT_LANGUAGE_CODE, value).commit()
        }

    var currentLangName: String
        get() = if (LanguagePlugin.customizationOptions.useSystemLocale) systemCurrentLangName else prefs.getString(
            KEY_CURRENT_LANGUAGE_NAME,
            systemCurrentLangName
        )!!
        @SuppressLint("ApplySharedPref")
        set(value) {
            runOnUi {
                // LiveData.setValue must run on the main thread, so the update goes through
                // runOnUi.
                _langNameLiveData.value = value
            }
            prefs.edit().putString(KEY_CURRENT_LANGUAGE_NAME, value).commit()
        }

    internal val langNameLiveData: LiveData<String>
        get() = _langNameLiveData

    private val systemCurrentLangName: String
        get() = Resources.getSystem().configuration.locale.displayLanguage

    private companion object {

        /**
         * Название хранилища настроек.
         */
        @Deprecated("Use DefaultLanguageRepository")
        const val LANG_DATA = "LANG_DATA"

        /**
         * Ключ хранилища настроек для записи кода страны, где включено приложение
         */
        @Deprecated("Use DefaultLanguageRepository")
        const val KEY_CURRENT_COUNTRY_CODE = "ad_current_country_code"

        /**
         * Ключ хранилища настроек для записи кода языка, на котором включено приложение
         */
        @Deprecated("Use DefaultLanguageRepository")
        const val KEY_CURRENT_LANGUAGE_CODE = "ad_current_language_code"

        /**
         * Ключ хранилища настроек для записи названия языка, на котором включено приложение
         */
        @Deprecated("Use DefaultLanguageRepository")
        const val KEY_CURRENT_LANGUAGE_NAME = "ad_current_language_name"
    }
}
