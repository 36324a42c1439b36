/*
 * Request keys, result keys and a fragment tag that the contractor suggestion screen and its
 * callers share for exchanging fragment results.
 */
package ru.gardetra.sbis.clients_suggestion

const val REQUEST_SUGGESTION_SEARCH = "REQUEST_SUGGESTION_SEARCH"
internal const val RESULT_SUGGESTION_SEARCH = "RESULT_SUGGESTION_SEARCH"

const val REQUEST_CONTRACTOR_SELECTED = "REQUEST_CONTRACTOR"
const val RESULT_CONTRACTOR_SELECTED = "RESULT_CONTRACTOR"

const val REQUEST_CLOSE_SCREEN = "REQUEST_CLOSE_SCREEN"
const val RESULT_CLOSE_SCREEN = "RESULT_CLOSE_SCREEN"

const val SUGGEST_FIELD_TAG = "suggestFieldTag"
