/*
 * Parcelable holder of a single flag that says whether to start in edit mode.
 */
package ru.gardetra.sbis.calendar_decl.calendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpenseReportCustomArgs(val isEditModeOnStart: Boolean) : Parcelable
