/*
 * Keeps the current theme resource transformation in memory, seeded from storage, and applies each
 * of its assets to an activity or application context through the patcher delegate. transform
 * builds a new transformation on the given scope, swaps it in straight away, then saves it on the
 * async dispatcher. A newer call cancels the pending job before its own job starts.
 */
package ru.gardetra.sbis.design.change_theme.resources.impl

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.change_theme.data.ThemeStorage
import ru.gardetra.sbis.design.change_theme.resources.ApplicationThemeResourcesTransformer
import ru.gardetra.sbis.design.change_theme.resources.ColorPaletteAsset
import ru.gardetra.sbis.design.change_theme.resources.ContextResourcesAsset
import ru.gardetra.sbis.design.change_theme.resources.ThemeResourcesTransformation
import ru.gardetra.sbis.design.change_theme.resources.ThemeResourcesTransformationBuilder

@RequiresApi(Build.VERSION_CODES.R)
internal class DynamicThemeResourcesTransformer(
    private val storage: ThemeStorage,
    private val scope: CoroutineScope,
    private val asyncDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ApplicationThemeResourcesTransformer {

    private val assetPatcherDelegate = ResourcesAssetPatcherDelegate()
    /**
     * Read from storage once, when the object is built. Both patch methods read this reference, so
     * a context patched after the set in transform gets the new assets even while saving is still
     * running.
     */
    private val transformationRef = AtomicReference(storage.getResourcesTransformation())
    private var transformJob: Job? = null

    override fun patchActivityContext(activity: Activity) {
        transformationRef.get().list.forEach { asset ->
            assetPatcherDelegate.patch(activity, asset)
        }
    }

    override fun patchApplicationContext(context: Context) {
        transformationRef.get().list.forEach { asset ->
            assetPatcherDelegate.patch(context, asset)
        }
    }

    override fun transform(transformation: (ThemeResourcesTransformationBuilder) -> Unit) {
        val transformationBuilder = ThemeResourcesTransformationBuilder().apply(transformation)
        // The job is created lazily so it cannot run before the previous job is cancelled and this
        // one is recorded below.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val assets = mutableListOf<ContextResourcesAsset>()
            // A palette asset is added only when the provider gives a non-empty value. A null
            // palette, a null value or an empty value leaves the list empty, and that empty
            // transformation still replaces the current one and is saved.
            transformationBuilder.colorPalette?.provide()?.value?.takeIf { it.isNotEmpty() }?.let {
                assets.add(ColorPaletteAsset(it))
            }
            val transformation = ThemeResourcesTransformation(assets)
            transformationRef.set(transformation)
            // Memory is updated before the save, so a cancellation during the save leaves the new
            // transformation in use but possibly not stored.
            withContext(asyncDispatcher) {
                storage.saveResourcesTransformation(transformation)
            }
        }
        // The lock keeps concurrent calls from losing a job reference, so only the latest job can
        // be left running.
        synchronized(this) {
            transformJob?.cancel()
            transformJob = job
        }
        job.start()
    }

}
