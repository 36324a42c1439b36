/*
 * Hands the decrypt fragment factory provider to AttachmentsPlugin, which keeps it in a shared
 * field.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class AttachmentsDecryptFragmentFactorySetter
    : (FeatureProvider<AttachmentsDecryptFragmentFactory>) -> Unit {
    override fun invoke(decryptFragmentFactory: FeatureProvider<AttachmentsDecryptFragmentFactory>) {
        // Only the provider is kept: get() is not called here, so no factory is obtained at this
        // point.
        AttachmentsPlugin.attachmentsDecryptFragmentFactory = decryptFragmentFactory
    }
}
