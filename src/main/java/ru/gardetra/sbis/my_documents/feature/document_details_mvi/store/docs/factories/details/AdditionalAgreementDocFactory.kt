/*
 * Turns an AdditionalAgreementDetailDocument into list sections for its details screen, choosing
 * the layout by parentDocUuid. Without a parent, createDoc returns two sections: a header with
 * optional extra items, then the employee list with status icons, dividers and an optional link to
 * more employees. With a parent, it returns one section: a clickable link to the base document,
 * baseBlock for the first employee, and either the extra items or a divider. Clicks go back
 * through the caller's openDocument and onMoreClick callbacks. Strings come from the injected
 * ResourceProvider, and the link color comes from the ScreenContextProvider context.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getOnlyDate
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.AdditionalAgreementDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.EmployeeDocStatus
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.BaseDocCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DividerCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding.Companion.PADDING_10
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding.Companion.PADDING_12
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding.Companion.PADDING_6
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.employeeCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.headerCell
import ru.gardetra.sbis.my_documents.utils.ScreenContextProvider
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope

/**
 * Фабрика компонентов для представления доп. соглашения
 */
@ScreenScope
class AdditionalAgreementDocFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val screenContextProvider: ScreenContextProvider,
) {

    /**
     * Appends the base-document link only when both the regulation title and parentDocUuid are
     * present; otherwise the list is left unchanged. The title joins the regulation title and the
     * my_documents_detail_base_doc_dated_pretext string with a space. The value joins the date
     * part of this document's own docDate with its docNumber, so number 15 gives a value ending in
     * " №15".
     */
    private fun addBaseDocInfoCell(
        list: MutableList<Item<*, *>>,
        document: AdditionalAgreementDetailDocument,
        openDocument: (docUuid: UUID, docType: String) -> Unit,
    ) {
        document.commonInfo.rpDocument.regulation?.title?.also { title ->
            if (document.parentDocUuid != null)
                BaseDocCell(
                    title = title + " " + resourceProvider.getString(R.string.my_documents_detail_base_doc_dated_pretext),
                    value = getOnlyDate(document.commonInfo.docDate) + " №" + document.commonInfo.docNumber,
                    padding = Padding(top = PADDING_10)
                ).add(list) {
                    // A click passes parentDocUuid together with the type from
                    // commonInfo.rpDocument.doc.
                    openDocument(
                        document.parentDocUuid,
                        document.commonInfo.rpDocument.doc.type
                    )
                }
        }
    }

    /**
     * Компоненты для списка сотрудников
     */
    private fun getDocForListEmployees(
        document: AdditionalAgreementDetailDocument,
        list: List<Item<*, *>>,
        onMoreClick: () -> Unit,
        openDocument: (docUuid: UUID, docType: String) -> Unit,
    ): List<Section> {
        val items = mutableListOf<Item<*, *>>()
        addBaseDocInfoCell(items, document, openDocument)
        headerCell(
            company = document.commonInfo.company,
            docNumber = document.commonInfo.docNumber,
            docDate = document.commonInfo.docDate,
            padding = Padding(bottom = PADDING_12)
        ).add(items)
        // The caller's items are added only if the document enables additional fields and the list
        // is not empty.
        if (document.commonInfo.showAdditionalFields && list.isNotEmpty()) {
            items.addAll(list)
        }

        // The first section has no automatic dividers and no footer space, so it runs straight
        // into the employee section.
        val firstSection = Section(items, Options(hasDividers = false, hasFooterSpace = false))

        // The employee section opens with a small default divider that separates it from the
        // header block.
        val itemsSecond = mutableListOf<Item<*, *>>().apply {
            DividerCell(
                DividerCell.SMALL_1,
                DividerCell.COLOR_DEFAULT,
                Padding(top = PADDING_6)
            ).add(this)
            document.employees.forEachIndexed { index, employee ->
                val status = when (employee.status) {
                    EmployeeDocStatus.STATUS_SUCCESS ->
                        SbisMobileIcon.Icon.smi_Successful.character.toString() to
                            ru.gardetra.sbis.design.R.attr.successIconColor
                    EmployeeDocStatus.STATUS_ACTIVE ->
                        SbisMobileIcon.Icon.smi_Execute.character.toString() to
                            ru.gardetra.sbis.design.R.attr.readonlyIconColor
                    EmployeeDocStatus.STATUS_FAIL, EmployeeDocStatus.STATUS_ERROR ->
                        SbisMobileIcon.Icon.smi_Unsuccess.character.toString() to
                            ru.gardetra.sbis.design.R.attr.dangerIconColor
                    else -> {
                        "" to null
                    }
                }

                employeeCell(
                    employee = employee.commonModel,
                    isBlack = true,
                    status = status.first,
                    statusAdditionalValueColorAttr = status.second
                ).add(this)
                // The last employee gets a default divider with a larger bottom padding only when
                // there are no more employees; every other row gets a minimal unaccented 1dp
                // divider. For three employees with haveMore false, rows 0 and 1 get the thin
                // divider and row 2 gets the closing one. With haveMore true, all three get the
                // thin divider and the more-link follows.
                val employeeDivider = if (index == document.employees.lastIndex && !document.haveMore)
                    DividerCell(
                        DividerCell.SMALL_1,
                        DividerCell.COLOR_DEFAULT,
                        Padding(top = PADDING_6, bottom = PADDING_10)
                    )
                else DividerCell(
                    ru.gardetra.sbis.my_documents_ui_resources.R.dimen.my_documents_dimen_minimal_1dp,
                    DividerCell.COLOR_UNACCENTED,
                    Padding(top = PADDING_6, bottom = PADDING_6)
                )
                employeeDivider.add(this)
            }

            if (document.haveMore) {
                // The more-link appears only when haveMore is set and remainingEmployees is not
                // null. The count is formatted into the string, and a click calls onMoreClick. The
                // color is resolved from the context's LINK text color, with the attribute passed
                // as 0.
                document.remainingEmployees?.also { count ->
                    TextCell(
                        text = resourceProvider.getString(
                            R.string.my_documents_detail_more_employees,
                            count
                        ),
                        textColorAttr = 0,
                        textColor = TextColor.LINK.getValue(screenContextProvider.getContext()),
                        padding = Padding(top = PADDING_6, bottom = PADDING_10),
                    ).add(this, onMoreClick)
                }
            }
        }
        // Unlike the first section, this one reserves footer space.
        val secondSection = Section(itemsSecond, Options(hasDividers = false, hasFooterSpace = true))

        return listOf(firstSection, secondSection)
    }

    /**
     * Формирует компоненты для отображения данных документа
     */
    fun createDoc(
        document: AdditionalAgreementDetailDocument,
        list: List<Item<*, *>>,
        onMoreClick: () -> Unit,
        openDocument: (docUuid: UUID, docType: String) -> Unit,
    ): List<Section> =
        if (document.parentDocUuid == null)
            /**
             * Documents without a parent get the two-section employee-list layout.
             */
            getDocForListEmployees(
                document = document,
                list = list,
                onMoreClick = onMoreClick,
                openDocument = openDocument
            )
        else {
            val items = mutableListOf<Item<*, *>>().apply {
                addBaseDocInfoCell(this, document, openDocument)
                // first() requires at least one employee; an empty employees list throws
                // NoSuchElementException here.
                baseBlock(
                    itemAdditionalAgreementEmployee = document.employees.first().commonModel,
                    commonInfo = document.commonInfo,
                    resourceProvider = resourceProvider
                )
                // When additional fields are shown, the caller's items follow the base block, even
                // if that list is empty. Otherwise a small default divider is added instead.
                if (document.commonInfo.showAdditionalFields)
                    addAll(list)
                else DividerCell(DividerCell.SMALL_2, DividerCell.COLOR_DEFAULT).add(this)
            }
            listOf(Section(items, Options(hasDividers = false, hasFooterSpace = false)))
        }
}
