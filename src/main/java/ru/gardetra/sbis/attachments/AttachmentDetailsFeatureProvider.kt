/*
 * A stateless singleton whose get() builds a new AttachmentDetailsFeatureImpl on every call, so
 * callers never share an instance and nothing is cached.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.details.AttachmentDetailsFeatureImpl
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object AttachmentDetailsFeatureProvider : FeatureProvider<AttachmentDetailsFeatureImpl> {

    override fun get(): AttachmentDetailsFeatureImpl {
        return AttachmentDetailsFeatureImpl()
    }
}
