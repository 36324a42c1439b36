/*
 * Recommended-update banner shown inside a movable dialog panel built by
 * createRecommendedUpdatePanel. The fragment is injected in onCreate, so the button listeners set
 * up in onViewCreated can use the interactor. The accept button opens the current market's app
 * page, or falls back to a single market or a market list panel. The postpone button closes the
 * container. When content closes, the interactor is told whether that close came from the postpone
 * button.
 */
package ru.gardetra.sbis.v_checker.ui.recommended

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.application_redirection.SbisApplicationRedirectionPanelManager
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.api.StubViewFontWeight
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.v_checker.R
import ru.gardetra.sbis.v_checker.SingletonComponentProvider
import ru.gardetra.sbis.v_checker.data.MarketsDataSource
import ru.gardetra.sbis.v_checker.domain.VersionInteractor
import ru.gardetra.sbis.v_checker.util.toIntent
import timber.log.Timber

/**
 * Фрагмент для баннера рекомендованного обновления. Запускается в [ContainerMovableDialogFragment].
 */
internal class RecommendedUpdateFragment : Fragment(R.layout.v_checker_recommended_update_fragment), Content {

    /**
     * Set by inject in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interactor: VersionInteractor

    /**
     * Set only by the postpone button, so any other close reaches postponeRecommendedPanel as
     * false.
     */
    private var isClosedByButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because the button listeners read interactor.
        SingletonComponentProvider.get().recommendedFragmentFactory().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.background = SbisLinearGradientDrawable.createBrandGradient(requireContext())
        view.findViewById<StubView>(R.id.v_checker_version_stub_view)!!.apply {
            content =
                ResourceImageStubContent(
                    R.drawable.v_checker_update_drawable, R.string.v_checker_update_optional_title,
                    R.string.v_checker_update_optional_detail
                )

            messageStyle.size = FontSize.X4L
            messageStyle.weight = StubViewFontWeight.Bold
            detailsFontSize = FontSize.XL
            setScaleOn(false)
        }
        // Prefers an app intent from the market the interactor detects for this context; a missing
        // market or intent falls through to the saved market list.
        view.findViewById<SbisButton>(R.id.v_checker_version_btn_accept)!!.setOnClickListener {
            val curMarket = interactor.findMarket(it.context)
            val appIntent = curMarket?.getAppIntent(it.context)

            if (appIntent != null) {
                launchIntent(appIntent)
            } else {
                val markets = interactor.getMarkets()
                // Exactly one market opens directly; zero or several markets show the selection
                // panel instead.
                when (markets.size) {
                    SINGLE -> launchIntent(markets.first().toIntent())
                    else -> SbisApplicationRedirectionPanelManager.showMarketList(childFragmentManager, MarketsDataSource())
                }
            }
        }
        view.findViewById<SbisButton>(R.id.v_checker_version_btn_postpone)!!.setOnClickListener {
            isClosedByButton = true
            // If the fragment is not inside a Closeable container, nothing closes, but the flag
            // stays set.
            ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
        }
    }

    override fun onBackPressed(): Boolean = false

    override fun onCloseContent() {
        lifecycleScope.launch {
            // NonCancellable keeps the postpone call running if lifecycleScope is cancelled while
            // it is in progress.
            withContext(NonCancellable) { interactor.postponeRecommendedPanel(isClosedByButton) }
        }
    }

    private fun launchIntent(intent: Intent) {
        try {
            // ActivityNotFoundException means no installed app handles the intent; it is logged
            // and shown as an error popup instead of crashing.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                getString(R.string.v_checker_update_market_open_error)
            )
        }
    }

    @Parcelize
    class Creator : ContentCreatorParcelable {
        override fun createFragment(): Fragment = create()
    }

    companion object {
        private const val SINGLE = 1

        private fun create() = RecommendedUpdateFragment()

        /**
         * The panel opens instantly, sizes itself to its content, can close on its own and
         * recreates this fragment through the parcelable Creator.
         */
        fun createRecommendedUpdatePanel(): ContainerMovableDialogFragment = ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setMovablePanelTheme(R.style.VCheckerPanelStyle)
            .setAutoCloseable(true)
            .setContentCreator(RecommendedUpdateFragment.Creator())
            .build()
    }
}
