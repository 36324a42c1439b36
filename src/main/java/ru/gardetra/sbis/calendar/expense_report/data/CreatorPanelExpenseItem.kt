/*
 * Parcelable pairing of an editable expense item with its card panel mode.
 */
package ru.gardetra.sbis.calendar.expense_report.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatorPanelExpenseItem(
    var itemExpense: ExpenseInfoUI,
    val modeCardPanel: ModeCard
) : Parcelable
