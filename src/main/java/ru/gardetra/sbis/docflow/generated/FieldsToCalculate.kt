package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Модель чтения набора полей документа, которые должны быть рассчитаны.
 */
@Keep
data class FieldsToCalculate(

    var activeEvents: Boolean = false,

    var reminderEvents: Boolean = false,

    var linkedDocs: Boolean = false,

    var regulations: Boolean = false,

    var docFaces: Boolean = false,

    var docFacesToCalculate: FacesToCalculate = FacesToCalculate(),

    var removeOwnership: RemoveOwnership = RemoveOwnership(),

    var attachments: Boolean = false,

    var attachmentsSyncedByRegistry: Boolean? = null,

    var addFields: Boolean = false,

    var linksFaces: Boolean = false,

    var roleRestrictions: Boolean = false,

    var rpMainInfo: Boolean = false,

    var rpAddInfo: Boolean = false,

    var passageCommentData: Boolean = false,
    var hasPendingGoskeyPassage: Boolean = false
)
