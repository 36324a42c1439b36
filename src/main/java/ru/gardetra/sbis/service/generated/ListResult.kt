package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Результат списочного метода.
 *
 * @param MODEL model (view model) type
 * @param METADATA list result metadata type
 */
@Keep
data class ListResult<MODEL, METADATA>(
    /** Записи списка */
    var result: ArrayList<MODEL> = ArrayList(),
    /** Есть ли ещё записи */
    var haveMore: Boolean = false,
    /** Метаданные списка */
    var metadata: METADATA? = null
)
