package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.ArrayList

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Выборка записей коллекции.
 *
 * @param IDENT identifier type
 */
@Keep
data class SelectionData<IDENT>(
    /** Выбранные записи */
    var selected: ArrayList<IDENT> = ArrayList(),
    /** Выбор папки распространяется на её содержимое */
    var recursive: Boolean = false,
    /** Какие записи можно выбирать */
    var types: EnumFlags<SelectionTypeFlags> = EnumFlags(0L)
)
