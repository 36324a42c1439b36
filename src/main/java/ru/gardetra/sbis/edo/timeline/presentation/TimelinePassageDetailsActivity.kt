/*
 * Shows the details of one timeline passage in its own screen. The companion builds the launch
 * Intent, which carries an event's raw data and a passage's raw data as extras. The base activity
 * receives a content factory, a swipe-back behaviour, a theme hook and a transition behaviour.
 * When content is built, ContentFactory inflates a fragment container, sets up the toolbar and
 * places TimelinePassageDetailsFragment with the same two raw data objects. If saved state exists,
 * the factory does not add the fragment again and leaves the existing one to the fragment manager.
 */
package ru.gardetra.sbis.edo.timeline.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.obtainThemeAttrsAndMerge
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Активность, содержащая фрагмент с деталями passage
 */
class TimelinePassageDetailsActivity : TrackingEntryPointActivity<TimelinePassageDetailsActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    object : ActivityBehaviour<TimelinePassageDetailsActivity> {

        /**
         * Hook passed to the base activity, which merges the theme attributes referenced by
         * edoTimelinePassageDetailsTheme into this activity.
         */
        override fun onPreCreate(activity: TimelinePassageDetailsActivity) {
            activity.obtainThemeAttrsAndMerge(R.attr.edoTimelinePassageDetailsTheme)
        }

    },
    rightInRightOutBehaviour()
), SwipeBackAware {

    /**
     * Фабрика объектов [Intent] для запуска активности
     */
    companion object IntentFactory {

        /**
         * Extra keys written by newIntent and read back in ContentFactory.create through these
         * same constants, so renaming one side cannot break the pairing.
         */
        private const val EVENT_RAW_DATA_ARG = "event_raw_data_arg"
        private const val PASSAGE_RAW_DATA_ARG = "passage_raw_data_arg"

        /**
         * Создание намерения для открытия активности [TimelinePassageDetailsActivity]
         */
        internal fun newIntent(context: Context, eventRawData: TimelineEvent.RawData, passageRawData: TimelinePassage.RawData): Intent =
            Intent(context, TimelinePassageDetailsActivity::class.java)
                .putExtra(EVENT_RAW_DATA_ARG, eventRawData)
                .putExtra(PASSAGE_RAW_DATA_ARG, passageRawData)
    }

    // Turns swipe-back on for this screen; it works together with the DefaultSwipeBackBehaviour
    // given to the base class.
    override val strategy = SwipeBackAware.Strategy.ENABLED

    /**
     * Фабрика контента активности
     */
    class ContentFactory : ActivityContentFactory<TimelinePassageDetailsActivity> {

        /**
         * Inflates with attachToRoot set to true, so the container layout becomes a direct child
         * of parent, and the fragment goes into its content_container.
         */
        override fun create(activity: TimelinePassageDetailsActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // Добавляем в parent контейнер для размещения фрагментов
            activity.layoutInflater.inflate(R.layout.edotimeline_default_fragment_container_activity, parent, true)

            // The toolbar lookup is nullable, so a layout without a view with id toolbar skips the
            // toolbar setup instead of failing.
            activity.findViewById<Toolbar>(R.id.toolbar)?.let {
                it.leftIcon.setSabyIcon(SabyIcon.Icon.arrowBack)
                it.leftText.text = activity.getString(R.string.edotimeline_passage_details_screen_title)
                // Tapping the left panel (arrow and title) closes the activity.
                it.leftPanel.setOnClickListener { activity.finish() }
            }

            // Runs only on a fresh start. On recreation the fragment manager restores the fragment
            // that was added earlier, and adding another one here would create a duplicate.
            savedInstanceState ?: kotlin.run {
                val eventRawData =
                        activity.intent.extras?.getParcelableUniversally(EVENT_RAW_DATA_ARG, TimelineEvent.RawData::class.java)
                                ?: kotlin.run {
                                    // Missing extras or missing event data finish the activity and
                                    // return from create without adding a fragment. The toolbar
                                    // and an empty container stay until the activity closes.
                                    activity.finish()
                                    return
                                }

                // Passage data gets the same check; both values must be present before a fragment
                // is built.
                val passageRawData =
                        activity.intent.extras?.getParcelableUniversally(PASSAGE_RAW_DATA_ARG, TimelinePassage.RawData::class.java)
                                ?: kotlin.run {
                                    activity.finish()
                                    return
                                }

                // The raw data is passed on as fragment arguments, which are kept across
                // recreation, so the fragment does not depend on this activity's intent.
                val fragment = TimelinePassageDetailsFragment.InstanceFactory
                        .newInstance(eventRawData, passageRawData)

                // replace uses the fragment's simple class name as its tag. commit is
                // asynchronous, so the fragment attaches after create returns.
                activity.supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content_container, fragment, fragment::class.java.simpleName)
                        .commit()
            }
        }
    }
}
