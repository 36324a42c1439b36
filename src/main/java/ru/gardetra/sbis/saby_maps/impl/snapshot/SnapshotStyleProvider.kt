package ru.gardetra.sbis.saby_maps.impl.snapshot

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import org.maplibre.android.maps.Style

/**
 * Provides base styles for Snapshot to use.
 *
 * @param styleConfigProvider lambda that supplies the current style configuration
 * @param cacheDirProvider lambda that supplies the directory for temporary style files
 */
internal class SnapshotStyleProvider(
    private val styleConfigProvider: () -> SabyMapConfig,
    private val cacheDirProvider: () -> File,
) {
    /**
     * Remembers the last JSON written and its file URI, so asking for the same style again does
     * not rewrite the file.
     */
    private val jsonStyleFileRef = AtomicReference<JsonStyleCache?>(null)

    private fun jsonStyleFileUri(json: String): String {
        // This compares the strings with ===. Only the very same String instance reuses the file;
        // an equal but separate string writes it again.
        jsonStyleFileRef.get()?.let { cache ->
            if (cache.json === json) return cache.uri
        }
        val dir = cacheDirProvider()
        // The cache directory may not exist yet. If it already does, mkdirs returning false does
        // no harm.
        dir.mkdirs()
        // The file name is fixed, so each new JSON overwrites the file written for the previous
        // one.
        val file = File(dir, JSON_STYLE_FILE_NAME)
        file.writeText(json)
        val uri = "file://${file.absolutePath}"
        jsonStyleFileRef.set(JsonStyleCache(json, uri))
        return uri
    }

    /**
     * Creates a new [Style.Builder] based on the currently configured style.
     *
     * @return a new StyleBuilder instance that can be customized before loading
     */
    fun newStyleBuilder(): Style.Builder = when (val styleCfg = styleConfigProvider()) {
        is SabyMapConfig.FromUri -> Style.Builder().fromUri(styleCfg.uri)
        is SabyMapConfig.FromAsset -> Style.Builder().fromUri("asset://${styleCfg.path}")
        is SabyMapConfig.FromJson -> Style.Builder().fromUri(jsonStyleFileUri(styleCfg.json))
    }

    /**
     * Cache entry for JSON-based style configuration.
     *
     * @property json the JSON string of the style
     * @property uri the file URI pointing to the temporary file containing the JSON
     */
    private data class JsonStyleCache(val json: String, val uri: String)

    private companion object {
        const val JSON_STYLE_FILE_NAME = "snapshot_style.json"
    }
}
