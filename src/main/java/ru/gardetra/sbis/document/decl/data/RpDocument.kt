/*
 * Bundles everything known about one document into a single immutable value: the required base
 * Document, plus optional type, regulation, faces in several roles, additional fields,
 * attachments, events, links and display flags. Because @Parcelize generates the Parcelable code,
 * every property type must itself be parcelable for the class to compile.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.data.attachments.FileInfo
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.passages.EventInfo

/**
 * Among the collections, only hiddenCommandsIds and hiddenTabsIds may be null, so readers must
 * handle null there; the other lists are always present, though possibly empty.
 */
@Parcelize
data class RpDocument(
    val document: Document,
    val type: RpDocumentType?,
    val regulation: Regulation?,
    val responsibleFace: Face?,
    val departmentFace: Face?,
    val ourOrgFace: Face?,
    val face1: Face?,
    val face2: Face?,
    val face3: Face?,
    val authorFace: Face?,
    val additionalFields: AdditionalFields?,
    val activeEvents: List<EventInfo>,
    val files: List<FileInfo>,
    val isSendingToContractor: Boolean,
    val isStartingDocflow: Boolean,
    val canExecutePassage: Boolean,
    val linksFaces: List<Face>,
    val prevEvents: List<EventInfo>,
    val linkedDocs: List<LinkedDocument>,
    val reminder: EventInfo?,
    val hiddenCommandsIds: List<String>?,
    val hiddenTabsIds: List<String>?,
    val mainInfo: RpMainInfo?,
    val addInfo: List<RpAddInfo>,
    val passageCommentData: List<RpDocumentPassageCommentData>,
    val priority: RpDocumentPriority?,
    val anchor: RpDocumentAnchor?,
) : Parcelable
