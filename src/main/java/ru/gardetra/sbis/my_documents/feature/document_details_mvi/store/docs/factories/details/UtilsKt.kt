/*
 * Appends the single-person block to an item list: a document header, then a person card whose
 * data comes from the given employee, with each field falling back to the document's common info.
 * The card carries one line of extra info, chosen in this order: department, then position, then
 * empty text. A local variable records which one was chosen, so that the position can still appear
 * as its own row below the card when the department took the card's slot.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.Employee
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.FullName
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.AdditionalInfoType
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.personUUID
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.departmentCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.headerCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.personCardCell

/**
 * Добавить в список элементы для отображения базовой информации документа.
 *
 * @param resourceProvider      провайдер ресурсов для формирования заголовков
 * @param commonInfo            общая информация документа, используется, если у сотрудника нет нужных данных
 * @param employee              информация по выбранному сотруднику
 * @param openProfile           действие по нажатию на элемент [PersonCardCell]
 */
internal fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.baseBlock(
   resourceProvider: ResourceProvider,
   commonInfo: MyDocumentsDetailCommonInfo,
   employee: Employee? = null,
   openProfile: (UUID) -> Unit = {}
) {
   // Records which field went into the card; checked at the end so that the position is not shown
   // twice.
   var showAdditionalFieldsType = AdditionalInfoType.NOTHING
   add(
      headerCell(
         companyName = commonInfo.company,
         documentNumber = commonInfo.docNumber,
         documentDate = commonInfo.docDate
      )
   )

   // Each person field prefers the employee's value and uses commonInfo only when the employee is
   // null or that field of the employee is null.
   val personName: FullName = employee?.fullname ?: commonInfo.fullName
   // The UUID can still be null after both sources are tried; the card's tap handler then does
   // nothing.
   val personUUID: UUID? = employee?.uuid ?: commonInfo.rpDocument.personUUID()

   val photoUrl: String? = employee?.photoUrl ?: commonInfo.photoUrl
   // Without an employee, the document's department is used unchanged.
   val department = if (employee != null) {
      // An employee department equal to the company name is blanked, not replaced. For company
      // "Alpha" and department "Alpha" the result is "", so no department is shown even if
      // commonInfo.department has a value. Only a null department falls back to commonInfo.
      employee.department?.let { if (it == commonInfo.company) "" else it } ?: commonInfo.department
   } else {
      commonInfo.department
   }
   val position = employee?.position ?: commonInfo.position

   // Department takes precedence over position. Blank strings count as missing, so a department
   // made only of spaces lets the position into the card.
   val additionalInfo: PersonCardCell.AdditionalInfo = when {
      department.isNotBlank() -> {
         showAdditionalFieldsType = AdditionalInfoType.DEPARTMENT
         PersonCardCell.AdditionalInfo(
            departmentCell(
               resourceProvider = resourceProvider,
               departmentName = department,
               isTile = true,
               padding = Padding(top = Padding.PADDING_4)
            )
         )
      }
      position.isNotBlank() -> {
         showAdditionalFieldsType = AdditionalInfoType.POSITION
         PersonCardCell.AdditionalInfo(
            TextCell(
               text = position,
               textColor = CellConfig.TEXT_COLOR_GRAY_LIGHT,
               textSize = CellConfig.TEXT_SIZE_14,
               textMaxLines = 2,
               padding = Padding(top = Padding.PADDING_4)
            )
         )
      }
      else -> PersonCardCell.AdditionalInfo(TextCell(""))
   }

   // openProfile runs only for a non-null UUID; with the default argument, a tap does nothing.
   add(
      personCardCell(
         personName = personName,
         personUUID = personUUID,
         photoUrl = photoUrl,
         additionalInfo = additionalInfo,
         isTile = false,
         showMore = { uuid: UUID? ->
            uuid?.let { openProfile(it) }
         }
      )
   )

   // Example: department "Sales" and position "Engineer" put Sales in the card and add Engineer as
   // a row with 6 top padding. With a blank department, Engineer goes inside the card and no row
   // is added. A blank position adds nothing.
   if (showAdditionalFieldsType != AdditionalInfoType.POSITION && position.isNotBlank()) {
      add(
         TextCell(
            text = position,
            textColor = CellConfig.TEXT_COLOR_GRAY_LIGHT,
            textSize = CellConfig.TEXT_SIZE_14,
            textMaxLines = 2,
            padding = Padding(top = Padding.PADDING_6)
         )
      )
   }
}
