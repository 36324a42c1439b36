/*
 * Builds the list content of the detail screen for an additional agreement and picks one of two
 * layouts by whether the document has a parent uuid. With no parent, a header (company, number and
 * date) is followed by a footer of employee rows with status icons, dividers and an optional "more
 * employees" link. With a parent, a link to the base document is followed by a common-info cell
 * that opens an employee profile, then a closing divider. Every click goes to the injected actions
 * handler, and each layout returns exactly one section with automatic dividers turned off.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.appendSpace
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement.Employee.Status.STATUS_ACTIVE
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement.Employee.Status.STATUS_ERROR
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement.Employee.Status.STATUS_FAIL
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement.Employee.Status.STATUS_SUCCESS
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseDocCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell.Companion.SMALL_1
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell.Companion.SMALL_6
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_10
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_12
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_4
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding.Companion.PADDING_6
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.employeeCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.headerCell
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType

/**
 * Keeps no mutable state: the resource provider supplies localized strings and the actions handler
 * supplies every click callback, so one instance can build screens for many documents.
 */
internal class AdditionalAgreementFactory(
    private val resourceProvider: ResourceProvider,
    private val actionsHandler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<AdditionalAgreement> {

    /**
     * Reads only screenContext from the config and passes it to create together with the document.
     */
    override fun buildScreen(
        document: AdditionalAgreement,
        config: ScreenConfig
    ): List<Section> = with(config) {
        create(
            screenContext = screenContext,
            document = document
        )
    }

    /**
     * Order matters: the base-document cell, if any, comes above the header cell, whose bottom
     * padding of 12 separates the header from the footer.
     */
    private fun buildHeaderSection(
        document: AdditionalAgreement,
        openDocument: (docUuid: UUID, docType: PersonalDocumentType) -> Unit,
    ): List<Item<*, *>> = buildList {
        addBaseDocInfoCell(
            items = this,
            document = document,
            openDocument = openDocument
        )

        headerCell(
            company = document.commonInfo.company,
            docNumber = document.commonInfo.docNumber,
            docDate = document.commonInfo.docDate,
            padding = Padding(bottom = PADDING_12)
        ).add(this)
    }

    /**
     * Adds nothing unless the parent uuid is set and the regulation text is not blank, so callers
     * may call it for any document. The title is the regulation, a space and a localized pretext.
     * The subtitle is the date without time, a space and the number, both taken from this
     * document's own common info. A click opens the parent document with the ADDITIONAL_AGREEMENT
     * type.
     */
    private fun addBaseDocInfoCell(
        items: MutableList<Item<*, *>>,
        document: AdditionalAgreement,
        openDocument: (docUuid: UUID, docType: PersonalDocumentType) -> Unit
    ) {
        if (document.parentDocUuid != null &&
            document.regulation.isNotBlank()
        ) {
            val title: String = buildString {
                append(document.regulation)
                appendSpace()
                append(resourceProvider.getString(R.string.my_documents_detail_base_doc_dated_pretext))
            }

            val subTitle: String = "${document.commonInfo.docDate.getOnlyDate()} ${document.commonInfo.docNumber}"

            BaseDocCell(
                regulation = title,
                dateAndNumber = subTitle,
                padding = Padding(top = PADDING_12, bottom = PADDING_4)
            ).add(items) {
                openDocument(
                    document.parentDocUuid,
                    PersonalDocumentType.ADDITIONAL_AGREEMENT
                )
            }
        }
    }

    /**
     * Footer order: a thin divider with top padding, one row per employee, the optional
     * remaining-employees link, and a thicker SMALL_6 divider that closes the section.
     */
    private fun buildFooterSection(
        document: AdditionalAgreement,
        themedContext: Context,
        openEmployeeSelector: (docUuid: UUID, docType: HrDocEmployeeDocType) -> Unit
    ): List<Item<*, *>> = buildList {
        DividerCell(
            heightId = SMALL_1,
            padding = Padding(top = PADDING_6)
        ).add(this)

        addEmployeeCells(
            items = this,
            document = document
        )
        addRemainingEmployeesCell(
            items = this,
            document = document,
            themedContext = themedContext,
            openEmployeeSelector = openEmployeeSelector
        )

        DividerCell(
            heightId = SMALL_6
        ).add(this)
    }

    /**
     * Each employee row is followed by a divider whose style depends on what comes next. Example:
     * with three employees and haveMore false, rows 0 and 1 get the minimal 1dp divider with 6/6
     * padding, and row 2 gets a SMALL_1 divider with 6/10 padding. If haveMore is true, all three
     * get the minimal divider because the link still follows. An empty list adds nothing.
     */
    private fun addEmployeeCells(
        items: MutableList<Item<*, *>>,
        document: AdditionalAgreement
    ) {
        document.employees.forEachIndexed { index, employee ->
            val (icon, iconColorId) = getIconAndColor(employee.status)

            // The additional icon is shown only when the status maps to an icon, so a null or
            // unmapped status leaves the row without one.
            employeeCell(
                employee = employee.commonModel,
                additionalValueIsIcon = icon != null,
                additionalValueIsVisible = icon != null,
                additionalIcon = icon,
                additionalValueColor = iconColorId
            ).add(items)

            // lastIndex is -1 for an empty list, but the loop never runs in that case, so the
            // comparison only ever sees real indices.
            val dividerCell =
                if (index != document.employees.lastIndex ||
                    document.haveMore
                ) {
                    DividerCell(
                        heightId = ru.gardetra.sbis.personal_documents_common.R.dimen.my_documents_dimen_minimal_1dp,
                        padding = Padding(top = PADDING_6, bottom = PADDING_6)
                    )
                } else {
                    DividerCell(
                        heightId = SMALL_1,
                        padding = Padding(top = PADDING_6, bottom = PADDING_10)
                    )
                }

            dividerCell.add(items)
        }
    }

    /**
     * Both checks are needed: haveMore alone does not guarantee a count, and the count is
     * formatted into the string resource.
     */
    private fun addRemainingEmployeesCell(
        items: MutableList<Item<*, *>>,
        document: AdditionalAgreement,
        themedContext: Context,
        openEmployeeSelector: (docUuid: UUID, docType: HrDocEmployeeDocType) -> Unit
    ) {
        if (!document.haveMore || document.remainingEmployees == null) return

        TextCell(
            text = resourceProvider.getString(R.string.my_documents_detail_more_employees, document.remainingEmployees),
            padding = Padding(top = PADDING_6, bottom = PADDING_10),
            textColor = TextColor.LINK.getValue(themedContext)
        ).add(items) {
            // The selector opens for this document's own uuid taken from rpDocument, not for any
            // employee, with the add-agreement employee document type.
            openEmployeeSelector(document.rpDocument.doc.uuid, HrDocEmployeeDocType.TYPE_ADD_AGREEMENT)
        }
    }

    /**
     * Returns a pair of icon and theme color attribute; FAIL and ERROR share the danger style, and
     * null or any other status gives a pair of nulls.
     */
    private fun getIconAndColor(status: AdditionalAgreement.Employee.Status?): Pair<SabyIcon.Icon?, Int?> {
        return when (status) {
            STATUS_SUCCESS -> SabyIcon.Icon.successful to ru.gardetra.sbis.design.R.attr.successIconColor
            STATUS_ACTIVE -> SabyIcon.Icon.refresh to ru.gardetra.sbis.design.R.attr.readonlyIconColor
            STATUS_FAIL, STATUS_ERROR -> SabyIcon.Icon.unsuccess to ru.gardetra.sbis.design.R.attr.dangerIconColor
            else -> null to null
        }
    }

    /**
     * A null parent uuid selects the employee-list layout; otherwise the single-employee layout is
     * built. The handler's methods are passed as references, so clicks call the handler only when
     * they happen.
     */
    fun create(
        screenContext: Context,
        document: AdditionalAgreement,
    ): List<Section> {

        if (document.parentDocUuid == null) {
            return getDocForListEmployees(
                themedContext = screenContext,
                document = document,
                openDocument = actionsHandler::openDocument,
                openEmployeeSelector = actionsHandler::openEmployeeSelector
            )
        }

        return getDocumentForEmployee(
            document = document,
            openDocument = actionsHandler::openDocument,
            openProfile = actionsHandler::openProfile
        )
    }

    /**
     * Header and footer items are joined into one section so the whole screen scrolls as one list.
     */
    private fun getDocForListEmployees(
        themedContext: Context,
        document: AdditionalAgreement,
        openEmployeeSelector: (docUuid: UUID, docType: HrDocEmployeeDocType) -> Unit,
        openDocument: (docUuid: UUID, docType: PersonalDocumentType) -> Unit
    ): List<Section> {
        val headerSection = buildHeaderSection(document, openDocument)
        val footerSection = buildFooterSection(
            document = document,
            themedContext = themedContext,
            openEmployeeSelector = openEmployeeSelector
        )

        return listOf(
            Section(
                items = headerSection + footerSection,
                options = Options(false, hasDividers = false)
            )
        )
    }

    private fun getDocumentForEmployee(
        document: AdditionalAgreement,
        openDocument: (docUuid: UUID, docType: PersonalDocumentType) -> Unit,
        openProfile: (employeeUuid: UUID) -> Unit
    ): List<Section> {
        val items = buildList {
            addBaseDocInfoCell(
                items = this,
                document = document,
                openDocument = openDocument
            )
            // The click lambda gets a nullable uuid; if it is null and there is no first employee
            // or that employee has no uuid, the click does nothing.
            commonInfoCell(
                resources = resourceProvider,
                commonInfo = document.commonInfo,
            ) {
                // Falls back to the first employee when no uuid is passed
                val employeeUuid = it ?: document.employees.firstOrNull()?.commonModel?.uuid ?: return@commonInfoCell
                openProfile(employeeUuid)
            }.add(this)
            // This divider closes the section, the same way the SMALL_6 divider closes the
            // employee-list layout.
            DividerCell(heightId = SMALL_6).add(this)
        }

        // Options disables automatic dividers because the layout inserts its own DividerCells.
        return listOf(Section(items, Options(false, hasDividers = false)))
    }
}
