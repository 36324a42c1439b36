package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** @SelfDocumented */
internal object FileInfoFactoryProviderSetter : (FeatureProvider<FileInfoFactory>) -> Unit {
    override fun invoke(provider: FeatureProvider<FileInfoFactory>) {
        // Non-optional; DiskSingletonComponentFactory dereferences it directly, so register before
        // component creation.
        DiskPlugin.fileInfoFactoryProvider = provider
    }
}
