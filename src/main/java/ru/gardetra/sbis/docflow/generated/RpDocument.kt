/*
 * Bundles one Document with its related data (type, regulation, faces, events, files, links, flags
 * and display info) into a single mutable holder that can be written to and read from an Android
 * Parcel, so the whole set can be passed between components as one object.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.doc_type.generated.DocType
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.regulation.generated.Regulation

@Keep
@Parcelize
data class RpDocument(
    var doc: Document,
    var type: DocType? = null,
    var regulation: Regulation? = null,
    var responsibleFace: DocFace? = null,
    var departmentFace: DocFace? = null,
    var ourOrgFace: DocFace? = null,
    var face1Face: DocFace? = null,
    var face2Face: DocFace? = null,
    var face3Face: DocFace? = null,
    var authorFace: DocFace? = null,
    var additionalFields: AdditionalFields? = null,
    var activeEvents: ArrayList<EventRecord> = arrayListOf(),
    var files: ArrayList<FileInfo> = arrayListOf(),
    var isSendingToContractor: Boolean = false,
    var isStartingDocflow: Boolean = false,
    var canExecutePassage: Boolean = false,
    var linksFaces: ArrayList<DocFace> = arrayListOf(),
    var prevEvents: ArrayList<EventRecord> = arrayListOf(),
    var linkedDocument: ArrayList<LinkedDocument> = arrayListOf(),
    var reminderEvent: EventRecord? = null,
    var hiddenCommandsIds: ArrayList<String>? = null,
    var hiddenTabsIds: ArrayList<String>? = null,
    var mainInfo: RpMainInfo? = null,
    var addInfo: ArrayList<RpAddInfo> = arrayListOf(),
    var passageCommentData: ArrayList<DocPassageCommentData> = arrayListOf(),
    var priority: DocPriorityModel? = null,
    var anchor: RpDocumentAnchor? = null,
    var hasPendingGoskeyPassage: Boolean = false
) : Parcelable
