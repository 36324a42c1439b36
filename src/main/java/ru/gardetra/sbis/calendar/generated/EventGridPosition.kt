package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * **Описание:** Позиция события в сетке
 */
@Keep
@Parcelize
data class EventGridPosition constructor(
    /** Первая строка на которой размещено событие */
    var firstRow: Int = 0,
    /** Последняя строка на которой размещено событие */
    var lastRow: Int = 0,
    /** Первая колонка в которой размещено событие */
    var firstColumn: Int = 0,
    /** Последняя колонка в которой размещено событие */
    var lastColumn: Int = 0,
    /** Количество колонок требуемых для размещения события */
    var columnsCount: Int = 0,
    /** z-index */
    var zIndex: Int = 0,
    /** Последняя строка на которой размещена видимая часть события */
    var lastRowOfVisibleArea: Int = 0
) : Parcelable
