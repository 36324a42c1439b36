package ru.gardetra.sbis.design.recipient_selection.domain.factory

import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem

/**
 * Подразделение на экране выбора получателей.
 *
 * @property chief руководитель
 * @property chiefPhotoId идентификатор фото руководителя
 * @property employeeCount число сотрудников
 * @property hasSubfolders есть вложенные подразделения
 */
data class RecipientDepartmentItem(
    override val id: RecipientDepartmentId,
    override val title: String,
    override val subtitle: String?,
    override val titleHighlights: List<SearchSpan>,
    override val isSelectable: Boolean,
    val chief: String?,
    val chiefPhotoId: String?,
    val employeeCount: Int,
    val hasSubfolders: Boolean
) : RecipientItem, SelectionFolderItem
