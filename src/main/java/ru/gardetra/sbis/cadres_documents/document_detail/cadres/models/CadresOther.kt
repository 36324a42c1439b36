package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Employee
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Модель прочего кадрового документа.
 */
data class CadresOther(
        override val rpDocument: RpDocument,
        override val commonInfo: CommonInfo,
        val employees: List<Employee>,
        val haveMore: Boolean,
        val remainingEmployees: Long?
) : AbstractCadresDocument()
