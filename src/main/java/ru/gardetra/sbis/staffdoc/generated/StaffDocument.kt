package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docflow.generated.RpDocument

/** Прикладной документ СБИС.Кадры */
@Keep
data class StaffDocument(
        /** Документ для взаимодействия со СБИС.Документооборот */
        var document: RpDocument,
        var cadresDocument: CadresDocument,
        /** Позиции сотрудника в шапке; null, если не применимо */
        var documentVariant: CadresVariant? = null,
        var title: DocumentHeader? = null,
)
