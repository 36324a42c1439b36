/*
 * Routes navigation requests from the news list to filters, complaints, reactions, web links, the
 * news creator and the news card. Most actions run inside executeOnFragment or executeOnActivity,
 * inherited from AbstractSocnetRouter, and open their screens through the fragment's child
 * fragment manager or context. The three constructor values decide the path: optional features in
 * NewsDependency gate the reaction actions, the nullable configuration feeds the filter, and
 * isTablet picks how the news card and sub-content are handled.
 */
package ru.gardetra.sbis.news.ui.newslist.router

import android.view.Gravity
import java.util.UUID

import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.IntentUtils
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.ui.SubContentProvider
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.host.NewsCardHostFragment
import ru.gardetra.sbis.news.ui.newsfilter.NewsFilterFragment
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenu
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuItemClickListener
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuModel
import ru.gardetra.sbis.news.util.showFragmentInOverlay
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter
import ru.gardetra.sbis.socnet_common.router.FragmentTransactionAnimations
import ru.gardetra.sbis.socnet_common.util.ContainerMovableUtil
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Реализация маршрутизатора для переходов из ленты новостей.
 */
internal class NewsListRouterImpl(
        private val dependency: NewsDependency,
        private val configuration: NewsModuleConfiguration?,
        private val isTablet: Boolean
) : AbstractSocnetRouter(), NewsListRouter {

    /**
     * The filter opens as a movable panel in the fragment's child fragment manager under a fixed
     * tag; when configuration is null, the filter creator receives a null filter configuration.
     */
    override fun showNewsFilter() =
            executeOnFragment { fragment ->
                ContainerMovableUtil.showInContainer(
                        context = fragment.requireContext(),
                        contentCreator = NewsFilterFragment.Creator(configuration?.newsFilterConfiguration),
                        fragmentManager = fragment.childFragmentManager,
                        isInstant = false,
                        fragmentTag = "NEWS_FILTER_TAG",
                        customVisualParams = VisualParamsBuilder()
                                .setBoundingRectFromParentFragment()
                                .gravity(Gravity.TOP)
                                .belowActionBar()
                                .build()
                                .apply {
                                    // The panel keeps horizontal margins and takes its fixed width
                                    // from the modal windows module's standard modal window width
                                    // resource.
                                    needHorizontalMargin = true
                                    fixedWidth = ru.gardetra.sbis.modalwindows.R.dimen.modalwindows_standard_modal_window_width
                                },
                        movablePanelThemeRes = R.style.NewsFilterPanelTheme
                )
            }

    override fun showComplainDialog(counterId: UUID) =
            executeOnFragment { fragment ->
                dependency.showComplainFragment(
                        fragmentManager = fragment.childFragmentManager,
                        useCase = ComplainUseCase.News(counterId)
                )
            }

    override fun showReactionList(counterId: UUID) {
        // If the reactions feature is absent, the call does nothing and no fragment is used.
        dependency.reactionsFeature?.let { reactionsFeature ->
            executeOnFragment { fragment ->
                reactionsFeature.showReactionAuthorsPanel(fragment.childFragmentManager, counterId)
            }
        }
    }

    override fun showReactionPanel(
            model: NewsReactionMenuModel,
            itemClickListener: NewsReactionMenuItemClickListener
    ) {
        // Uses the same guard as showReactionList, although the panel itself is shown by
        // NewsReactionMenu rather than by the feature, so disabling reactions also hides this
        // panel.
        if (dependency.reactionsFeature == null) return
        executeOnFragment { fragment ->
            NewsReactionMenu.show(fragment.requireContext(), fragment.childFragmentManager, model, itemClickListener)
        }
    }

    override fun showViewsReactionDialog(counterId: UUID, anchorViewTag: String) =
            executeOnFragment { fragment ->
                dependency.ratingFeature.showViewsReactionDialog(
                        context = fragment.requireContext(),
                        fragmentManager = fragment.childFragmentManager,
                        newsUuid = counterId,
                        viewTag = anchorViewTag
                )
            }

    override fun showWebLink(url: String) {
        // Passes the url straight to the open-link controller, with no fragment or activity
        // involved.
        dependency.openLinkController.processAndForget(url)
    }

    override fun showLinkInWebView(data: WebViewData) {
        // A link flagged openAsLink goes through showWebLink, so its title is ignored; the return
        // keeps the WebView from opening as well.
        if (data.openAsLink) {
            showWebLink(data.url)
            return
        }
        executeOnFragment { fragment ->
            dependency.showWebViewActivity(
                    fragment.requireContext(),
                    data.url,
                    WebViewConfiguration.getDefaultFullScreen(data.title)
            )
        }
    }

    override fun showNewsCard(uuid: String, transferModel: NewsCardTransferModel) {
        executeOnFragment { fragment ->
            val newsDetailIntent = IntentUtils.getNewsIntent(uuid, transferModel)
            val containerIdProvider = dependency.hierarchyContainerIdProvider
            // Branch order matters: a non-null hierarchy container provider wins even on a tablet,
            // so the sub-content path runs only when that provider is null.
            when {
                containerIdProvider != null -> {
                    val activity = fragment.requireActivity()
                    val detailFragment = NewsCardHostFragment.newInstance(newsDetailIntent.extras)
                    // The overlay is tried first; only when showFragmentInOverlay returns false is
                    // the card pushed onto the back stack in the provider's container frame,
                    // sliding in and out from the right.
                    if (!showFragmentInOverlay(activity, detailFragment))
                        addFragmentWithBackStack(
                                activity,
                                detailFragment,
                                containerIdProvider.containerFrameId,
                                FragmentTransactionAnimations.rightInRightOutAnimations()
                        )
                }
                // The parent fragment is checked before the activity for SubContentProvider; if
                // neither implements it, the card starts as an ordinary activity, and the
                // "tablet_action" extra is added only when a provider is found.
                isTablet -> {
                    (fragment.parentFragment as? SubContentProvider ?: fragment.activity as? SubContentProvider)
                            ?.let { provider ->
                                newsDetailIntent.putExtra("tablet_action", true)
                                provider.showSubContentByIntent(newsDetailIntent)
                            } ?: fragment.startActivity(newsDetailIntent)
                }
                else -> fragment.startActivity(newsDetailIntent)
            }
        }
    }

    /**
     * The creator intent is built from the activity rather than a fragment, so this action uses
     * executeOnActivity.
     */
    override fun showNewsCreator() =
            executeOnActivity { activity ->
                startActivity(IntentUtils.getCreateNewsIntent(activity))
            }

    override fun showInterviewDetails(model: InterviewVM) {
        executeOnFragment { _ -> }
    }

    override fun invalidateSubContent() {
        // On phones this does nothing; on tablets the fragment's view is redrawn, and a fragment
        // with no view is skipped.
        if (isTablet) {
            executeOnFragment { fragment -> fragment.view?.invalidate() }
        }
    }
}
