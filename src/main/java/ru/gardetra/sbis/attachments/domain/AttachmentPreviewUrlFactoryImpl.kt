/*
 * Builds attachment preview URLs by turning its arguments into the generated PreviewParams,
 * PreviewExtendedParams and ImageParams objects and passing them to
 * AttachmentInternal.getPreviewUrl. One overload starts from an attachment UUID and an optional
 * redaction; the other starts from a params string, optional extended flags and a size.
 */
package ru.gardetra.sbis.attachments.domain

import dagger.Reusable
import ru.gardetra.sbis.attachments.generated.ImageParams
import ru.gardetra.sbis.attachments.models.AttachmentPreviewExtendedParams
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.attachments_mobile.generated.PreviewExtendedParams
import ru.gardetra.sbis.attachments_mobile.generated.PreviewParams
import java.util.UUID
import javax.inject.Inject

/**
 * @see AttachmentPreviewUrlFactory
 */
@Reusable
internal class AttachmentPreviewUrlFactoryImpl @Inject constructor() : AttachmentPreviewUrlFactory {

    /**
     * Copies the three flags one to one into a new generated object.
     */
    private fun AttachmentPreviewExtendedParams.toGeneratedParams(): PreviewExtendedParams {
        return PreviewExtendedParams().also {
            it.mobileFirst = mobileFirst
            it.noStandart = noStandart
            it.clipEmpty = clipEmpty
        }
    }

    override fun getPreviewUrl(attachId: UUID, redactionId: String?): String {
        return AttachmentInternal.getPreviewUrl(PreviewParams().also {
            // The UUID is sent in its standard string form, and a null redactionId passes through
            // unchanged.
            it.attachId = attachId.toString()
            it.redactionId = redactionId
        })
    }

    override fun getPreviewUrl(
        params: String,
        extParams: AttachmentPreviewExtendedParams?,
        width: Int,
        height: Int
    ): String {
        // Null extParams stays null instead of becoming default flags, and width and height pass
        // through unchecked.
        return AttachmentInternal.getPreviewUrl(params, extParams?.toGeneratedParams(), ImageParams(width, height))
    }
}
