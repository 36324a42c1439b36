/*
 * Records the OpenLinkController.Provider feature provider on AttachmentsPlugin; only the wrapper
 * is stored, and its get() is not invoked here.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

internal class OpenLinkControllerProviderSetter
    : (FeatureProvider<OpenLinkController.Provider>) -> Unit {
    override fun invoke(data: FeatureProvider<OpenLinkController.Provider>) {
        AttachmentsPlugin.openLinkControllerProvider = data
    }
}
