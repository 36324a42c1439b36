package ru.gardetra.sbis.news.view.votingview.answercollection.selection

import ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout
import ru.gardetra.sbis.news.view.votingview.votingitem.InterviewCheckableItem

/**
 * Процессор для обработки выбора пользователем того или иного варианта ответа голосования.
 */
interface InterviewAnswerSelectionProcessor {

    /**
     * Обработать клик на вариант ответа.
     *
     * @param item элемент ответа, единственный или из множества
     * @return результат обработки клика. Если лейаут не изменился - [SelectionResult.NotChanged]
     * и в каждом из других случаев - соотвествующий результат.
     */
    fun processSelection(item: InterviewCheckableItem, layout: VotingAnswerCollectionLayout): SelectionResult
}
