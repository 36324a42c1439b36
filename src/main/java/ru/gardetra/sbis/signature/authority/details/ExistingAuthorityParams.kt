package ru.gardetra.sbis.signature.authority.details

import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры для открытия существующего полномочия.
 *
 * @param id идентификатор полномочия.
 */
@Parcelize
class ExistingAuthorityParams(
    val id: UUID
) : AuthorityParams()
