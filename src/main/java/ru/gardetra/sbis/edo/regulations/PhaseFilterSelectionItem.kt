package ru.gardetra.sbis.edo.regulations

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель стадии документа, которая может быть использована в фильтрации регламентов.
 * @param id - идентификатор стадии документа
 * @param uuid - UUID стадии документа
 * @param title - заголовок стадии документа
 * @see RegulationFilterSelectionItem
 */
@Parcelize
data class PhaseFilterSelectionItem(
    val id: Int,
    val uuid: UUID,
    val title: String
) : Parcelable, Serializable
