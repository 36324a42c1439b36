/*
 * Attaches respondent display data to an answer item and returns the same object. Items that are
 * not answer models, and empty respondent lists, pass through unchanged. A small group becomes
 * per-person rows with name and comment or position. A larger group goes to a collage manager
 * created from the injected factory, which also receives the total count including respondents not
 * sent.
 */
package ru.gardetra.sbis.news.data.mapper.interview

import android.content.Context
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewItemVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewRespondentVM
import ru.gardetra.sbis.socnet.generated.Respondent
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

internal class InterviewRespondentMapperImpl(
    private val context: Context,
    private val factory: SocnetPersonCollageLineViewManager.Factory,
    private val respondentPreviewMaxCount: Int
) : InterviewRespondentMapper {

    override fun apply(answer: BaseInterviewItemVM, respondents: List<Respondent>, countMore: Int): BaseInterviewItemVM {
        if (respondents.isNotEmpty() && answer is BaseInterviewAnswerVM) {
            // The threshold is inclusive. With respondentPreviewMaxCount of 3, three respondents
            // become rows and four go to the collage.
            if (respondents.size <= respondentPreviewMaxCount) {
                // Photo URLs are requested as square previews at size S, matching
                // formatPersonPhotoUrl in the collage branch.
                val size = ImageSize.S.getDimenPx(context)
                answer.respondents = respondents.map {
                    val personData = PersonData(it.person,
                            PreviewerUrlUtil.formatImageUrl(it.url, size, size),
                            InitialsStubData.InitialsHelper.createByFullName(it.name))
                    val comment = it.comment
                    // A null or blank comment is replaced by the person's position in the
                    // read-only color. A real comment is shown in the unaccented style color.
                    val emptyComment = comment.isNullOrBlank()
                    InterviewRespondentVM(personData,
                            it.name,
                            if (emptyComment) it.position else it.comment,
                            if (emptyComment) TextColor.READ_ONLY.getValue(context)
                            else StyleColor.UNACCENTED.getTextColor(context)
                    )
                }.asArrayList()
            } else {
                // Each call with a large group creates a fresh manager, replacing any manager the
                // answer held before.
                val manager = factory.createManager()
                val imagedPersons = respondents.map {
                    PersonData(it.person,
                            formatPersonPhotoUrl(it.url),
                            InitialsStubData.InitialsHelper.createByFullName(it.name))
                }
                // The total is the persons passed plus countMore. For example, 10 persons with
                // countMore 25 report 35.
                manager.setDataList(imagedPersons, imagedPersons.size + countMore)
                answer.personCollageViewManager = manager
            }
        }
        return answer
    }

    private fun formatPersonPhotoUrl(photoUrl: String): String? {
        val dimSize = ImageSize.S.getDimenPx(context)
        return PreviewerUrlUtil.formatImageUrl(photoUrl, dimSize, dimSize)
    }
}
