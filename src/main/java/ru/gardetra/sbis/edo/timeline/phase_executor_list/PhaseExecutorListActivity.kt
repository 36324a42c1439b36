/*
 * Shows the executor list for one approval phase by hosting PhaseExecutorListFragment. The
 * activity passes a ContentFactory to its base class, and the factory's create inflates the
 * layout, makes the toolbar's left panel close the screen, and closes the screen when the timeline
 * event bus reports a successful rollback. On first creation it reads the PhaseExecutorListConfig
 * that newIntent put into the intent extras and attaches the fragment built from it.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.eventbus.TimelineEvent
import ru.gardetra.sbis.edo.timeline.eventbus.TimelineEventBus
import ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.PhaseExecutorListFragment
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Экран списка исполнителей по этапу события-согласования, выбранного в таймлайне. */
class PhaseExecutorListActivity : TrackingEntryPointActivity<PhaseExecutorListActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    rightInRightOutBehaviour()
), SwipeBackAware {

    companion object {
        /**
         * newIntent writes the config under this key and create reads it back, so both must use
         * the same constant.
         */
        private const val CONFIG_ARG_KEY =
            "PhaseExecutorListActivity.CONFIG_ARG_KEY"

        /**
         * Конструктор [Intent] для запуска исполнителей по этапам в рамках события-согласования в таймлайне.
         * @param context текущий контекст для запуска.
         * @param config данные для формирования экрана.
         */
        internal fun newIntent(context: Context, config: PhaseExecutorListConfig): Intent =
            Intent(context, PhaseExecutorListActivity::class.java)
                .putExtra(CONFIG_ARG_KEY, config)
    }

    class ContentFactory : ActivityContentFactory<PhaseExecutorListActivity> {

        override fun create(
            activity: PhaseExecutorListActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // attachToRoot is true, so the inflated layout is added straight into the parent
            // FrameLayout.
            activity.layoutInflater.inflate(
                R.layout.edotimeline_phase_executor_list_activity,
                parent,
                true
            )

            // The safe call skips toolbar setup when the layout has no view with this id.
            activity.findViewById<Toolbar>(R.id.toolbar)?.apply {
                leftIcon.setSabyIcon(SabyIcon.Icon.arrowBack)
                leftPanel.setOnClickListener {
                    activity.finish()
                }
            }

            // Collection is tied to lifecycleScope, so it stops when the activity is destroyed; it
            // restarts on every create, including recreation.
            activity.lifecycleScope.launch {
                TimelineEventBus.events.collect {
                    // Only CloseAfterSuccessRollback is handled; any other event is ignored.
                    when (it) {
                        is TimelineEvent.CloseAfterSuccessRollback -> {
                            activity.finish()
                        }
                    }
                }
            }

            // After recreation the fragment manager restores the existing fragment, so a new one
            // is added only on first creation.
            if (savedInstanceState == null) {
                val config = activity.intent.extras?.getParcelableUniversally(
                    CONFIG_ARG_KEY,
                    PhaseExecutorListConfig::class.java
                )
                // Without a config there is nothing to show, so the screen closes before any
                // fragment is attached.
                if (config == null) {
                    activity.finish()
                    return
                }

                val fragment = PhaseExecutorListFragment.newInstance(config)
                // The fragment's simple class name is used as its tag.
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
                    .commit()
            }
        }
    }

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED
}
