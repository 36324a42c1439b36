package ru.gardetra.sbis.news.view.votingview.answercollection.selection.processor

/**
 * Обработчик выбора любого числа вариантов ответа.
 */
internal class InterviewAnswerMultiSelectionProcessor : AbstractInterviewAnswerMultiSelectionProcessor()
