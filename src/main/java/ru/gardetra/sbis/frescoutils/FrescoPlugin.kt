/*
 * Sets up the Fresco image pipeline once from the plugin's customization options: a disk cache in
 * the provided directory capped at the configured megabytes, an extra decoder for AVIF, and the
 * native code flag. The plugin exposes no features and depends on none.
 */
package ru.gardetra.sbis.frescoutils

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.ImageDecoderConfig
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин Fresco: инициализирует загрузку картинок с настройками [FrescoPluginCustomizationOptions]
 * (дисковый кеш, нативный код) и декодером AVIF.
 */
object FrescoPlugin : BasePlugin<FrescoPluginCustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: FrescoPluginCustomizationOptions = FrescoPluginCustomizationOptions()

    override fun initialize() {
        // Returns early if Fresco is already initialized, so these options take effect only on the
        // first initialization.
        if (Fresco.hasBeenInitialized()) return
        val cacheDir = customizationOptions.cacheDirProvider(application)
        val diskCacheConfig = DiskCacheConfig.newBuilder(application)
            .setBaseDirectoryPathSupplier { cacheDir }
            .setMaxCacheSize(customizationOptions.cacheSizeInMB * BYTES_IN_MB)
            .build()
        // Registers AVIF as a format that the checker recognizes and the decoder decodes.
        val decoderConfig = ImageDecoderConfig.newBuilder()
            .addDecodingCapability(
                FrescoAvifDecoder.AVIF_FORMAT,
                FrescoAvifDecoder.AvifFormatChecker(),
                FrescoAvifDecoder.AvifDecoder()
            )
            .build()
        val config = ImagePipelineConfig.newBuilder(application)
            .setMainDiskCacheConfig(diskCacheConfig)
            .setImageDecoderConfig(decoderConfig)
            .build()
        Fresco.initialize(application, config, null, customizationOptions.isNativeCodeEnabled)
    }

    /**
     * As a Long it makes the product Long, so the byte count cannot overflow Int: 4096 MB gives
     * 4,294,967,296 bytes.
     */
    private const val BYTES_IN_MB = 1024L * 1024L
}
