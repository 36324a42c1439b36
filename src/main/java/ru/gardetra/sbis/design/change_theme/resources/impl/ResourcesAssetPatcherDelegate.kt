/*
 * Routes each resource asset to the patcher for its concrete type, so callers can handle all
 * assets the same way. Both patch overloads look up the patcher on every call and pass the context
 * or activity through unchanged.
 */
package ru.gardetra.sbis.design.change_theme.resources.impl

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import ru.gardetra.sbis.design.change_theme.resources.ColorPaletteAsset
import ru.gardetra.sbis.design.change_theme.resources.ContextResourcesAsset
import ru.gardetra.sbis.design.change_theme.resources.ContextResourcesAssetPatcher
import ru.gardetra.sbis.design.change_theme.resources.color.ColorPaletteContextPatcher

/**
 * Delegate, который применит необходимый ассет к активити или контексту в зависимости от ассета.
 * Позволяет абстрагировать подключение/решение о том какой конкретный пачер подключить.
 */
@RequiresApi(Build.VERSION_CODES.R)
internal class ResourcesAssetPatcherDelegate : ContextResourcesAssetPatcher<ContextResourcesAsset> {

    private val colorPatcher = ColorPaletteContextPatcher()

    /**
     * The when has no else branch, which the compiler accepts only if ContextResourcesAsset is
     * sealed with ColorPaletteAsset as its only subtype, so a new subtype needs a branch here. The
     * cast lets every branch share one return type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getPatcher(asset: ContextResourcesAsset): ContextResourcesAssetPatcher<ContextResourcesAsset> =
        when (asset) {
            is ColorPaletteAsset -> colorPatcher as ContextResourcesAssetPatcher<ContextResourcesAsset>
        }

    override fun patch(context: Context, asset: ContextResourcesAsset) {
        getPatcher(asset).patch(context, asset)
    }

    override fun patch(activity: Activity, asset: ContextResourcesAsset) {
        getPatcher(asset).patch(activity, asset)
    }

}
