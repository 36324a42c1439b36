package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * The default personUuid is random, so two default filters are almost never equal.
 */
@Keep
data class TypeFilter(
    /**
     * ID пользователя.
     */
    var personUuid: UUID = UUID.randomUUID(),

    /**
     * Строка для поиска/фильтрации данных списка.
     */
    var search: String? = null,

    /**
     * Коллекция ID элементов списка.
     */
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
)
