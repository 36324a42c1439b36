/*
 * Hosts the city selector screen. The companion builds the launch intent, putting the current city
 * under an extra key. On creation, ContentFactory hands off to Delegate, which inflates a fragment
 * container into the parent. On a fresh start only, Delegate adds the selector fragment with that
 * city. The activity enables swipe-back and passes the right-in/right-out behaviour to its base
 * class.
 */
package ru.gardetra.sbis.city_selector.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory

class CitySelectorActivity: AdjustResizeEntryPointActivity<CitySelectorActivity>(
    ContentFactory(),
    rightInRightOutBehaviour()
), SwipeBackAware
{
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED
    companion object : CitySelectorIntentFactory {

        override fun createCitySelectorIntent(context: Context, currentCity: String?): Intent {
            // getCityNameFromExtras reads back this same key literal, and createIntentForResult
            // writes its result under it too. A null currentCity is stored as a null extra, so the
            // fragment then receives null.
            return Intent(context, CitySelectorActivity::class.java).putExtra("CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY", currentCity)
        }
    }

    class ContentFactory : ActivityContentFactory<CitySelectorActivity> {
        override fun create(activity: CitySelectorActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            Delegate(activity, parent, savedInstanceState).run()
        }

        class Delegate(
            private val activity: CitySelectorActivity,
            private val parent: FrameLayout,
            private val savedInstanceState: Bundle?
        ) {
            private fun getCityNameFromExtras(): String? = (activity.intent.extras?.getString("CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY"))

            private fun placeFragment(currentCityName: String? = null) {
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.base_components_content_container, createCitySelectorFragment(activity.resources, currentCityName), "city_selector_fragment")
                    .commit()
            }

            fun run() {
                activity.layoutInflater.inflate(R.layout.base_components_activity_fragment_container, parent, true)

                // After recreation the fragment manager restores the existing fragment from saved
                // state, so adding it again would stack a second selector under the same tag.
                if (savedInstanceState == null) {
                    placeFragment(getCityNameFromExtras())
                }
            }
        }
    }
}
