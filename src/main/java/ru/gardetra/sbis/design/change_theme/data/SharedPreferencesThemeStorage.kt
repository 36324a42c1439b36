/*
 * Keeps the chosen theme, font size family and resource transformations in the app's default
 * SharedPreferences. The theme is looked up by the saved id first, then by the legacy retail key,
 * and otherwise the caller's default is used. The font size choice is stored as an enum ordinal
 * and turned back into a style resource when read. Transformations go to and from a JSON object
 * that holds a "transformations" array of typed assets. Only ColorPaletteAsset is written or read.
 */
package ru.gardetra.sbis.design.change_theme.data

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.StyleRes
import androidx.core.content.edit
import androidx.preference.PreferenceManager

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import ru.gardetra.sbis.design.change_theme.contract.FontSizeTheme
import ru.gardetra.sbis.design.change_theme.resources.ColorPaletteAsset
import ru.gardetra.sbis.design.change_theme.resources.ContextResourcesAsset
import ru.gardetra.sbis.design.change_theme.resources.ThemeResourcesTransformation
import ru.gardetra.sbis.design.change_theme.resources.color.ColorBundle
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.putThemeInPreferences

import timber.log.Timber

/**
 * Хранилище темы, которое сохраняет/возвращает значения из SharedPreferences.
 */
class SharedPreferencesThemeStorage(appContext: Context) : ThemeStorage {

    /**
     * Opened lazily, so creating the storage does not open preferences; the first method call that
     * needs them does.
     */
    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(appContext)
    }

    /**
     * A theme saved by id wins, then the legacy retail setting, then defaultTheme; a saved id that
     * is missing from appThemes falls through to the next step.
     */
    override fun getCurrentTheme(defaultTheme: Theme, appThemes: List<Theme>): Theme {
        return getThemeFromPreferencesOrNull(appThemes)
            ?: getRetailOldTheme(appThemes)
            ?: defaultTheme
    }

    /**
     * По ключу id темы в preferences поиск темы.
     */
    private fun getThemeFromPreferencesOrNull(appThemes: List<Theme>): Theme? {
        // The -1 returned when nothing is saved matches no theme unless some Theme in appThemes
        // has id -1.
        val prefId = prefs.getInt("PREFERENCES_THEME_INDEX_KEY", -1)
        return appThemes.firstOrNull { it.id == prefId }
    }

    /**
     * Тема, сохранённая по старому ключу розницы.
     */
    private fun getRetailOldTheme(appThemes: List<Theme>): Theme? {
        val retailTheme = prefs.getString(RETAIL_PREF_KEY_THEME_STYLE, null) ?: return null // cами возмем наш дефолт
        // Values other than "LIGHT" or "DARK", or a matching id that is absent from appThemes,
        // give null, so the default is used.
        return when (retailTheme) {
            // 8 - id светлой темы розницы
            "LIGHT" -> appThemes.firstOrNull { it.id == 8 }
            // 5 - id тёмной темы розницы
            "DARK" -> appThemes.firstOrNull { it.id == 5 }
            else -> null
        }
    }

    override fun saveTheme(theme: Theme) {
        prefs.putThemeInPreferences(theme)
    }

    @StyleRes
    override fun getFontSizeTheme(): Int {
        // Falls back to DEFAULT's ordinal when nothing is saved; for example, a stored 1 maps to
        // FEATURE's style.
        val id = prefs.getInt(FONT_SIZE_THEME_KEY, FontSizeTheme.DEFAULT.ordinal)
        // Indexes entries directly, so the stored value must be a valid FontSizeTheme ordinal.
        return FontSizeTheme.entries[id].themeId
    }

    override fun saveFontSizeTheme(fontSizeTheme: FontSizeTheme) {
        // commit = true writes synchronously, so the value is on disk when the call returns,
        // unlike saveResourcesTransformation.
        prefs.edit(commit = true) {
            putInt(FONT_SIZE_THEME_KEY, fontSizeTheme.ordinal)
        }
    }

    override fun getResourcesTransformation(): ThemeResourcesTransformation {
        // With no stored key, an empty transformation is returned without any parsing.
        if (prefs.contains(RESOURCES_TRANSFORM_KEY)) {
            return try {
                val encodedTransformation = prefs.getString(RESOURCES_TRANSFORM_KEY, null)
                val json = JSONObject(encodedTransformation.orEmpty())
                val transformationsJson: JSONArray? = json.optJSONArray("transformations")
                // Если JSON не содержит нужный ключ, список преобразований пуст.
                ThemeResourcesTransformation(
                    if (transformationsJson != null) {
                        (0 until transformationsJson.length()).mapNotNull {
                            // Elements that are not objects, and assets of unknown type, are
                            // skipped by mapNotNull instead of failing the whole read.
                            transformationsJson.optJSONObject(it)?.deserializeAsset()
                        }
                    } else {
                        emptyList()
                    }
                )
            } catch (e: JSONException) {
                // Stored JSON that cannot be parsed is logged and treated as having no
                // transformations.
                Timber.e(e)
                ThemeResourcesTransformation(emptyList())
            }
        }
        return ThemeResourcesTransformation(emptyList())
    }

    private fun JSONObject.deserializeAsset(): ContextResourcesAsset? {
        // A missing or unknown "assetType" falls to the else branch and the asset is dropped.
        return when (optString("assetType")) {
            "ColorPaletteAsset" -> {
                val valuesJsonArray: JSONArray? = optJSONArray("colorPaletteValues")
                val colorPaletteValues = if (valuesJsonArray != null) {
                    (0 until valuesJsonArray.length()).mapNotNull {
                        // Missing "name" or "color" fields take the optString/optInt defaults
                        // instead of dropping the entry.
                        valuesJsonArray.optJSONObject(it)?.let { json ->
                            ColorBundle(
                                name = json.optString("name"),
                                color = json.optInt("color")
                            )
                        }
                    }
                } else {
                    emptyList()
                }
                ColorPaletteAsset(colorPaletteValues)
            }

            else -> null
        }
    }


    /**
     * Must mirror deserializeAsset key for key; one palette becomes
     * {"transformations":[{"assetType":"ColorPaletteAsset","colorPaletteValues":[{"name":"primary","color":-65536}]}]}.
     */
    override fun saveResourcesTransformation(transformation: ThemeResourcesTransformation) {
        val json = JSONObject()
        val transformationsJson = JSONArray()
        transformation.list.forEach { asset ->
            when (asset) {
                is ColorPaletteAsset -> {
                    val assetJson = JSONObject().apply {
                        put("assetType", "ColorPaletteAsset")
                        val valuesJson = JSONArray()
                        asset.value.forEach {
                            val colorObject = JSONObject()
                            colorObject.put("name", it.name)
                            colorObject.put("color", it.color)
                            valuesJson.put(colorObject)
                        }
                        put("colorPaletteValues", valuesJson)
                    }
                    transformationsJson.put(assetJson)
                }
            }
        }
        // The key is written even for an empty list, so the next read parses it and gets an empty
        // transformation.
        json.put("transformations", transformationsJson)

        // Without commit the write is applied asynchronously; a read made right after still sees
        // the new value from the in-memory preferences.
        prefs.edit {
            putString(RESOURCES_TRANSFORM_KEY, json.toString())
        }
    }
}
