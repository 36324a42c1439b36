/*
 * Holds the tags and bundle keys for the expense panel; onButtonClick matches the confirmation
 * dialog tag against dialog callbacks.
 */
@file:JvmName("ExpenseReportPanelFragmentKt")

package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel

const val EXPENSE_REPORT_MODAL_WINDOW_TAG = "expense_report_dialog_content"

const val BUNDLE_EXPENSE_INFO = "bundle_expense_info"

const val BUNDLE_EXPENSE_INFO_RESULT = "bundle_expense_info_result"

const val BUNDLE_EXPENSE_INFO_DELETE = "bundle_expense_info_delete"

const val EXPENSE_REPORT_CONFIRMATION_DIALOG_TAG =
    "EXPENSE_REPORT_CONFIRMATION_DIALOG_TAG"
