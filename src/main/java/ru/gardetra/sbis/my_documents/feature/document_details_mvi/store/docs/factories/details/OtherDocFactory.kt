/*
 * Builds the RecyclerView item list for the details screen of a document that covers one or more
 * employees. createDoc chooses the layout by employee count. Exactly one employee goes through the
 * shared baseBlock helper. Any other count, including zero, goes through addListPerson, which adds
 * a header, then a row and a divider for each employee, then an optional link-colored "more" line.
 * The caller's headerCell items are added only when commonInfo.showAdditionalFields is set, and
 * onMoreClick is used only by the "more" line.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.OtherCadresDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.employeeCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.headerCell
import ru.gardetra.sbis.my_documents.utils.ScreenContextProvider
import ru.gardetra.sbis.my_documents_ui_resources.R
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope

/**
 * Screen-scoped; the two providers are used only by addListPerson, to format the "more" text and
 * to resolve its link color.
 */
@ScreenScope
internal class OtherDocFactory @Inject constructor(
   private val resourceProvider: ResourceProvider,
   private val screenContextProvider: ScreenContextProvider
) {

   private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addListPerson(
      docContainer: OtherCadresDetailDocument,
      headerCell: List<Item<out Any, out RecyclerView.ViewHolder>>,
      onMoreClick: () -> Unit
   ) {
      val showAdditionalFields = docContainer.commonInfo.showAdditionalFields && headerCell.isNotEmpty()
      // The list header passes a 12 bottom padding, while the single-employee header built in
      // baseBlock passes no padding.
      add(
         headerCell(
            companyName = docContainer.commonInfo.company,
            documentNumber = docContainer.commonInfo.docNumber,
            documentDate = docContainer.commonInfo.docDate,
            padding = Padding(bottom = Padding.PADDING_12)
         )
      )
      if (showAdditionalFields) {
         addAll(headerCell)
      }
      docContainer.employees.forEachIndexed { index, employee ->
         add(employeeCell(employee = employee))
         add(
            when (index) {
               // When haveMore is true, takeIf yields null, which never equals an Int index, so
               // every divider takes the unaccented branch. Example: three employees and no more:
               // indices 0 and 1 get unaccented dividers padded 6/6, and index 2 gets the
               // default-colored one padded 6/10.
               docContainer.employees.lastIndex.takeIf { !docContainer.haveMore } ->
                  DividerCell(
                     dimenResId = R.dimen.my_documents_dimen_minimal_1dp,
                     dimenColor = DividerCell.COLOR_DEFAULT,
                     padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_10)
                  )
               else ->
                  DividerCell(
                     dimenResId = R.dimen.my_documents_dimen_minimal_1dp,
                     dimenColor = DividerCell.COLOR_UNACCENTED,
                     padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
                  )
            }
         )
      }
      // The line needs both the flag and a count, because remainingEmployees is the format
      // argument of the string resource; if either is missing, no line is added.
      if (docContainer.haveMore && docContainer.remainingEmployees != null) {
         // onMoreClick is handed to the add overload together with the TextCell. The link color is
         // resolved from the screen context when the list is built and passed as customTextColor,
         // not through textColor.
         add(
            TextCell(
               text = resourceProvider.getString(
                  ru.gardetra.sbis.my_documents.R.string.my_documents_detail_more_employees,
                  docContainer.remainingEmployees
               ),
               padding = Padding(top = Padding.PADDING_4, bottom = Padding.PADDING_10),
               textColor = 0,
               customTextColor = TextColor.LINK.getValue(screenContextProvider.context)
            ),
            onMoreClick
         )
      }
   }

   fun createDoc(
      docContainer: OtherCadresDetailDocument,
      headerCell: List<Item<out Any, out RecyclerView.ViewHolder>>,
      onMoreClick: () -> Unit
   ) = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().apply {
      // Only exactly one employee counts as a single-person document; zero or several employees
      // use the list layout.
      if (docContainer.employees.size == 1) {
         // No openProfile is passed, so baseBlock's default no-op lambda applies, and tapping the
         // person card here opens nothing.
         baseBlock(
            resourceProvider = resourceProvider,
            commonInfo = docContainer.commonInfo,
            employee = docContainer.employees.first()
         )
         // The additional items come after the person card and after any position row that
         // baseBlock has appended.
         if (docContainer.commonInfo.showAdditionalFields) {
            addAll(headerCell)
         }
      } else {
         addListPerson((docContainer), headerCell, onMoreClick)
      }

   }
}
