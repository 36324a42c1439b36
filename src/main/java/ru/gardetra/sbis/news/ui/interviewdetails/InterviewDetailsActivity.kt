/*
 * Shows InterviewDetailsFragment full screen. The event, interview and question UUIDs travel from
 * getIntent through the intent extras into the fragment's arguments. Back presses are offered to
 * the fragment, found by its tag, before the default handling runs. Closing plays a slide-out exit
 * animation.
 */
package ru.gardetra.sbis.news.ui.interviewdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsFragment.Companion.EVENT_UUID_ARG
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsFragment.Companion.INTERVIEW_UUID_ARG
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsFragment.Companion.QUESTION_UUID_ARG

/**
 * Контейнер для [InterviewDetailsFragment].
 */
internal class InterviewDetailsActivity : TrackingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ru.gardetra.sbis.news.R.layout.news_activity_interview_details)

        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation.
        if (savedInstanceState == null) {
            val extras = intent.extras

            // Without extras the fragment could not get its UUIDs. The problem is reported and the
            // activity closes before any fragment is added.
            if (extras == null) {
                CommonUtils.handleException(IllegalArgumentException(
                        "Extras for ${InterviewDetailsActivity::class.java.canonicalName} is not specified"
                ))
                finish()
                return
            }

            val eventUuid = extras.getString(EVENT_UUID_ARG)
            val interviewUuid = extras.getString(INTERVIEW_UUID_ARG)
            val questionUuid = extras.getString(QUESTION_UUID_ARG)
            val fragment = InterviewDetailsFragment.newInstance(eventUuid, interviewUuid, questionUuid)

            // The canonical class name is used as the tag so that onBackPressed can find the same
            // fragment again.
            supportFragmentManager
                    .beginTransaction()
                    .add(ru.gardetra.sbis.news.R.id.news_content_container,
                            fragment,
                            InterviewDetailsFragment::class.java.canonicalName)
                    .commit()
        }
    }

    override fun onBackPressed() {
        // With no tagged fragment, the default back handling runs at once. Otherwise it runs only
        // when the fragment is a FragmentBackPress that returns false.
        val interviewDetailsFragment =
                supportFragmentManager.findFragmentByTag(InterviewDetailsFragment::class.java.canonicalName)
                ?: run {
                    super.onBackPressed()
                    return
                }

        if (interviewDetailsFragment is FragmentBackPress
                && !interviewDetailsFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun swipeBackEnabled() = true

    override fun finish() {
        super.finish()
        // The exit animation is set right after finishing: the new screen stays in place while
        // this one slides out to the right.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    companion object {

        fun getIntent(context: Context,
                      eventUuid: String,
                      interviewUuid: String,
                      questionUuid: String): Intent {
            // Every UUID is required here, matching the fragment's getters, which need each key to
            // be present.
            return Intent(context, InterviewDetailsActivity::class.java)
                    .putExtra(EVENT_UUID_ARG, eventUuid)
                    .putExtra(INTERVIEW_UUID_ARG, interviewUuid)
                    .putExtra(QUESTION_UUID_ARG, questionUuid)
        }
    }
}
