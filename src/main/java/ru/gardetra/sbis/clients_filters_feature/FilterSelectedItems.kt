package ru.gardetra.sbis.clients_filters_feature

import android.os.ParcelUuid
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ClientType

/**
 * Объект, содержащий информацию о выбранных фильтрах.
 *
 * @property tags метки, по которым происходит фильтрация
 * @property clientType статус клиента
 * @property myResponsibleType ответственное лицо
 * @property selectedEmployee сотрудник, выбранный пользователем
 * @property selectedRegion регион, выбранный пользователем
 */
@Parcelize
data class FilterSelectedItems(
    val tags: Set<ParcelUuid> = emptySet(),
    val clientType: ClientType?,
    val myResponsibleType: MyFilter?,
    val selectedEmployee: ParcelUuid?,
    val selectedRegion: Region?
) : Parcelable {

    /**
     * isEmpty relies on data-class equality with EMPTY, so any set field or non-empty tags makes
     * it false; the set's concrete type does not affect equality.
     */
    companion object {

        /**
         * Пустое состояние.
         */
        val EMPTY = FilterSelectedItems(mutableSetOf(), null, null, null, null)
    }

    /**
     * Определяет, пусты ли выбранные фильтры.
     *
     * @return флаг наличия примененных фильтров (true - если пустой, false - есть примененные фильтры).
     */
    fun isEmpty(): Boolean = this == EMPTY
}
