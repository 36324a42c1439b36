package ru.gardetra.sbis.edo_decl.doc_opener.doc_model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель документа по умолчанию.
 *
 * @property docSubtype подтип документа.
 * @property clientId идентификатор клиента.
 * @property isIncoming входящий ли документ.
 * @property cloudId облачный идентификатор документа.
 */
@Parcelize
class DefaultDocModel(
    override val docUuid: UUID,
    override val docExtId: String,
    override val docType: String,
    val docSubtype: String,
    override val docUrl: String?,
    override val docTitle: String,
    val clientId: Long?,
    val isIncoming: Boolean,
    @Suppress("OverridingDeprecatedMember")
    override val printFormId: DocPrintFormId?,
    override val customArgs: Parcelable?,
    val cloudId: Long?
) : DocModel() {

    /**
     * Модель по идентификатору и типу документа.
     */
    constructor(
        docUuid: UUID,
        docType: String,
        docUrl: String? = null,
        docTitle: String = "",
        printFormId: DocPrintFormId? = null,
        customArgs: Parcelable? = null
    ) : this(docUuid, "", docType, "", docUrl, docTitle, null, false, printFormId, customArgs, null)

    /**
     * Модель по идентификатору, типу и названию документа; [docClickAction] уходит в [customArgs].
     */
    constructor(docUuid: UUID, docType: String, docTitle: String, docClickAction: Parcelable?) :
        this(docUuid, docType, docTitle = docTitle, customArgs = docClickAction)
}
