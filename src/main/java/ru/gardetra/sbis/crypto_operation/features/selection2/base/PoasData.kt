package ru.gardetra.sbis.crypto_operation.features.selection2.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney

/**
 * Набор данных о машиночитаемых доверенностях.
 */
@Parcelize
internal data class PoasData(
    /** Список подходящих [PowerOfAttorney]. */
    val suitable: List<PowerOfAttorney> = emptyList(),

    /** Список неподходящих [PowerOfAttorney]. */
    val notSuitable: List<PowerOfAttorney> = emptyList()
) : Parcelable {

    /**
     * Проверка на отсутствие данных для списка подходящих и неподходящих МЧД.
     */
    fun isEmpty(): Boolean = suitable.isEmpty() && notSuitable.isEmpty()
}
