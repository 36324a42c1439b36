@file:JvmName("DocPrioritySelectionComponentKt")

package ru.gardetra.sbis.edo.doc.priority.selection.decl

/**
 * Ключ, по которому передается результат фрагмента выбора приоритета.
 */
const val DOC_PRIORITY_FRAGMENT_RESULT_KEY = "doc_priority_fragment_result_key"

/**
 * Ключ, по которому передаётся содержимое результата фрагмента выбора приоритета.
 */
const val DOC_PRIORITY_FRAGMENT_RESULT_BUNDLE_KEY = "doc_priority_fragment_result_bundle_key"

/**
 * Тэг фрагмента диалогового окна выбора приоритета.
 */
const val DOC_PRIORITY_SELECTION_CONTAINER_TAG = "doc_priority_selection_container_tag"
