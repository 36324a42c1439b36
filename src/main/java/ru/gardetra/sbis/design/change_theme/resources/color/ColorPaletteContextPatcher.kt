/*
 * Loads a list of named colors into the resources of a context on Android 11 and later through
 * ResourcesLoaderProxy. Both public patch methods unwrap the asset's list and pass it on. The
 * context path checks the list, applies the DynamicColors style to any context that is not the
 * application context, turns each name into a color resource id of the app package and loads the
 * resulting id-to-value map. The activity path applies the style first and loads the palette only
 * when the background check in its callback passes.
 */
package ru.gardetra.sbis.design.change_theme.resources.color

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.material.color.ResourcesLoaderProxy
import ru.gardetra.sbis.design.change_theme.resources.ColorPaletteAsset
import ru.gardetra.sbis.design.change_theme.resources.ContextResourcesAssetPatcher
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design_theme.R
import timber.log.Timber

/**
 * Имплементация работы с DynamicResources для версий апи на Андройд 11 и выше.
 */
@RequiresApi(Build.VERSION_CODES.R)
public class ColorPaletteContextPatcher : ContextResourcesAssetPatcher<ColorPaletteAsset> {
    
    /**
     * An empty list is logged as an error and stops all patching; duplicate names are not checked
     * here.
     */
    private fun validate(asset: List<ColorBundle>): Boolean {
        if (asset.isEmpty()) {
            Timber.e(IllegalArgumentException("No ColorPaletteAsset provided for patching"))
            return false
        }
        return true
    }
    
    private fun applyTheme(context: Context, asset: List<ColorBundle>, callback: () -> Unit = {}) {
        if (validate(asset)) {
            // The application context only gets the color map and never the style overlay; the
            // true flag lets DynamicColors override attributes the theme already sets.
            if (context != context.applicationContext) {
                context.theme.applyStyle(R.style.DynamicColors, true)
            }
            // The callback runs only after validation passed and the style is applied.
            callback()
        }
    }

    override fun patch(activity: Activity, asset: ColorPaletteAsset) {
        patchActivity(activity, asset.value)
    }
    
    /**
     * Изменение цветов по имени и значению, активити или контекст для которого.
     */
    @SuppressLint("DiscouragedApi", "GetIdentifierWithoutKeep")
    private fun patchContext(context: Context, asset: List<ColorBundle>) {
        if (validate(asset)) {
            if (context != context.applicationContext) {
                context.theme.applyStyle(R.style.DynamicColors, true)
            }
            // associate keeps the last value for a repeated name, and mapKeys keeps the last value
            // when two names resolve to the same id; for example, with ("a", X) and ("b", Y),
            // where only "a" names an existing color resource, the map sent is {id of a: X}.
            ResourcesLoaderProxy.loadColorMapToContext(
                context,
                asset.associate { bundle ->
                    bundle.name to bundle.color
                }.mapKeys { (name, _) ->
                    context.resources.getIdentifier(name, "color", context.packageName)
                }.filterKeys {
                    // getIdentifier returns 0 for names with no color resource, so those entries
                    // are dropped instead of failing.
                    it != 0
                }
            )
        }
    }

    override fun patch(context: Context, asset: ColorPaletteAsset) {
        patchContext(context, asset.value)
    }

    /**
     * Применяет палитру к активити.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    @SuppressLint("DiscouragedApi", "GetIdentifierWithoutKeep")
    private fun patchActivity(activity: Activity, asset: List<ColorBundle>) {
        // The list is validated here and again inside patchContext.
        applyTheme(activity, asset) {
            // Если фон активити остался цветом-заглушкой, цвета палитры загружаются в её контекст
            if (BackgroundColor.DEFAULT.getColor(activity) == 0xFFFF00FF.toInt()) {
                patchContext(activity, asset)
            }
        }
    }
}
