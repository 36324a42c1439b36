package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.Employee

/**
 * Модель отображения деталей "Другого" документа о переводе сотрудника,
 * доступно отображение списка перемещённых сотрудников
 *
 * @property employees список сотрудников
 * @property haveMore показывать ли количество ещё не отображённых сотрудников
 * @property remainingEmployees количество ещё не отображённых сотрудников
 */
@Parcelize
data class OtherCadresDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val employees: List<Employee>,
    val haveMore: Boolean,
    val remainingEmployees: Long?
) : MyDocumentsDetailDocument()
