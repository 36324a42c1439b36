package ru.gardetra.sbis.disk.domain.model

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Корень диска.
 *
 * @property id ID корня диска (расшаренный узел)
 * @property cloudId ID облачного хранилища корня диска
 * @property title Название корня диска
 */
@Parcelize
data class DiskRoot(
    val id: UUID,
    val cloudId: String,
    val title: String
) : Parcelable
