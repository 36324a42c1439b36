/*
 * Shows a fragment's layout as a list cell. createViewHolder inflates the fragment binding. When
 * that root first attaches to a window, the cell finds the enclosing ExpenseReportFragment, hands
 * it the binding and delivers any data buffered earlier. bindToViewHolder acts only when
 * isUpdateFromOnDocChanged was set beforehand: it sends the data to the fragment if one is known,
 * or otherwise stores it in expenseReportData. The fragment reference is cleared when its view
 * lifecycle is destroyed, after which binds are buffered again.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseReportUI
import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReportFragmentBinding
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportFragment
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Ячейка списка, связывающая разметку отчёта о расходах с фрагментом [ExpenseReportFragment].
 *
 */
class ExpenseReportViewHolderCell :
    ViewHolderHelper<ExpenseReportUI, ExpenseReportViewHolderCell.ExpenseReportViewHolderBind> {

    class ExpenseReportViewHolderBind(rootView: View) : RecyclerView.ViewHolder(rootView)

    private var expenseReportData: ExpenseReportUI? = null

    private var expenseReportFragment: ExpenseReportFragment? = null

    /**
     * Must be set before a rebind for that bind to take effect. bindToViewHolder clears it, so
     * each raise allows exactly one update.
     */
    internal var isUpdateFromOnDocChanged: Boolean = false

    /**
     * Without an attached fragment this does nothing, and the data is not buffered.
     */
    internal fun onDiscardChanges(data: ExpenseReportUI) {
        expenseReportFragment?.apply {
            updateDataExpenseReport(data)
            onDiscardChanges()
        }
    }

    override fun bindToViewHolder(data: ExpenseReportUI, viewHolder: ExpenseReportViewHolderBind) {
        if (!isUpdateFromOnDocChanged) return
        isUpdateFromOnDocChanged = false

        val fragment = expenseReportFragment
        if (fragment != null) {
            fragment.updateDataExpenseReport(data)
        } else {
            expenseReportData = data
        }
    }

    override fun createViewHolder(parentView: ViewGroup): ExpenseReportViewHolderBind {
        val expenseReportViewHolderBind =
            ExpenseReportFragmentBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            )

        expenseReportViewHolderBind.root.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                expenseReportFragment =
                    try {
                        v.findFragment()
                    } catch (ex: IllegalStateException) {
                        null
                    }
                expenseReportFragment?.apply {
                    setBindingView(expenseReportViewHolderBind)
                    // Delivers and clears data stored by bindToViewHolder before the view was
                    // attached.
                    expenseReportData?.run {
                        updateDataExpenseReport(this)
                        expenseReportData = null
                    }
                    val lifecycle = this.viewLifecycleOwner.lifecycle
                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            super.onDestroy(owner)
                            // Ignores destroy events from any lifecycle other than the one
                            // captured at attach time.
                            if (owner.lifecycle !== lifecycle) return
                            lifecycle.removeObserver(this)
                            expenseReportFragment = null
                        }
                    })
                }
                // The listener removes itself after the first attach, so the fragment lookup runs
                // once per created view.
                v.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        return ExpenseReportViewHolderBind(expenseReportViewHolderBind.root)
    }
}
