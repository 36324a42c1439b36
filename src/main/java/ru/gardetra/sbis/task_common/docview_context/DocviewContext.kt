package ru.gardetra.sbis.task_common.docview_context

/**
 * Контекст в DocView для задач.
 * */
const val TASKS_DOCVIEW_CONTEXT = "Tasks"

/**
 * Контекст в DocView для внешнего документа.
 * */
const val EXTERNAL_DOCUMENT_DOCVIEW_CONTEXT = "ВнешнийДокумент"
