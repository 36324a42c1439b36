/*
 * Keeps the SabyDocViewerFragmentFactory feature provider on AttachmentsPlugin, assigning it
 * directly so the fragment factory itself is not obtained at this point.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory

internal class SabyDocViewerFragmentFactoryProviderSetter
    : (FeatureProvider<SabyDocViewerFragmentFactory>) -> Unit {
    override fun invoke(data: FeatureProvider<SabyDocViewerFragmentFactory>) {
        AttachmentsPlugin.sabyDocViewerFragmentFactoryProvider = data
    }
}
