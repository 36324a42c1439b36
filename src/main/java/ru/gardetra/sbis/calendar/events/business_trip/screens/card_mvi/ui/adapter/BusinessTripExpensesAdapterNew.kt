/*
 * Shows a tree of grouped expenses as a flat, expandable list. setData stores the root nodes,
 * marks every parent that has an id as expanded, and flattens the tree into rows. Each row records
 * its depth and an inherited expense-type title. Tapping a parent row toggles its id in
 * expandedIds, rebuilds the flat list and redraws all rows. Tapping a leaf sends the expense, with
 * an inherited title if it has none, to onExpenseClick. Swiping any row offers delete through
 * onExpenseRemove.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseTreeItemBinding
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Плоский список для дерева расходов БЗД: уровень 0 — тип расхода, уровень 1 — расходы по участнику,
 * дальнейшие уровни — вложенные Реализации и т.д. без бесконечного отступа.
 */
internal class BusinessTripExpensesAdapterNew(
    private val onExpenseClick: (BTExpenseGrouped) -> Unit,
    private val onExpenseRemove: (BTExpenseGrouped) -> Unit
) : RecyclerView.Adapter<BusinessTripExpensesAdapterNew.ItemsAdapterVH>() {

    /**
     * This is the unflattened input from the last setData, kept so toggleNode can rebuild rows
     * from it.
     */
    private var rootNodes: List<BTExpenseGrouped> = emptyList()
    /**
     * Expansion state is held by node id, so nodes with a null id can never be expanded and their
     * children are never shown.
     */
    private val expandedIds = mutableSetOf<String>()
    /**
     * These are the rows actually displayed; getItemCount and onBindViewHolder index into this
     * list.
     */
    private var flatItems: List<BusinessTripExpensesTreeNode> = emptyList()
    /**
     * One formatter is shared by all holders.
     */
    private val unitFormatter = MoneyFormatter()

    /**
     * Подготавливаем начальное раскрытие.
     */
    private fun addExpandedNodesRecursively(nodes: List<BTExpenseGrouped>) {
        // This walks the whole tree depth-first, so by default every parent with an id starts
        // expanded and the full tree is visible.
        nodes.forEach { node ->
            if (node.tree.isNotEmpty()) {
                node.id?.let { expandedIds.add(it) }
                addExpandedNodesRecursively(node.tree)
            }
        }
    }

    /**
     * This emits a node, then, only if it is expanded, its children at level + 1. For example,
     * "Taxi" with an untitled child that has a blank-titled grandchild gives three rows at levels
     * 0, 1 and 2, all with expenseTypeTitle "Taxi".
     */
    private fun flatten(
        nodes: List<BTExpenseGrouped>,
        expandedIds: Set<String>,
        level: Int = 0,
        parentTitle: String? = null
    ): List<BusinessTripExpensesTreeNode> {
        val result = mutableListOf<BusinessTripExpensesTreeNode>()
        for (node in nodes) {
            // A blank title counts as missing, so the nearest non-blank ancestor title is
            // inherited.
            val trimmedTitle = node.title?.takeIf { it.isNotBlank() }
            result.add(
                BusinessTripExpensesTreeNode(
                    grouped = node,
                    level = level,
                    hasChildren = node.tree.isNotEmpty(),
                    expenseTypeTitle = trimmedTitle ?: parentTitle
                )
            )
            if (expandedIds.contains(node.id) && node.tree.isNotEmpty()) {
                result.addAll(
                    flatten(
                        node.tree,
                        expandedIds,
                        level + 1,
                        trimmedTitle ?: parentTitle
                    )
                )
            }
        }
        return result
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleNode(node: BusinessTripExpensesTreeNode) {
        val id = node.grouped.id
        // A null id leaves the state unchanged; the list is still rebuilt and redrawn.
        if (id != null && expandedIds.contains(id)) expandedIds.remove(id) else if (id != null) expandedIds.add(
            id
        )
        flatItems = flatten(rootNodes, expandedIds)
        notifyDataSetChanged()
    }

    override fun getItemCount() = flatItems.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<BTExpenseGrouped>) {
        rootNodes = newData
        // Expansion state resets on every setData, so user collapses are lost when new data
        // arrives.
        expandedIds.clear()
        addExpandedNodesRecursively(rootNodes)
        flatItems = flatten(rootNodes, expandedIds)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemsAdapterVH, position: Int) {
        holder.bind(flatItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsAdapterVH {
        val binding = BusinessTripExpenseTreeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemsAdapterVH(binding)
    }

    inner class ItemsAdapterVH(
        val binding: BusinessTripExpenseTreeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This throws at holder creation if the layout has no item_root view; it receives the
         * indent padding.
         */
        private val root = itemView.findViewById<View>(R.id.item_root)!!

        /**
         * Для дочерних узлов подставляем в чек название типа расхода из родителя, если у узла нет своей «Категории».
         */
        private fun expenseForSheet(node: BusinessTripExpensesTreeNode): BTExpenseGrouped {
            val grouped = node.grouped
            // Return the node unchanged when no type title is known. Otherwise copy it with the
            // inherited title only when its own title is blank. expenseTypeTitle equals the own
            // title when one exists, so titled nodes are never copied.
            val parentType = node.expenseTypeTitle?.takeIf { it.isNotBlank() } ?: return grouped
            val hasOwnCategory = !grouped.title.isNullOrBlank()
            return if (hasOwnCategory) grouped else grouped.copy(title = parentType)
        }

        fun bind(node: BusinessTripExpensesTreeNode) {
            val item = node.grouped

            // The indent is clamped to MAX_VISIBLE_LEVEL steps: level 0 gets 0, and level 1 or
            // deeper gets one X2L offset, so deep nesting stops shifting right.
            val indentPx = Offset.X2L.getDimenPx(itemView.context)
            root.setPadding(
                0 + indentPx * node.level.coerceIn(0, MAX_VISIBLE_LEVEL),
                root.paddingTop, root.paddingRight, root.paddingBottom
            )

            val textColorDefault = TextColor.DEFAULT.getValue(itemView.context)
            val textColorUnaccented = TextColor.LABEL.getValue(itemView.context)
            val fontSizeL = FontSize.XL.getScaleOffDimen(itemView.context)
            val fontSizeS = FontSize.M.getScaleOffDimen(itemView.context)

            // Контент
            val personName = item.personName ?: ""
            val comment = item.comment ?: ""
            val isLeaf = item.tree.isEmpty()
            val titleText: CharSequence
            val commentText: CharSequence?

            if (node.level == 0) {
                // Top-level rows show the expense type large in the title. Person and comment go
                // on a second line, joined by a space only when both are present. An empty second
                // line becomes null, which hides tvComment.
                titleText = SpannableStringBuilder().apply {
                    appendStyled(item.title, fontSizeL, textColorDefault)
                }

                commentText = SpannableStringBuilder().apply {
                    appendStyled(
                        personName,
                        fontSizeS,
                        textColorDefault,
                    )
                    appendStyled(
                        comment,
                        fontSizeS,
                        textColorUnaccented,
                        prefix = if (personName.isNotEmpty() && comment.isNotEmpty()) " " else ""
                    )
                }.takeIf { it.isNotEmpty() }
            } else {
                // Nested rows put the person in the title; leaves add the comment, or a "not
                // specified" string when it is empty, and no second line is shown.
                titleText = SpannableStringBuilder().apply {
                    appendStyled(
                        personName,
                        fontSizeS,
                        textColorDefault,
                    )
                    if (isLeaf) {
                        appendStyled(
                            comment.ifEmpty { binding.root.context.getString(R.string.business_trip_expense_comment_not_specified)},
                            fontSizeS,
                            textColorUnaccented,
                            prefix = if (personName.isNotEmpty()) " " else ""
                        )
                    }
                }
                commentText = null
            }
            // Суммы
            val sumColor =
                if (node.hasChildren && expandedIds.contains(item.id)) TextColor.UNACCENTED.getValue(
                    itemView.context
                ) else textColorDefault

            // Применяем данные на вью
            with(binding) {
                tvTitle.text = titleText
                tvComment.text = commentText
                tvComment.isVisible = !commentText.isNullOrEmpty()
                // An expanded parent's total is drawn in the unaccented color while its children
                // are visible; otherwise the default color is used. A null sum clears the text.
                tvAmount.text = item.sum?.let { sum ->
                    unitFormatter.formatMoneyWithColors(
                        sum = sum.toDouble(),
                        mainColor = sumColor,
                        mainTextSize = FontSize.XL.getScaleOffDimenPx(itemView.context),
                        suffixColor = TextColor.READ_ONLY.getValue(itemView.context),
                        suffixTextSize = FontSize.XS.getScaleOffDimenPx(itemView.context)
                    )
                }

                ivExpand.setSabyIcon(SabyIcon.Icon.markRightBold)

                if (node.hasChildren) {
                    ivExpand.isVisible = true
                    // The arrow is rotated 90° when expanded and 0° when collapsed.
                    ivExpand.rotation = if (expandedIds.contains(item.id)) 90f else 0f
                } else {
                    ivExpand.isVisible = false
                }

                businessTripExpenseAttachmentIcon.setSabyIcon(SabyIcon.Icon.tFAttach)
                // The attachment icon is shown only for leaves whose hasAttachments is exactly
                // true; null counts as none.
                businessTripExpenseAttachmentIcon.isVisible = item.tree.isEmpty() && item.hasAttachments == true

                // Swipe to delete
                swipeExpenseItem.setItemDismissType(SwipeItemDismissType.LOCKED)
                // Every row, parents included, gets the delete menu; it passes the original item,
                // not the title-filled copy used for clicks.
                swipeExpenseItem.setMenu(
                    listOf(
                        SwipeMenuItemFactory.createDeleteItem {
                            SwipeHelper.closeAll()
                            onExpenseRemove(item)
                        }
                    )
                )

                // The listener is set on the padded root: parents toggle expansion, leaves open
                // the expense.
                this@ItemsAdapterVH.root.setOnClickListener {
                    if (node.hasChildren) {
                        toggleNode(node)
                    } else {
                        onExpenseClick(expenseForSheet(node))
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Indentation stops growing after this many levels; see the padding in bind.
         */
        private const val MAX_VISIBLE_LEVEL = 1

        /**
         * Расширение для аппенда спаннов, покрываем цветом и размером переданный текст.
         */
        private fun SpannableStringBuilder.appendStyled(
            text: CharSequence?,
            size: Float,
            color: Int,
            prefix: String = ""
        ): SpannableStringBuilder {
            // Empty text appends nothing, not even the prefix, so callers can pass optional parts
            // without extra checks.
            if (text.isNullOrEmpty()) return this
            if (prefix.isNotEmpty()) {
                append(prefix)
            }
            // The spans cover only the appended text, not the prefix, and their size is truncated
            // to an integer for AbsoluteSizeSpan.
            val start = length
            append(text)
            val end = length
            setSpan(AbsoluteSizeSpan(size.toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
    }
}
