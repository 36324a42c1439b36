package ru.gardetra.sbis.design.profile_decl.person

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные коллажа подразделения.
 *
 * @property uuid идентификатор подразделения.
 * @property persons персоны, фото которых составляют коллаж.
 */
@Parcelize
data class DepartmentData @JvmOverloads constructor(
    override val uuid: UUID? = null,
    val persons: List<PersonData> = emptyList()
) : PhotoData
