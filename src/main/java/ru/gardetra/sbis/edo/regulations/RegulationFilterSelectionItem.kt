package ru.gardetra.sbis.edo.regulations

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель регламента, которая может быть использована в фильтрации списка регламентов.
 * @param id - идентификатор регламента
 * @param uuid - UUID регламента
 * @param cloudId - идентификатор регламента в облаке
 * @param title - заголовок регламента
 * @param phase - стадия документа, к которой может относиться регламент
 * @see PhaseFilterSelectionItem
 */
@Parcelize
data class RegulationFilterSelectionItem(
    val id: Int,
    val uuid: UUID,
    val cloudId: Int,
    val title: String,
    val phase: PhaseFilterSelectionItem? = null
) : Parcelable, Serializable
