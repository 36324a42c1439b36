/*
 * Sets up the files-picker plugin singleton: it gathers its dependencies from the plugin framework
 * and exposes one picker factory under two feature interfaces. The dependency callbacks fill in
 * the storage, barcode and crop providers and add tab providers from other plugins to an
 * insertion-ordered set. After initialization, the built-in storage and gallery tab providers are
 * added to that same set. The tab registrar is handed this set the first time it is read.
 */
package ru.gardetra.sbis.design.files_picker

import java.util.LinkedHashSet

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.crop.decl.CropFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisSystemFilesPicker
import ru.gardetra.sbis.design.files_picker.impl.FilesPickerTabRegistrar
import ru.gardetra.sbis.design.files_picker.impl.feature.FilesPickerFactory
import ru.gardetra.sbis.design.files_picker.impl.feature.FilesPickerGalleryTabFeature
import ru.gardetra.sbis.design.files_picker.impl.feature.FilesPickerStorageTabFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.storage.contract.InternalStorageProvider

object SbisFilesPickerPlugin : BasePlugin<SbisFilesPickerPlugin.Options>() {

    internal var barcodeReaderFeatureProvider: FeatureProvider<BarcodeReaderFeature>? = null
    internal var cropFeatureProvider: FeatureProvider<CropFeature>? = null
    /**
     * The require callback must assign this before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var internalStorageProvider: FeatureProvider<InternalStorageProvider>

    // Falls back to a context built from the application when no themed app context is set
    internal val themedContext: SbisThemedContext by lazy { themedAppContext ?: SbisThemedContext(application) }
    private val filesPickerFactory by lazy { FilesPickerFactory() }
    /**
     * LinkedHashSet keeps insertion order: providers from dependencies come first, then the
     * built-in ones from doAfterInitialize. A provider equal to one already present is not added
     * again.
     */
    private val providers: MutableSet<SbisFilesPickerTabFeatureProvider<*>> = LinkedHashSet()
    internal val tabRegistrar: FilesPickerTabRegistrar by lazy { FilesPickerTabRegistrar(providers) }

    /**
     * Because this is lazy, isEnabled is read only on first access, and later changes to the
     * option do not affect the exposed features.
     */
    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        if (customizationOptions.isEnabled) {
            setOf(
                    FeatureWrapper(SbisFilesPickerFactory::class.java) { filesPickerFactory },
                    FeatureWrapper(SbisSystemFilesPicker.Factory::class.java) { filesPickerFactory }
            )
        } else emptySet()
    }

    override val dependency: Dependency = Dependency.Builder()
        .require(InternalStorageProvider::class.java) { internalStorageProvider = it }
        .optionalSet(SbisFilesPickerTabFeatureProvider::class.java) {
            // A null set adds nothing; otherwise each wrapper's instance is cast to a tab provider
            // and added.
            it?.map { it.get() as SbisFilesPickerTabFeatureProvider<*> }?.let(providers::addAll)
        }
        .optional(BarcodeReaderFeature::class.java) { barcodeReaderFeatureProvider = it }
        .optional(CropFeature::class.java) { cropFeatureProvider = it }
        .build()

    override val customizationOptions = Options()

    override fun doAfterInitialize() {
        super.doAfterInitialize()

        providers.run {
            // These are added after the dependency-supplied providers, so they come last in
            // iteration order.
            add(FilesPickerStorageTabFeature.Provider())
            add(FilesPickerGalleryTabFeature.Provider())
        }
    }

    class Options {
        var isEnabled = true
    }
}
