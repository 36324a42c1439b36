/*
 * Hosts the news card screen and drives the repost wizard. On first creation it adds the card
 * fragment, built from its own arguments, into the container. On every view creation it builds a
 * wizard from the transfer model, the tablet flag and a router, and restores the wizard's state
 * when a saved bundle exists. Back presses, option clicks, dialog buttons and repost callbacks are
 * forwarded to the wizard, which is destroyed together with the view.
 */
package ru.gardetra.sbis.news.ui.newscard.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.base_components.activity.swipeback.ActivitySwipeBackAware
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment
import ru.gardetra.sbis.news.NewsActivity
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newscard.NewsCardFragment
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.repost.wizard.NewsRepostWizard
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardHolder
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardRouter
import ru.gardetra.sbis.socnet.generated.PublicationDestination
import ru.gardetra.sbis.socnet_common.util.dispatchChildKeyboardEvents
import ru.gardetra.sbis.socnet_common.util.SocnetThemeUtil

/**
 * Фрагмент-контейнер для отображения [NewsCardFragment] с возможностью отображения [UniversalImmutableOptionsContentFragment].
 *
 *
 */
internal class NewsCardHostFragment : Fragment(),
        FragmentBackPress,
        AdjustResizeHelper.KeyboardEventListener,
        RepostWizardHolder,
        ActivitySwipeBackAware,
        UniversalImmutableOptionsContentFragment.OptionListener,
        ConfirmationButtonHandler {

    /**
     * Помощник в цепочке создания репоста соцкарточки.
     */
    private var repostWizard: NewsRepostWizard? = null

    /**
     * True only on a tablet device whose arguments carry the tablet_action flag; missing arguments
     * or a missing flag give false.
     */
    private val isTablet :Boolean
    get() = DeviceConfigurationUtils.isTablet(requireContext()) && arguments?.getBoolean("tablet_action") ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as? NewsActivity)?.let {
            // The transparent status bar is set up only when the host activity is a NewsActivity,
            // and before the superclass call runs.
            with(SocnetThemeUtil) { it.setupTransparentInsetStatusBar() }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.news_fragment_container, container, false)

        // Adding the child only when there is no saved state avoids a duplicate, since the
        // fragment manager restores the existing child itself.
        if (savedInstanceState == null) {
            arguments?.apply {
                val newsFragment = NewsCardFragment.newInstance(this)
                childFragmentManager
                        .beginTransaction()
                        .add(R.id.news_content_container, newsFragment, "NewsCardFragment.FRAGMENT_TAG")
                        .commit()
            }
        }
        // Модель может отсутствовать в аргументах.
        val permalink = arguments?.getParcelable<NewsCardTransferModel>("NewsActivity.TRANSFER_MODEL_EXTRA")
        // The wizard is recreated with each view, so its state must be restored from the bundle
        // here and saved in onSaveInstanceState.
        repostWizard = NewsRepostWizard(permalink, isTablet, RepostWizardRouter(this)).apply {
            savedInstanceState?.let { onRestoreInstanceState(it) }
        }

        return view
    }

    override fun onBackPressed(): Boolean {
        // While a repost is in progress, back goes to the wizard and is always consumed; otherwise
        // the card fragment decides, and false is returned if it is absent or not back-aware.
        if (repostWizard?.isOnRepostCreation() == true) {
            repostWizard?.handleBackPress()
            return true
        }

        (childFragmentManager.findFragmentByTag("NewsCardFragment.FRAGMENT_TAG") as? FragmentBackPress)?.let {
            return it.onBackPressed()
        }
        return false
    }

    override fun onDestroyView() {
        repostWizard?.destroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        repostWizard?.onSaveInstanceState(outState)
    }

    /**
     * Keyboard open and close both delegate to dispatchChildKeyboardEvents, differing only in the
     * boolean flag.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        dispatchChildKeyboardEvents(keyboardHeight, true)

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        dispatchChildKeyboardEvents(keyboardHeight, false)

    /**
     * The index is matched against PublicationDestination ordinals, so index 0 selects the first
     * constant; an index with no matching ordinal makes first throw NoSuchElementException.
     */
    override fun onOptionClick(index: Int) {
        repostWizard?.onPassRecipientTypeSelectionStage(
                PublicationDestination.values().first {
                    it.ordinal == index
                })
    }

    override fun finishRepostCreationProcess() {
        repostWizard?.onPassFinalRepostCreationStage()
    }

    override fun initRepostCreationProcess(wizardParams: RepostWizardParams) {
        repostWizard?.startRepostCreationProcess(wizardParams)
    }

    override fun showReSelectionRecipientsFragment() {
        repostWizard?.onRepeatRecipientSelectionStage()
    }

    /**
     * Нажатия кнопок диалоговых окон обрабатываются в [repostWizard].
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        repostWizard?.onButtonClick(tag, id, sbisContainer)
    }

    companion object {

        /**
         * The bundle becomes the arguments, which also feed the card fragment and the wizard's
         * transfer model.
         */
        @JvmStatic
        fun newInstance(newsCardDismissParams: Bundle?): NewsCardHostFragment =
            NewsCardHostFragment().apply {
                arguments = newsCardDismissParams
            }
    }
}
