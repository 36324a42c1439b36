/*
 * Dialog tags shared by the result factory, the host delegate's dialogTags and the confirmation
 * listener's tag match.
 */
@file:JvmName("SalaryListSelectionResultFactoryKt")

package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

internal const val EARLY_ADVANCE_DIALOG_TAG = "EARLY_ADVANCE_DIALOG_TAG"
internal const val CANCEL_ADVANCE_DIALOG_TAG = "CANCEL_ADVANCE_DIALOG_TAG"
internal const val INFO_DIALOG_TAG = "INFO_DIALOG_TAG"
