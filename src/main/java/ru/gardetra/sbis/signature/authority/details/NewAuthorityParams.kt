package ru.gardetra.sbis.signature.authority.details

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Параметры для создания нового полномочия.
 *
 * @param contractorFaceId идентификатор лица контрагента.
 * @param subjectFace      DocFace описывающий наделяемое лицо.
 */
@Parcelize
class NewAuthorityParams(
    val contractorFaceId: Long,
    val subjectFace: DocFace
) : AuthorityParams()
