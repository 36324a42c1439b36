/*
 * Shows the answers to one interview question and lets the user open respondent lists and
 * profiles. A Dagger component built from the three UUID arguments supplies the presenter. The
 * presenter pushes an InterviewVM into setContent, which binds it and routes clicks from the
 * voting view back to the presenter. The presenter then calls openRespondentListForAnswer or
 * openRespondentProfile.
 */
package ru.gardetra.sbis.news.ui.interviewdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.news.databinding.NewsFragmentInterviewDetailsBinding
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.di.interviewdetails.DaggerInterviewDetailsComponent
import ru.gardetra.sbis.news.di.interviewdetails.InterviewDetailsModule
import ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewRespondentVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.DelegateAttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.PopupNotification
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Фрагмент вывода деталей опроса (ответов на конкретный вопрос).
 */
internal class InterviewDetailsFragment :
        BasePresenterFragment<InterviewDetailsContract.View, InterviewDetailsContract.Presenter>(),
        InterviewDetailsContract.View {

    /**
     * This binding is created in onCreateView, so it must exist before setContent or
     * configureAttachments touch it.
     */
    private lateinit var mContentBinding: NewsFragmentInterviewDetailsBinding

    /**
     * These getters read the arguments on every access and throw if a UUID is missing.
     */
    private val eventUuid: String
        get() = requireArguments().getString(EVENT_UUID_ARG)!!

    private val interviewUuid: String
        get() = requireArguments().getString(INTERVIEW_UUID_ARG)!!

    private val questionUuid: String
        get() = requireArguments().getString(QUESTION_UUID_ARG)!!

    //region Overrides
    override fun getPresenterView() = this

    /**
     * There is nothing to inject, because the presenter is built directly in createPresenter.
     */
    override fun inject() {
        // No-op
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentBinding = NewsFragmentInterviewDetailsBinding.inflate(inflater, container, false)

        configureAttachments()

        return mContentBinding.root
    }
    //endregion

    //region InterviewDetailsContract.View
    override fun setContent(vm: InterviewVM?) {
        // A null view model still sets a toolbar, with an empty title.
        mContentBinding.newsToolbar.content =
            SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(vm?.voteName.orEmpty()))
        // The back button goes through the activity's back handling, so the fragment gets its own
        // chance to handle it first.
        mContentBinding.newsToolbar.backBtn?.setOnClickListener { requireActivity().onBackPressed() }
        mContentBinding.vm = vm
        mContentBinding.newsVotingView.onInterviewRespondentClickListener =
            object : VotingAnswerCollectionLayout.OnInterviewRespondentClickListener {
            override fun onRespondentCollageClicked(vm: BaseInterviewAnswerVM) {
                presenter.onRespondentCollageClick(vm)
            }

            override fun onRespondentPreviewClicked(vm: InterviewRespondentVM) {
                presenter.onRespondentClick(vm)
            }
        }
        // The bindings are applied immediately, so the new view model is shown without waiting for
        // the next frame.
        mContentBinding.executePendingBindings()
    }

    override fun showLoadingFailedError(e: String?) {
        // A null message shows nothing.
        if (e != null) {
            PopupNotification.showError(requireContext(), e)
        }
    }

    override fun openRespondentListForAnswer(interviewUuid: String, questionUuid: String) {
        // The rating details screen is built for a VOTE rating of this interview and question. It
        // is given VoteRatingStyleFactory, which throws if asked for any style.
        val rating = SocnetRatingPlugin.feature
                .getRatingDetailsCreator(RatingType.VOTE, interviewUuid, VoteRatingStyleFactory(), questionUuid)

        // The screen opens below the action bar under the shared rating tag. The soft input pans
        // the content instead of resizing it.
        ContainerUtil.showInContainer(requireContext(),
                rating,
                requireFragmentManager(),
                false,
                InterviewDetailsContract.INTERVIEW_RATING_DETAILS_FRAGMENT_TAG,
                VisualParamsBuilder().belowActionBar().build(),
                sheetSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun openRespondentProfile(vm: InterviewRespondentVM) {
        // Nothing opens when the respondent has no UUID, or when the person card intent factory is
        // absent or returns no intent.
        vm.respondentData.uuid?.let {
            startActivity(NewsSingletonComponentProvider.get().dependency.personCardIntentFactory?.createPersonCardIntent(
                requireContext(), it
            ) ?: return)
        }
    }
    //endregion

    //region Other stuff
    private fun configureAttachments() {
        // A new view pool is made on every view creation and shared by the voting view's
        // attachment lists.
        val pool = RecyclerView.RecycledViewPool()
        val helper = createAttachmentOpenHelper()
        mContentBinding.newsVotingView.configureAttachments(helper, pool)
    }

    private fun createAttachmentOpenHelper(): AttachmentOpenHelper = DelegateAttachmentOpenHelper.Factory
        .mediaAndFiles(NewsSingletonComponentProvider.get().dependency,
            NewsSingletonComponentProvider.get().moduleConfiguration?.attachmentOpenerConfiguration)

    /**
     * The module receives the UUID arguments, so the arguments must be set before the presenter is
     * created.
     */
    override fun createPresenter(): InterviewDetailsContract.Presenter {
        return DaggerInterviewDetailsComponent.factory()
                .create(SbisThemedContextFactory.createFrom(this),
                        NewsSingletonComponentProvider.get(),
                        InterviewDetailsModule(eventUuid, interviewUuid, questionUuid)
                )
                .presenter
    }
    //endregion

    /**
     * Создание фрагмента.
     *
     * @param eventUuid     UUID события.
     * @param interviewUuid UUID опроса.
     * @param questionUuid  UUID вопроса.
     */
    @Suppress("WeakerAccess")
    companion object {
        const val EVENT_UUID_ARG = "InterviewDetailsFragment.EVENT_UUID_ARG"
        const val INTERVIEW_UUID_ARG = "InterviewDetailsFragment.INTERVIEW_UUID_ARG"
        const val QUESTION_UUID_ARG = "InterviewDetailsFragment.QUESTION_UUID_ARG"

        /**
         * Null values are stored as given, but the fragment's UUID getters will throw when they
         * read them.
         */
        fun newInstance(eventUuid: String?, interviewUuid: String?, questionUuid: String?): Fragment =
                InterviewDetailsFragment().also {
                    it.arguments = Bundle().apply {
                        putString(EVENT_UUID_ARG, eventUuid)
                        putString(INTERVIEW_UUID_ARG, interviewUuid)
                        putString(QUESTION_UUID_ARG, questionUuid)
                    }
                }
    }

    /** Фабрика стилей рейтинга для голосования: стили не поддерживаются. */
    class VoteRatingStyleFactory : RatingStyleFactory {

        /**
         * Every method of the factory ends here by throwing IllegalStateException.
         */
        private fun unsupported(): Nothing =
            throw IllegalStateException("Vote rating style cannot be created, invalid fragment state")

        override fun createIcons(type: RatingType): RatingStyleFactory.Icons = unsupported()

        override fun createStyle(type: RatingType): Int = unsupported()

        override fun createTextAppearanceStyle(type: RatingType): Int = unsupported()
    }
}
