package ru.gardetra.sbis.direct.transfer.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Токен сессии трансферта.
 *
 * @property token уникальный идентификатор
 */
@Parcelize
data class DTSessionToken(
    val token: String,
) : Parcelable
