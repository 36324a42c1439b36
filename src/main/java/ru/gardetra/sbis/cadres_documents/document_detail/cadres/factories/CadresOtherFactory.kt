/*
 * Builds the display cells for the detail screen of a CadresOther document. buildScreen passes the
 * context from its ScreenConfig to create, which wraps the cells from createCells into one section
 * with no top margin and no dividers. createCells always starts with the common-info cell. It then
 * appends the employee list through addListPerson, unless there is exactly one employee. Taps on
 * cells go to the injected actions handler, which opens a profile or the employee selector.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import android.content.Context
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CadresOther
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.employeeCell
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType

/**
 * Реализация фабрики экрана прочего кадрового документа.
 */
class CadresOtherFactory(
    private val resourceProvider: ResourceProvider,
    private val actionsHandler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<CadresOther> {

    /**
     * Appends an employee cell and a 1dp divider for each employee, then optionally a
     * link-coloured "more employees" cell.
     */
    private fun MutableList<Item<*, *>>.addListPerson(
        themedContext: Context,
        document: CadresOther
    ) {
        document.employees.forEachIndexed { index, employee ->
            employeeCell(employee).add(this)
            // После последнего сотрудника (если больше никого нет) нижний отступ увеличен
            val padding = if (index == document.employees.lastIndex && !document.haveMore) {
                Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_10)
            } else Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
            DividerCell(
                ru.gardetra.sbis.personal_documents_common.R.dimen.my_documents_dimen_minimal_1dp,
                padding
            ).add(this)
        }
        // The more-link needs both the flag and a count, so a null remainingEmployees hides it
        // even when haveMore is true.
        if (document.haveMore && document.remainingEmployees != null) {
            TextCell(
                text = resourceProvider.getString(
                    R.string.my_documents_detail_more_employees,
                    document.remainingEmployees
                ),
                textColor = TextColor.LINK.getValue(themedContext),
                padding = Padding(top = Padding.PADDING_4, bottom = Padding.PADDING_10)
            ).add(this) {
                // The tap passes this document's uuid and TYPE_OTHER to the employee selector.
                actionsHandler.openEmployeeSelector(
                    document.rpDocument.doc.uuid,
                    HrDocEmployeeDocType.TYPE_OTHER
                )
            }
        }
    }

    private fun createCells(screenContext: Context, document: CadresOther): List<Item<*, *>> {
        val list = ArrayList<Item<*, *>>()
        // The profile to open is the uuid the cell passes, or else the first employee's uuid. If
        // there is neither, the tap does nothing.
        commonInfoCell(resourceProvider, document.commonInfo, openProfile = {
            val uuid = it ?: document.employees.firstOrNull()?.uuid ?: return@commonInfoCell
            actionsHandler.openProfile(uuid)
        }).add(list)

        // The list is shown for zero or several employees; a single employee gets no list here.
        if (document.employees.size != 1) list.addListPerson(screenContext, document)

        return list
    }

    /**
     * Always returns exactly one section, whose cells keep the order built by createCells.
     */
    fun create(screenContext: Context, document: CadresOther): List<Section> =
        listOf(
            Section(
                createCells(screenContext, document),
                Options(hasTopMargin = false, hasDividers = false)
            )
        )

    /**
     * @see CadresDocumentScreenFactory.buildScreen
     */
    override fun buildScreen(document: CadresOther, config: ScreenConfig): List<Section> =
        create(config.screenContext, document)

}
