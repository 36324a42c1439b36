package ru.gardetra.sbis.clients_list_common.filter

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Фабрика, создающая списки с кратким описанием фильтров. */
object ClientsFilterBriefFactory {

    /** Разбить строку с описанием фильтров, разделенных ",", и преобразовать эти фильтры в [PlatformSbisString]. */
    fun String.toListBrief(): List<PlatformSbisString.Value> {
        // Blank pieces are dropped and the rest trimmed: "a, ,b," gives ["a", "b"], and an empty
        // string gives an empty list.
        return split(",")
                .filter { it.isNotBlank() }
                .map {
                    PlatformSbisString.Value(it.trim())
                }
    }

}
