package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Поставщик ячеек для получателей.
 *
 * @see toCellProvider
 * @see Recipient
 * @see EmployeeCellProvider
 * @see DepartmentCellProvider
 */
internal interface RecipientCellProvider {

    /**
     * Модель получателя.
     *
     * @see Recipient
     */
    val model: Recipient

    /**
     * Создать ячейку для редактируемого списка получателей.
     *
     * @param context               текущий контекст.
     * @param commentIsExpanded     признак открытого комментария.
     * @param revertCommentExpanded обработчик развернутия/свертывания комментария у ячейки получателя.
     * @param clickRecipient        обработчик клика по получателю в списке получателей.
     * @param deleteRecipient       обработчик удаления получателя из списка получателей.
     *
     * @return ячейка для редактируемого списка получателей.
     *
     * @see getItemForShowList
     */
    fun getItemForEditList(
        context: SbisThemedContext,
        commentIsExpanded: Boolean,
        revertCommentExpanded: (UUID) -> Unit,
        clickRecipient: (UUID) -> Unit,
        deleteRecipient: (UUID) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder>

    /**
     * Создать ячейку для статичного списка получателей.
     *
     * @param context               текущий контекст.
     * @param commentIsExpanded     признак открытого комментария.
     * @param revertCommentExpanded обработчик развернутия/свертывания комментария у ячейки получателя.
     *
     * @return ячейка для статичного списка получателей.
     *
     * @see getItemForEditList
     */
    fun getItemForShowList(
        context: SbisThemedContext,
        commentIsExpanded: Boolean,
        revertCommentExpanded: (UUID) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder>

    /**
     * Создать ячейку для единственного получателя.
     *
     * @return ячейка для единственного получателя.
     */
    fun getSingleRecipientItem(context: SbisThemedContext): Item<out Any, out RecyclerView.ViewHolder>
}
