package ru.gardetra.sbis.news.data.mapper.interview

import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.socnet.generated.PossibleAnswer

/**
 * Маппер варианта ответа опроса [PossibleAnswer] во вьюмодель [BaseInterviewAnswerVM].
 */
interface InterviewAnswerMapper {

    /** @SelfDocumented */
    fun apply(answer: PossibleAnswer, isMultipleSelectionAvailable: Boolean): BaseInterviewAnswerVM
}
