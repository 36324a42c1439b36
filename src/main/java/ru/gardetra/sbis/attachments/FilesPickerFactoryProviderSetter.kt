/*
 * Stores the SbisFilesPickerFactory feature provider on AttachmentsPlugin under
 * filesPickerFactoryProvider; any later invocation replaces the stored provider.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class FilesPickerFactoryProviderSetter
    : (FeatureProvider<SbisFilesPickerFactory>) -> Unit {
    override fun invoke(data: FeatureProvider<SbisFilesPickerFactory>) {
        AttachmentsPlugin.filesPickerFactoryProvider = data
    }
}
