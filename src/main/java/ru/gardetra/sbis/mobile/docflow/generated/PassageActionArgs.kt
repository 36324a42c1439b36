package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Модель параметров события, описывающего выполняемое действие на графе регламента согласования
 */
@Keep
data class PassageActionArgs(
  

    /** Уникальный идентификатор документа */ 
    var docUuid: UUID,
    /** Тип документа */ 
    var docType: String,
    /** Внешний идентификатор документа */ 
    var docExtId: String,
    /** Тип выполняемого действия на графе */ 
    var type: PassageType,
    var passage: Passage? = null,
    /** Признак выполнения в облаке */ 
    var executedOnCloud: Boolean,
    /** Массив идентификаторов ошибочно выполненных действий, которые требуется откатить */ 
    var revertedEventUuids: ArrayList<UUID> = java.util.ArrayList()
)
