/*
 * Stores the RecipientSelectionProvider feature provider on AttachmentsPlugin; the field it fills
 * is named recipientSelectionFeatureProvider, not recipientSelectionProvider.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class RecipientSelectionProviderSetter
    : (FeatureProvider<RecipientSelectionProvider>) -> Unit {
    override fun invoke(data: FeatureProvider<RecipientSelectionProvider>) {
        AttachmentsPlugin.recipientSelectionFeatureProvider = data
    }
}
