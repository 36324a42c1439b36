/*
 * Picks the selection processor for an interview from its answer limit. A null model or a limit of
 * 0 gets the unavailable processor and 1 gets single choice. 2 through Int.MAX_VALUE - 1 gets
 * limited multi-choice, Int.MAX_VALUE gets unlimited multi-choice, and a negative limit throws.
 */
package ru.gardetra.sbis.news.view.votingview.answercollection.selection

import ru.gardetra.sbis.news.view.votingview.answercollection.selection.processor.InterviewAnswerLimitedMultiSelectionProcessor
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.processor.InterviewAnswerMultiSelectionProcessor
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.processor.InterviewAnswerSingleSelectionProcessor
import ru.gardetra.sbis.news.view.votingview.answercollection.selection.processor.InterviewAnswerUnavailableSelectionProcessor
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/** Фабрика для создания обработчика выбора варианта.  */
internal object InterviewAnswerSelectionProcessorFactory {

    /**
     * Создаёт подходящую реализацию обработчика
     * на основании [InterviewVM.getAnswerLimit]
     * @param vm вью модель опроса
     */
    fun create(vm: InterviewVM?): InterviewAnswerSelectionProcessor {
        // Without a model there is nothing to select, so the answers are treated as unavailable.
        if (vm == null) {
            return InterviewAnswerUnavailableSelectionProcessor()
        }

        val maxSelectedAnswers = vm.answerLimit
        return when (maxSelectedAnswers) {
            0 -> {
                // ответ недоступен для выбора
                InterviewAnswerUnavailableSelectionProcessor()
            }

            1 -> {
                // один вариант
                InterviewAnswerSingleSelectionProcessor()
            }

            in 2..(Int.MAX_VALUE - 1) -> {
                // несколько вариантов, но в ограниченном количестве
                val selectedAnswersCount = vm.answers
                    .filter { (it as? BaseInterviewAnswerVM)?.isChecked == true }
                    .size
                // The processor is seeded with the number of answers already checked when it is
                // built; e.g. a limit of 3 with one checked answer gives (3, 1), and answers that
                // are not BaseInterviewAnswerVM are not counted.
                InterviewAnswerLimitedMultiSelectionProcessor(
                    maxSelectedAnswers,
                    selectedAnswersCount
                )
            }

            // Int.MAX_VALUE marks no limit, which is why the bounded range above stops one short
            // of it.
            Int.MAX_VALUE -> {
                // все варианты
                InterviewAnswerMultiSelectionProcessor()
            }

            else -> {
                // error throws IllegalStateException, so any negative limit fails at creation
                // time.
                error("InterviewVM.answerLimit should not be negative!")
            }
        }
    }
}
