/*
 * Hosts the screen for an event passed under EVENT_WITH_ERROR. Callers build the Intent with
 * getIntent, and the ContentFactory handed to the base activity inflates the layout, reads the
 * event back and puts EventIntersectionResolveFragment into the root container. If the event
 * cannot be read, the activity finishes before any fragment is added.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.BaseEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.fadeInFadeOutBehaviour
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

class EventIntersectionResolveActivity :
    BaseEntryPointActivity<EventIntersectionResolveActivity>(
        ContentFactory(),
        fadeInFadeOutBehaviour()
    ) {

    companion object {

        /**
         * Extras key that the fragment also uses for its own arguments bundle, so both sides read
         * the event under the same name.
         */
        const val EVENT_WITH_ERROR = "event_with_error"

        fun getIntent(
            context: Context,
            event: EventDto
        ): Intent = Intent(context, EventIntersectionResolveActivity::class.java).also {
            it.putExtra(EVENT_WITH_ERROR, event)
        }
    }

    class ContentFactory :
        ActivityContentFactory<EventIntersectionResolveActivity> {
        override fun create(
            activity: EventIntersectionResolveActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // Inflation must come first because it attaches the layout to parent, and that layout
            // holds the container id that the transaction below targets.
            activity.layoutInflater.inflate(
                R.layout.calendar_event_cards_event_intersection_resolve_activity,
                parent,
                true
            )
            // The !! turns a null extras bundle or a missing key into a NullPointerException, and
            // the catch treats that as the signal to finish without building any content.
            val event = try {
                activity.intent.extras?.getParcelableUniversally<EventDto>(
                    EVENT_WITH_ERROR
                )!!
            } catch (e: NullPointerException) {
                // В случае отсутствия модели события в Intent'е, закрываем экран
                activity.finish()
                return
            }
            // After recreation the fragment manager restores the existing fragment by itself, so
            // adding it only on a fresh start avoids a second copy.
            if (savedInstanceState == null) {
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.calendar_event_cards_event_intersection_resolve_activity_root,
                        EventIntersectionResolveFragment.newInstance(event)
                    )
                    .commit()
            }
        }
    }
}

/**
 * Top-level shortcut that delegates to the companion's getIntent and returns the same Intent.
 */
fun getEventIntersectionResolveActivityIntent(context: Context, event: EventDto): Intent =
    EventIntersectionResolveActivity.getIntent(context, event)

const val EVENT_INTERSECTION_ACTIVITY_CODE = 0
