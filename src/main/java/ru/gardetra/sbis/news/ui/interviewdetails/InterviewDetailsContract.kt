/*
 * Pairs the interview details screen with its presenter. The presenter turns respondent clicks
 * into navigation calls on the view.
 */
package ru.gardetra.sbis.news.ui.interviewdetails

import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewRespondentVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Контракт фрагмента [InterviewDetailsFragment].
 */
interface InterviewDetailsContract {

    interface View {
        fun setContent(vm: InterviewVM?)
        fun showLoadingFailedError(e: String?)
        fun openRespondentListForAnswer(interviewUuid: String, questionUuid: String)
        fun openRespondentProfile(vm: InterviewRespondentVM)
    }

    /**
     * The presenter receives the collage and single-respondent clicks forwarded by the fragment.
     */
    interface Presenter : BasePresenter<View> {
        fun onRespondentCollageClick(vm: BaseInterviewAnswerVM)
        fun onRespondentClick(vm: InterviewRespondentVM)
    }

    companion object {
        /**
         * This tag identifies the respondent rating screen that the fragment opens in a container.
         */
        const val INTERVIEW_RATING_DETAILS_FRAGMENT_TAG = "InterviewDetailsFragment.RATING_DETAILS_FRAGMENT_TAG"
    }
}
