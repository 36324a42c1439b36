package ru.gardetra.sbis.design.change_theme.resources

import android.app.Activity
import android.content.Context

/**
 * Патчер ресурсов контекста (Activity, Context) который используют актив определенного типа
 * [ContextResourcesAsset].
 */
public interface ContextResourcesAssetPatcher<ASSET : ContextResourcesAsset> {
    
    /**
     * Встраивает ресурсы актива в активити.
     */
    public fun patch(activity: Activity, asset: ASSET)

    /**
     * Просто встраиваем ресурсы в контекст.
     */
    public fun patch(context: Context, asset: ASSET)
}
