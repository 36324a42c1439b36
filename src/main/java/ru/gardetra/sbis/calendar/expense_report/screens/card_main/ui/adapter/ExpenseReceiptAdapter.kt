/*
 * Shows expense receipts as RecyclerView rows with a title, expenditures, a formatted sum, an
 * optional company name and a swipe menu holding a delete action. setData replaces the whole list
 * and redraws every row. Toggling isModeCreateEdit also redraws every row, so each one recomputes
 * whether dragging is locked. Taps on a row's content and on the delete action go out through
 * onClickItem and onClickDelete, which do nothing until the host assigns them.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.expense_report.R
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReceiptItemBinding
import ru.gardetra.sbis.calendar.expense_report.formatTotalCost
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory

/**
 * Адаптер для вывода и управления списка чеков.
 *
 */
internal class ExpenseReceiptAdapter() :
    RecyclerView.Adapter<ExpenseReceiptAdapter.ItemsAdapterVH>() {


    /**
     * The drag lock is only applied in onBindViewHolder, so the setter rebinds all rows. For
     * example, setting true unlocks dragging on every bound row.
     */
    @SuppressLint("NotifyDataSetChanged")
    var isModeCreateEdit: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onClickItem: (expenseInfo: ExpenseInfoUI) -> Unit = {}

    var onClickDelete: (reportExpense: ExpenseInfoUI) -> Unit = {}

    /**
     * The list given to setData, read by getItemCount and by position in onBindViewHolder.
     */
    private var expenseItems: List<ExpenseInfoUI> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ExpenseInfoUI>) {
        expenseItems = data
        notifyDataSetChanged()
    }

    class ItemsAdapterVH(val binding: ExpenseReceiptItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = expenseItems.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsAdapterVH {
        val binding =
            ExpenseReceiptItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemsAdapterVH(binding)
    }

    override fun onBindViewHolder(holder: ItemsAdapterVH, position: Int) {
        val receipt = expenseItems[position]
        with(holder.binding) {
            // Uses the expense item's description, or falls back to reglTitle when expenseItem or
            // its description is null.
            titleExpenseItem.text = receipt.expenseItem?.expenseItemDescription ?: receipt.reglTitle
            buyItem.text = receipt.expenditures
            buyItem.visibility = View.VISIBLE
            sumItem.text =
                formatTotalCost(
                    root.context,
                    receipt.sum.toDouble(),
                    fractionPartStyle = R.style.DocumentDetailTotalSumUnitAppearanceItem
                )
            iconReceiptItem.setSabyIcon(SabyIcon.Icon.purchases)
            // The purchases icon shows only when isEmptyFile is false.
            iconReceiptItem.isVisible = receipt.isEmptyFile.not()
            // Views are recycled, so the name is hidden first. Without this, a row that once
            // showed a company would keep it for a receipt whose name is null or blank.
            nameCompanyExpense.isVisible = false
            receipt.nameCompanyExpense?.takeIf { it.isNotBlank() }?.let {
                nameCompanyExpense.text = it
                nameCompanyExpense.isVisible = true
            }
            contentExpenseItem.setOnClickListener {
                onClickItem(receipt)
            }

            swipeExpenseItem.apply {
                //Блокируем свайп что нельзя было его активировать движением, но можно было нажатием на кнопку
                setItemDismissType(SwipeItemDismissType.LOCKED)

                // Управляет возможностью переноса
                setDragLocked(isModeCreateEdit.not())
                // The menu is rebuilt on each bind, so its action captures the receipt currently
                // shown. Open swipe menus are closed before the deletion is reported.
                setMenu(listOf(SwipeMenuItemFactory.createDeleteItem {
                    SwipeHelper.closeAll()
                    onClickDelete(receipt)
                }))
            }
        }
    }
}
