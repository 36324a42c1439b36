package ru.gardetra.sbis.crm.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Фильтр данных для получения списка клиентов контрагентов.
 */
@Keep
@Parcelize
data class ClientsContractorsCollectionFilter(
    /**
     * Строка поиска.
     */
    var search: String? = null,
    /**
     * Идентификатор родительского клиента.
     */
    var parentId: ParcelableTuple2<UUID, UUID>? = null,
    /**
     * Набор идентификаторов клиентов.
     */
    var itemsIds: ArrayList<ParcelableTuple2<UUID, UUID>>? = null,
    /**
     * Идентификатор корня иерархии.
     */
    var root: ParcelableTuple2<UUID, UUID>? = null,
): Parcelable
