package ru.gardetra.sbis.address_chooser.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Координата адреса.
 *
 * @property lat широта в градусах.
 * @property long долгота в градусах.
 */
@Parcelize
data class AddressCoordinate(
    val lat: Double,
    val long: Double
) : Parcelable
