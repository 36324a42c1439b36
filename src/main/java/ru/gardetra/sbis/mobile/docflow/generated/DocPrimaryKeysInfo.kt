package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Both keys default to 0; the document is identified by docId together with eventId.
 */
@Keep
data class DocPrimaryKeysInfo(

    /** Идентификатор документа (Документооборот, Объект: Документ, Ключ 1) */
    var docId: Long = 0,
    
    /** Идентификатор записи (Документооборот, Объект: Документ, Ключ 2) */
    var eventId: Long = 0
)
