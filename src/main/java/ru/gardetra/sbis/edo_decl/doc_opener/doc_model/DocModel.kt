package ru.gardetra.sbis.edo_decl.doc_opener.doc_model

import android.os.Parcelable
import java.util.UUID

/**
 * Модель документа, по которой открывается его карточка.
 */
abstract class DocModel : Parcelable {

    /** Идентификатор документа. */
    abstract val docUuid: UUID

    /** Тип документа. */
    abstract val docType: String

    /** Ссылка на документ. */
    abstract val docUrl: String?

    /** Название документа. */
    abstract val docTitle: String

    /** Идентификатор печатной формы. */
    @Deprecated("Не следует передавать, синхронизация УПФ будет автоматически по docUuid и docType")
    abstract val printFormId: DocPrintFormId?

    /** Внешний идентификатор документа, пустой - неизвестен. */
    open val docExtId: String
        get() = ""

    /** Аргументы открытия карточки, которые передаёт вызывающий. */
    open val customArgs: Parcelable?
        get() = null
}
