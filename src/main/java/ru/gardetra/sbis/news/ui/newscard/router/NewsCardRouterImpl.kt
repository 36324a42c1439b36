/*
 * Implements navigation for the news card screen: each action runs against the card's fragment or
 * activity through executeOnFragment or executeOnActivity, or calls startActivity directly. Hosts
 * are found by walking from the card fragment to its parent fragment, activity, grandparent
 * fragment and the parent's activity, taking the first that implements the needed interface.
 * isTablet decides how closeCard dismisses the card. Optional providers and features come from
 * NewsDependency, and when one of them is null the matching action does nothing.
 */
package ru.gardetra.sbis.news.ui.newscard.router

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import android.content.Intent
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.master_detail.DetailFragmentManager
import ru.gardetra.sbis.news.IntentUtils
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.ui.SubContentProvider
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardHolder
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.news.util.closeFragmentInOverlay
import ru.gardetra.sbis.news.util.showFragmentInOverlay
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsActivity
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsFragment
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.router.FragmentTransactionAnimations
import ru.gardetra.sbis.socnet_common.util.showSafely
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/** Реализация навигации экрана новости */
class NewsCardRouterImpl(
    private val dependency: NewsDependency,
    private val isTablet: Boolean
) :
    AbstractSocnetRouter(),
    NewsCardRouter {

    /**
     * Hosts are checked in this order: parent fragment, activity, grandparent fragment, then the
     * parent's activity. The first match wins, and the result is null when none of them is a
     * DetailFragmentManager.
     */
    private val Fragment.externalMasterDetailProvider: DetailFragmentManager?
        get() = parentFragment as? DetailFragmentManager
            ?: activity as? DetailFragmentManager
            ?: parentFragment?.parentFragment as? DetailFragmentManager
            ?: parentFragment?.activity as? DetailFragmentManager

    /**
     * Uses the same lookup order as externalMasterDetailProvider, and only closeCard reads it, on
     * tablets.
     */
    private val Fragment.subContentProvider: SubContentProvider?
        get() = parentFragment as? SubContentProvider
            ?: activity as? SubContentProvider
            ?: parentFragment?.parentFragment as? SubContentProvider
            ?: parentFragment?.activity as? SubContentProvider

    /**
     * Closing is attempted in a fixed order: an overlay first, then the tablet sub-content or
     * master-detail detail, and on phones the back stack or a back press. Nothing happens if the
     * fragment is no longer added.
     */
    override fun closeCard() {
        executeOnFragment { fragment ->
            if (fragment.isAdded) {
                val overlayActivity = fragment.activity
                // When the overlay closes the card, the method returns, so the tablet or phone
                // path never runs a second close.
                if (overlayActivity != null && closeFragmentInOverlay(overlayActivity)) return@executeOnFragment
                if (isTablet) {
                    // The master-detail removal runs only when the Elvis operator sees null:
                    // either no SubContentProvider is found or removeSubContent yields null.
                    fragment.subContentProvider?.removeSubContent() ?: fragment.externalMasterDetailProvider?.removeDetailFragment()
                } else {
                    fragment.activity?.let {
                        // A back press is dispatched only when popBackStackFragmentIfNeed returns
                        // false.
                        if (!popBackStackFragmentIfNeed(it)) {
                            it.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
        }
    }

    override fun openEditor(newsUuid: UUID, requestCode: Int) {
        // The result is delivered to the activity, not the fragment, and is matched by
        // requestCode.
        executeOnActivity { startActivityForResult(IntentUtils.getEditNewsIntent(it, newsUuid), requestCode) }
    }

    /**
     * The wizard runs in the card's host (parent fragment or activity) that implements
     * [RepostWizardHolder].
     */
    override fun openRepostWizard(params: RepostWizardParams) =
        executeOnFragment { fragment ->
            (fragment.parentFragment as? RepostWizardHolder ?: fragment.activity as? RepostWizardHolder)
                ?.initRepostCreationProcess(params)
        }

    /**
     * Nothing is shown if hierarchyContainerIdProvider, companyFragmentProvider or the fragment it
     * returns is null. requireActivity throws if the card is detached.
     */
    override fun showChannelCard(channelUuid: UUID) = executeOnFragment { fragment ->
        dependency.hierarchyContainerIdProvider?.let { hierarchyContainerIdProvider ->
            dependency.companyFragmentProvider?.getCompanyDetailFragment(channelUuid)?.let { fragmentToAdd ->
                val activity = fragment.requireActivity()
                // The channel card goes into an overlay when possible. Otherwise it is added to
                // containerFrameId on the back stack with right-in/right-out animations.
                if (!showFragmentInOverlay(activity, fragmentToAdd)) {
                    addFragmentWithBackStack(
                        activity,
                        fragmentToAdd,
                        hierarchyContainerIdProvider.containerFrameId,
                        FragmentTransactionAnimations.rightInRightOutAnimations()
                    )
                }
            }
        }
    }

    override fun showComplainDialog(newsUuid: UUID) = executeOnFragment {
        // Showing the dialog through childFragmentManager ties its lifecycle to the card fragment.
        dependency.showComplainFragment(it.childFragmentManager, ComplainUseCase.News(newsUuid))
    }

    override fun showViewsReactionDialog(counterId: UUID, anchorViewTag: String?) = executeOnFragment {
        // counterId is passed as the newsUuid argument.
        dependency.ratingFeature.showViewsReactionDialog(
            context = it.requireContext(),
            fragmentManager = it.childFragmentManager,
            newsUuid = counterId,
            viewTag = anchorViewTag
        )
    }

    /**
     * The dialog's tag and the tag given to showSafely are the same string. Pressing OK pops the
     * container's parentFragmentManager back stack.
     */
    override fun showLoadingErrorDialog(@StringRes errorMessageRes: Int, @StringRes causeMessageRes: Int) =
        executeOnFragment { fragment ->
            ConfirmationDialog.UseCase.OkDialog(
                fragment.getString(errorMessageRes),
                fragment.getString(causeMessageRes),
                ConfirmationDialogStyle.PRIMARY,
                "LOADING_ERROR_DIALOG_TAG"
            ) { container, _ ->
                container.parentFragmentManager.popBackStack()
            }.showSafely(fragment.childFragmentManager, "LOADING_ERROR_DIALOG_TAG")
        }

    override fun showReactionPanel(counterId: UUID, target: View) {
        // The reactions feature is checked before executeOnFragment, so a null feature means no
        // picker and no fragment access.
        dependency.reactionsFeature?.let { reactionsFeature ->
            executeOnFragment { fragment ->
                reactionsFeature.showReactionSmallPicker(fragment.childFragmentManager, counterId, target, ReactionEntity.NEWS)
            }
        }
    }

    override fun showShareOutDialog(url: String) {
        // Unlike most methods here, this call does not go through executeOnFragment.
        startActivity(CommonUtils.getShareLinkDialogIntent(url))
    }

    override fun showRepost(uuid: String, transferModel: NewsCardTransferModel) {
        startActivity(
            IntentUtils.getNewsIntent(
                uuid,
                transferModel
            )
        )
    }

    /**
     * The event, interview and question ids are sent as extras, keyed by the constants that
     * InterviewDetailsFragment defines.
     */
    override fun showInterviewDetails(model: InterviewVM) {
        executeOnFragment { fragment ->
            fragment.startActivity(
                Intent(fragment.requireContext(), InterviewDetailsActivity::class.java)
                    .putExtra(InterviewDetailsFragment.EVENT_UUID_ARG, model.eventUuid)
                    .putExtra(InterviewDetailsFragment.INTERVIEW_UUID_ARG, model.interviewUuid)
                    .putExtra(InterviewDetailsFragment.QUESTION_UUID_ARG, model.questionUuid)
            )
        }
    }

    override fun showLinkInWebView(url: String, title: String?) {
        // The default full-screen configuration gets the title as given, so it may be null.
        executeOnFragment {
            dependency.showWebViewActivity(
                it.requireContext(),
                url,
                WebViewConfiguration.getDefaultFullScreen(title)
            )
        }
    }
}
