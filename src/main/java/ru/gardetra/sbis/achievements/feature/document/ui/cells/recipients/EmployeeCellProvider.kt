/*
 * Builds recipient-list cells for an Employee in three forms: an editable list cell, a read-only
 * list cell and a cell for the sole recipient. Both list methods first call getSubtitles, which
 * resolves theme colours from the context and tints the position and the raw comment. They then
 * fill a RecipientVMConfig and a RecipientActions keyed by model.uuid and hand both to
 * createEmployeeItem. The single-recipient path goes through createSingleEmployeeItem, which picks
 * its two lines with prepareTitlesForSingleEmployeeItem and builds the RecipientVM itself. No
 * state is kept beyond the model.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee.Employee
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientActions
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientCellAdditionalInfo
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientVHHelper
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientVM
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientVMConfig
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.createDefaultRecipientVM
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.toItem
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.withColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Поставщик ячеек для сотрудника.
 *
 * @param model модель сотрудника.
 */
internal class EmployeeCellProvider(override val model: Employee) : RecipientCellProvider {

    /** @SelfDocumented */
    override fun getItemForEditList(
        context: SbisThemedContext,
        commentIsExpanded: Boolean,
        revertCommentExpanded: (UUID) -> Unit,
        clickRecipient: (UUID) -> Unit,
        deleteRecipient: (UUID) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The position comes back tinted READ_ONLY and the comment tinted UNACCENTED. Both colours
        // are looked up from the passed context on every call.
        val (subtitle, comment) = getSubtitles(model, context)
        // forceDragLocked is false here and true in the read-only variant; otherwise both configs
        // are built the same way.
        val vmConfig = RecipientVMConfig(
            firstSubtitle = subtitle,
            secondSubtitle = comment,
            commentIsExpanded = commentIsExpanded,
            forceDragLocked = false
        )
        // All three handlers forward this employee's uuid, so the caller identifies the recipient
        // by id.
        val actions = RecipientActions(
            expandCommentAction = { revertCommentExpanded(model.uuid) },
            deleteEmployeeAction = { deleteRecipient(model.uuid) },
            clickAction = { clickRecipient(model.uuid) }
        )
        return createEmployeeItem(context, vmConfig, actions)
    }

    /** @SelfDocumented */
    override fun getItemForShowList(
        context: SbisThemedContext,
        commentIsExpanded: Boolean,
        revertCommentExpanded: (UUID) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val (subtitle, comment) = getSubtitles(model, context)
        val vmConfig = RecipientVMConfig(
            firstSubtitle = subtitle,
            secondSubtitle = comment,
            commentIsExpanded = commentIsExpanded,
            forceDragLocked = true
        )
        // Only comment expansion is wired; click and delete come from the RecipientActions
        // defaults.
        val actions = RecipientActions(
            expandCommentAction = { revertCommentExpanded(model.uuid) }
        )
        return createEmployeeItem(context, vmConfig, actions)
    }

    /**
     * Создать ячейку для единственного сотрудника-получателя.
     *
     * @return ячейка для единственного сотрудника-получателя.
     */
    override fun getSingleRecipientItem(context: SbisThemedContext): Item<out Any, out RecyclerView.ViewHolder> =
        createSingleEmployeeItem(context)

    /**
     * Создать ячейку сотрудника.
     *
     * @return ячейка сотрудника.
     */
    private fun createEmployeeItem(
        context: SbisThemedContext,
        vmConfig: RecipientVMConfig,
        actions: RecipientActions
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // Uses the same createDefaultRecipientVM path as departments, with the tinted subtitles
        // already inside vmConfig.
        return createDefaultRecipientVM(model, context, vmConfig, actions).toItem()
    }

    /**
     * Создать ячейку для единственного сотрудника-получателя.
     *
     * @return ячейка для единственного сотрудника-получателя.
     */
    private fun createSingleEmployeeItem(context: SbisThemedContext): Item<out Any, out RecyclerView.ViewHolder> {
        val (subtitle, comment) = prepareTitlesForSingleEmployeeItem(model, context)
        // The name uses FontSize.X2L. The first subtitle may take two lines when
        // departments.allInOne is non-empty and one line otherwise, so an employee with at least
        // one entry there gets maxLineFirstSubtitle = 2. The second subtitle is capped at one
        // line, its expand button is off, drag is locked, and RecipientActions() supplies no
        // caller callbacks.
        val vm = RecipientVM(
            model.uuid,
            model.name.fullName,
            FontSize.X2L,
            model.photoData,
            RecipientCellAdditionalInfo(
                subtitle,
                comment,
                maxLineFirstSubtitle = if (model.departments.allInOne.isEmpty()) 1 else 2,
                maxLineSecondSubtitle = 1,
                secondSubtitleExpandBtnIsEnabled = false,
                expandCommentTitle = "",
                isDragLocked = true
            ),
            RecipientActions()
        )
        // As in the department cell, vm fills both the first and the third Item arguments.
        return Item(vm, RecipientVHHelper(), vm)
    }

    /**
     * Внутренний helper метод для получения пары строк для subtitle и title соответственно.
     *
     * @return подзаголовок и текст. Для сотрудника это Должность и Комментарий.
     */
    private fun getSubtitles(employee: Employee, context: SbisThemedContext): Pair<CharSequence, CharSequence> =
        employee.position.withColor(TextColor.READ_ONLY.getValue(context)) to
                employee.comment.raw.withColor(StyleColor.UNACCENTED.getTextColor(context))

    /**
     * Внутренний helper метод для получения пары строк для дополнительной информации в ячейке при показе единственного
     * получателя.
     *
     * @param recipient            получатель.
     * @param themedAppContext контекст.
     *
     * @return пара с строк для дополнительной информации в ячейке при показе единственного получателя.
     */
    private fun prepareTitlesForSingleEmployeeItem(
        recipient: Employee,
        themedAppContext: SbisThemedContext
    ): Pair<CharSequence, CharSequence> =
        if (recipient.fullDepartmentPath.isEmpty())
            /**
             * With no department path, the position moves up as the first line, untinted, and the
             * second line is empty. With a path, the path leads and the position follows, tinted
             * READ_ONLY. The comment is not used in the single-recipient cell.
             */
            recipient.position to ""
        else
            recipient.fullDepartmentPath to
                    recipient.position.withColor(TextColor.READ_ONLY.getValue(themedAppContext))
}
