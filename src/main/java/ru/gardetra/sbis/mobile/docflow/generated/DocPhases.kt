package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Defaults give an empty result: no phases and blank docType and objectNameForView.
 */
@Keep
data class DocPhases(

    /**
    Значения обобщенного показателя хода исполнения
    Массив, отсортированный по пользовательскому порядку, содержит полный набор значений независимо от переданных фильтров
    */
    var values: ArrayList<DocPhase> = ArrayList(),
    
    /** Тип документа, для которого получен список */
    var docType: String = "",

    /** Имя объекта в БД */
    var objectNameForView: String = ""
)
