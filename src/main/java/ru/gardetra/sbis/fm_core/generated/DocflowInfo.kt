package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.regulation.generated.PhaseColor

/**
 * All fields are mutable and have defaults, so an empty instance can be built and filled in field
 * by field. docNumber and docDate stay null until set, while text fields default to empty. The
 * generated equals and hashCode cover every field.
 */
@Keep
data class DocflowInfo(
    /*Идентификатор документа*/
    var docUuid: UUID? = null,
    /*Облачный идентификатор*/
    var cloudId: Long? = null,
    /*Активное событие регламента*/
    var activeEventId: UUID? = null,
    /*Название текущей фазы регламента*/
    var phaseName: String = "",
    /*Цвет фазы регламента*/
    var phaseColor: PhaseColor = PhaseColor.BLUE,
    /*Признак того, что пользователь имеет актуальную задачу на прохождение регламента*/
    var canExecutePassage: Boolean = false,
    /*Тип документа*/
    var docType: String = "",
    /*Способ взаимодействия с документом*/
    var extId: String = "",
    /*Имя регламента*/
    var regulationName: String = "",
    /*Набор текущих меток*/
    var marks: EnumFlags<MarksFlags> = EnumFlags(0.toLong()),
    /*Завершенность документа*/
    var completionState: CompletionState? = null,
    /*Номер документа (если указан)*/
    var docNumber: String? = null,
    /*Дата документа*/
    var docDate: Date? = null
)
