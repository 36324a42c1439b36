package ru.gardetra.sbis.clients_list_common.registry

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_list_common.registry.data.ClientField

/** Фабрика создающая модель [ClientField] на основании поля, типа поля и данных о подсветке. */
interface ClientFieldFactory<SEARCH_FIELDS> {

    /** Подсветка фрагментов строки, по которым прошел поиск. */
    val searchHighlights: HashMap<SEARCH_FIELDS, ArrayList<ParcelableTuple2<Int, Int>>>

    /** Создать [ClientField] из строки и полей, по которым прошел поиск. */
    fun createClientField(field: String?, searchField: SEARCH_FIELDS, needToShow: Boolean = true): ClientField {
        if (!needToShow) return ClientField()
        // Null and empty strings both give an empty ClientField, as does needToShow = false.
        val fieldNotEmpty = field?.takeIf { it.isNotEmpty() }
        // Each highlight tuple for searchField becomes an IntRange, so (2, 5) gives 2..5.
        return if (fieldNotEmpty == null) ClientField() else
            ClientField(
                fieldNotEmpty, searchHighlights[searchField]
                    ?.map { IntRange(it.field0.toInt(), it.field1.toInt()) }
                    ?: emptyList()
            )
    }
}
