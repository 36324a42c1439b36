package ru.gardetra.sbis.design.profile_decl.person

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные фото группы.
 *
 * @property uuid идентификатор группы.
 * @property photoUrl адрес фото группы.
 */
@Parcelize
data class GroupData(
    override val uuid: UUID? = null,
    val photoUrl: String? = null
) : PhotoData
