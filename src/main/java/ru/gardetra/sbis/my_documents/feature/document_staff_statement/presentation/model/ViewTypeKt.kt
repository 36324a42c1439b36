/*
 * Turns a generated CreateModel into the ViewType.Create mode that starts a new statement, or into
 * null when the model lacks what that mode needs. The JVM class name is fixed as ViewTypeKt.
 */
@file:JvmName("ViewTypeKt")

package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model

import ru.gardetra.sbis.my_documents.utils.mapToStatementTaxType
import ru.gardetra.sbis.my_documents.utils.mapToStatementType
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementInfo
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * Хелпер для получения режима работы проектов заявления.
 *
 * @param this создание проекта.
 *
 * @return режим работы проектов заявления.
 */
internal fun CreateModel.getViewType(): ViewType? {
    // The result is null if the regulation uuid is missing or the application type has no
    // statement mapping. taxType is mapped with no such guard.
    val regulationUuid = regulationUuid ?: return null
    val type = applicationType.mapToStatementType() ?: return null

    return ViewType.Create(
        regulationUuid,
        docTypeId,
        docType,
        name,
        StatementInfo(
            type = type,
            taxType = taxType.mapToStatementTaxType(),
            themeId = themeId,
            themeText = themeText,
        )
    )
}
