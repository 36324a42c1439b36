/*
 * Passes the AttachmentsLoadingManager feature provider into AttachmentsPlugin's shared field;
 * each invocation overwrites whatever provider was stored before.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class AttachmentsLoadingManagerSetter
    : (FeatureProvider<AttachmentsLoadingManager>) -> Unit {
    override fun invoke(data: FeatureProvider<AttachmentsLoadingManager>) {
        AttachmentsPlugin.attachmentsLoadingManager = data
    }
}
