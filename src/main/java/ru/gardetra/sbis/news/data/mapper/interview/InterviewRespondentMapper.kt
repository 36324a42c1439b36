package ru.gardetra.sbis.news.data.mapper.interview

import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewItemVM
import ru.gardetra.sbis.socnet.generated.Respondent

/**
 * Маппер, дополняющий вьюмодель ответа опроса списком ответивших [Respondent].
 */
interface InterviewRespondentMapper {

    /** @SelfDocumented */
    fun apply(answer: BaseInterviewItemVM, respondents: List<Respondent>, countMore: Int): BaseInterviewItemVM
}
