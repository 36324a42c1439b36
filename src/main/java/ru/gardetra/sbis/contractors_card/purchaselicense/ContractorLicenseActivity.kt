/*
 * Opens the license purchase screen by handing the base entry-point activity a content factory,
 * swipe-back support and a pair of slide animations for opening and closing. When the base
 * activity builds its content, the factory colors the status bar, inflates a layout that holds the
 * purchase fragment, switches that fragment to its web view state and registers a back handler.
 * Each back press goes to the fragment first. Only if the fragment does not consume it does the
 * handler step aside so the dispatcher's next handler or the default behaviour runs.
 */
package ru.gardetra.sbis.contractors_card.purchaselicense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Контрактор: покупка лицензии.
 */
internal class ContractorLicenseActivity : TrackingEntryPointActivity<ContractorLicenseActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    PendingTransitionBehaviour(
        ru.gardetra.sbis.design.R.anim.right_in to ru.gardetra.sbis.design.R.anim.left_out,
        ru.gardetra.sbis.design.R.anim.nothing to ru.gardetra.sbis.design.R.anim.right_out
    )
), SwipeBackAware {

    /**
     * Swipe-back is switched on for this screen, so the screen can also be closed by a swipe
     * gesture.
     */
    override val strategy = SwipeBackAware.Strategy.ENABLED

    companion object {
        /**
         * Builds an intent with no extras. Callers start it themselves, and the screen always
         * opens in the web view state set in the factory.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ContractorLicenseActivity::class.java)
        }
    }

    /**
     * Фабрика содержимого активити.
     */
    class ContentFactory : ActivityContentFactory<ContractorLicenseActivity> {

        /**
         * Assigned in create. The back callback reads it, so it must not be touched before create
         * has run.
         */
        private lateinit var fragment: ContractorLicenseFragment

        override fun create(activity: ContractorLicenseActivity, parent: FrameLayout, state: Bundle?) {
            // The color comes from a theme attribute, so the status bar follows the current theme
            // and does not use a fixed color.
            StatusBarHelper.setStatusBarColor(
                activity,
                ThemeUtil.getThemeColorInt(activity, ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor)
            )
            StatusBarHelper.setLightMode(activity)

            val inflater = activity.layoutInflater
            // Inflates into parent with attachToRoot set to true. The lookup on the next line
            // depends on this layout declaring a fragment with that id, and the cast fails if that
            // fragment is of another type.
            inflater.inflate(R.layout.contractor_card_activity_contractor_license, parent, true)
            fragment = activity.supportFragmentManager.findFragmentById(R.id.contractor_card_license_fragment) as ContractorLicenseFragment
            // Without this call the fragment keeps its default state 0, which is the stub state.
            fragment.setState(ContractorLicenseFragment.STATE_WEB_VIEW)
            // The activity is passed as lifecycle owner, so the callback is tied to the activity's
            // lifecycle.
            activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (fragment.onBackPressed()) {
                        return
                    }
                    // Disabling the callback lets the re-dispatch skip it and reach the next
                    // handler or the default action. Without this step the same callback would
                    // receive the call again. The finally block turns it back on even if the
                    // dispatch throws.
                    isEnabled = false
                    try {
                        activity.onBackPressedDispatcher.onBackPressed()
                    } finally {
                        isEnabled = true
                    }
                }
            })
        }
    }
}
