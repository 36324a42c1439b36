/*
 * Describes how to show an attachment preview: two ids, an optional placeholder, a list of image
 * sources, a GIF autoplay flag and an aspect ratio. The secondary constructors derive both ids
 * from one of two id types or from a single string. Equality and hash use all six properties, so a
 * difference in any source makes two previews unequal.
 */
package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.id.AttachmentId as AttachmentModelId

class AttachmentPreviewVM(
    val attachmentPrimaryId: String,
    val attachmentSecondaryId: String,
    val placeholder: Placeholder?,
    val sources: List<AttachmentPreviewSource>,
    val autoPlayGif: Boolean,
    val aspectRatio: Float = 1f
) {

    /**
     * Both ids are built from the same id.id value, so they are always the same string.
     */
    constructor(id: AttachmentId, placeholder: Placeholder?, sources: List<AttachmentPreviewSource>, autoPlayGif: Boolean, aspectRatio: Float = 1f) :
            this(id.id.toString(), id.id.toString(), placeholder, sources, autoPlayGif, aspectRatio)

    /**
     * The primary id is the local id and the secondary is the disk UUID, so matching local ids
     * alone do not make two previews equal.
     */
    constructor(id: AttachmentModelId, placeholder: Placeholder?, sources: List<AttachmentPreviewSource>, autoPlayGif: Boolean, aspectRatio: Float = 1f) :
            this(id.localId.toString(), id.diskUuid.toString(), placeholder, sources, autoPlayGif, aspectRatio)

    /**
     * Uses the one string for both ids and leaves aspectRatio at the primary constructor's default
     * of 1f.
     */
    constructor(id: String, placeholder: Placeholder?, sources: List<AttachmentPreviewSource>, autoPlayGif: Boolean) :
        this(id, id, placeholder, sources, autoPlayGif)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentPreviewVM

        // Two previews are unequal on ids when either the primary or the secondary id differs.
        if (attachmentPrimaryId != other.attachmentPrimaryId || attachmentSecondaryId != other.attachmentSecondaryId) return false
        if (placeholder != other.placeholder) return false
        // Lists are compared in order, element by element, and each source's comparison includes
        // its mutable cached flag.
        if (sources != other.sources) return false
        if (autoPlayGif != other.autoPlayGif) return false
        if (aspectRatio != other.aspectRatio) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attachmentPrimaryId.hashCode()
        result = 31 * result + attachmentSecondaryId.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + sources.hashCode()
        result = 31 * result + autoPlayGif.hashCode()
        result = 31 * result + aspectRatio.hashCode()
        return result
    }

    /**
     * Placeholders are equal when their ids are equal; the drawable is ignored, so a new drawable
     * under the same id counts as no change.
     */
    class Placeholder(
        val id: Any,
        val drawable: Drawable
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Placeholder

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }
}
