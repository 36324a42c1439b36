/*
 * A singleton object whose get() constructs a new SbisFilesPickerFolderTabFeatureProvider on every
 * call, so callers never share one instance.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.attachment_list.v2.def.attacher.folder.SbisFilesPickerFolderTabFeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object FolderTabFeatureProvider : FeatureProvider<SbisFilesPickerFolderTabFeatureProvider> {

    override fun get(): SbisFilesPickerFolderTabFeatureProvider = SbisFilesPickerFolderTabFeatureProvider()
}
