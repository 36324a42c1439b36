/*
 * Pairs a Parcelable id with a component key to form an id for an attachment-details applied
 * action.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.details

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction

/**
 * Parcelize writes both constructor properties to the parcel, so any property added here must also
 * be parcelable.
 */
@Parcelize
class DiskAttachmentDetailsActionId(
    val id: Parcelable,
    val componentKey: String
) : AttachmentDetailsAppliedAction.Id
