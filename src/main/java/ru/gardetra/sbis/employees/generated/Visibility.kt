package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Each value carries a fixed Long code exposed through EnumWithValue.
 */
@Keep
enum class Visibility(override val value: Long) : EnumWithValue {

            /** Не виден (недоступен).*/
            NONE( 0L),
 /** Видно внутри отдела/компании/холдинга (зависит от контекста).*/
 FOR_COLLEAGUES( 2L),
 /** Видно всем.*/
 FOR_ALL( 4L);
}
