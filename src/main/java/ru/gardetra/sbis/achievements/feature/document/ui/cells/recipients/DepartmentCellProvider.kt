/*
 * Builds recipient-list cells for a Department in three forms: an editable list cell, a read-only
 * list cell and a cell for when it is the only recipient. The two list methods fill a
 * RecipientVMConfig from the department's brief info and raw comment. They pair it with
 * RecipientActions whose lambdas capture model.uuid, then pass both to createDepartmentItem, which
 * runs createDefaultRecipientVM and toItem. The single-recipient cell skips that path and
 * assembles a RecipientVM directly. No state is kept beyond the model.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.department.Department
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientActions
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientCellAdditionalInfo
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientVHHelper
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientVM
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.RecipientVMConfig
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.createDefaultRecipientVM
import ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient.toItem
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Поставщик ячеек для отдела (подразделения).
 *
 * @param model модель отдела.
 */
internal class DepartmentCellProvider(override val model: Department) : RecipientCellProvider {

    /** @SelfDocumented */
    override fun getItemForEditList(
        context: SbisThemedContext,
        commentIsExpanded: Boolean,
        revertCommentExpanded: (UUID) -> Unit,
        clickRecipient: (UUID) -> Unit,
        deleteRecipient: (UUID) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The edit cell passes forceDragLocked = false, while getItemForShowList passes true. Only
        // that flag and commentIsExpanded vary between calls; both subtitles always come from the
        // model.
        val vmConfig = RecipientVMConfig(
            firstSubtitle = model.briefInfo,
            secondSubtitle = model.comment.raw,
            commentIsExpanded = commentIsExpanded,
            forceDragLocked = false
        )
        // Each lambda closes over model.uuid, so the caller's handlers receive this department's
        // id. All three handlers are wired here, unlike in the read-only cell.
        val actions = RecipientActions(
            expandCommentAction = { revertCommentExpanded(model.uuid) },
            deleteEmployeeAction = { deleteRecipient(model.uuid) },
            clickAction = { clickRecipient(model.uuid) }
        )
        return createDepartmentItem(context, vmConfig, actions)
    }

    /** @SelfDocumented */
    override fun getItemForShowList(
        context: SbisThemedContext,
        commentIsExpanded: Boolean,
        revertCommentExpanded: (UUID) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val vmConfig = RecipientVMConfig(
            firstSubtitle = model.briefInfo,
            secondSubtitle = model.comment.raw,
            commentIsExpanded = commentIsExpanded,
            forceDragLocked = true
        )
        // Only the expand-comment handler is supplied; delete and click fall back to the
        // RecipientActions defaults, so no caller handler for them reaches this cell.
        val actions = RecipientActions(
            expandCommentAction = { revertCommentExpanded(model.uuid) }
        )
        return createDepartmentItem(context, vmConfig, actions)
    }

    /**
     * Создать ячейку для единственного подразделения-получателя.
     *
     * @return ячейка для единственного подразделения-получателя.
     */
    override fun getSingleRecipientItem(context: SbisThemedContext): Item<out Any, out RecyclerView.ViewHolder> {
        // Built by hand instead of through createDepartmentItem. The name uses FontSize.X2L, and
        // the brief info is the only subtitle, with an empty second subtitle. Each subtitle is
        // capped at one line, there is no expand button, drag is locked, and an empty
        // RecipientActions means no caller callbacks reach this cell.
        val vm = RecipientVM(
            model.uuid,
            model.name,
            FontSize.X2L,
            model.photoData,
            RecipientCellAdditionalInfo(
                model.briefInfo,
                "",
                maxLineFirstSubtitle = 1,
                maxLineSecondSubtitle = 1,
                secondSubtitleExpandBtnIsEnabled = false,
                expandCommentTitle = "",
                isDragLocked = true
            ),
            RecipientActions()
        )
        // The same vm instance is passed as both the first and the third Item argument.
        return Item(vm, RecipientVHHelper(), vm)
    }

    /**
     * Внутренний helper метод для создания ячейки отдела (подразделения).
     *
     * @return ячейка отдела (подразделения).
     */
    private fun createDepartmentItem(
        context: SbisThemedContext,
        vmConfig: RecipientVMConfig,
        actions: RecipientActions
    ): Item<out Any, out RecyclerView.ViewHolder> =
        createDefaultRecipientVM(model, context, vmConfig, actions).toItem()
}
