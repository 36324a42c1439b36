/*
 * Holds a result key with the same text that ListFieldComponent uses for selection requests.
 */
package ru.gardetra.sbis.add_fields.impl.ui.list_field

internal const val LIST_FIELD_SELECTION_RESULT_KEY: String = "ListFieldSelectionResultListener"
