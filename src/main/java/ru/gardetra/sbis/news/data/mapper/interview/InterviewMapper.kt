package ru.gardetra.sbis.news.data.mapper.interview

import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.Interview

/**
 * Маппер опроса [Interview] во вьюмодель [InterviewVM].
 */
interface InterviewMapper {

    /** @SelfDocumented */
    fun apply(eventUuid: String, interview: Interview, showFinishButton: Boolean): InterviewVM
}
