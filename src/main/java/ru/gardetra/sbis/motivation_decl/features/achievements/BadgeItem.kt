package ru.gardetra.sbis.motivation_decl.features.achievements

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Вид достижения (значок).
 *
 * @property type идентификатор вида.
 * @property name наименование вида.
 */
@Parcelize
data class BadgeItem(val type: Long, val name: String) : Parcelable, Serializable
