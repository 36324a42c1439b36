/*
 * Hosts event cards in one activity, whose base class gets a content factory,
 * EventCardInitBehaviour and a swipe-back behaviour built with EventCardSwipeListener. The
 * factory's create registers a back-press callback that first offers each press to the fragment in
 * the parent container. On a fresh start it also reads the card type from the intent extras and
 * places an EventCardHostFragment into that container. EventCardInitBehaviour overwrites strategy
 * in its onPreCreate.
 */
package ru.gardetra.sbis.meeting.cards

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.meeting.cards.host.EventCardHostFragment

/**
 * Активити из которой отрисовываются карточки событий.
 */
class EventCardActivity : AdjustResizeEntryPointActivity<EventCardActivity>(
    EventCardActivity.ContentFactory(),
    EventCardInitBehaviour(),
    DefaultSwipeBackBehaviour(::EventCardSwipeListener)
), SwipeBackAware {

    /**
     * Starts as ENABLED; EventCardInitBehaviour sets DISABLED on tablets and ENABLED otherwise.
     */
    override var strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    /**
     * Фабрика для представления содержимого активити из которой отрисовываются карточки событий.
     * @see EventCardActivity
     * @see EventCardHostFragment
     */
    class ContentFactory : ActivityContentFactory<EventCardActivity> {

        /** Создаёт контент активити в предоставленном родительском контейнере. */
        override fun create(activity: EventCardActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // Passing the activity as owner ties the callback to its lifecycle.
            activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!performChildBackPress(activity, parent)) {
                        // Disabling the callback before re-dispatching makes the dispatcher skip
                        // it and reach the next handler or the default action; without this it
                        // would call itself again. Re-enabling keeps it for later presses.
                        isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            })
            // After recreation the fragment manager restores the host fragment itself, so adding
            // it again would duplicate it.
            if (savedInstanceState == null) {
                // Throws if the intent carries no extras.
                val extras = activity.intent.extras!!
                // A missing or wrongly typed value gives null, and requireNotNull then throws
                // IllegalArgumentException.
                val type = requireNotNull(
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getSerializable("event_card_type", EventCardType::class.java)
                    } else {
                        extras.getSerializable("event_card_type") as? EventCardType
                    }
                )
                val eventCardHostFragment = EventCardHostFragment.newInstance(type)
                activity.supportFragmentManager.beginTransaction()
                    .replace(parent.id, eventCardHostFragment, "javaClass")
                    .commit()
            }
        }

        /**
         * Returns true only when the container's fragment implements FragmentBackPress and
         * consumed the press; an empty container gives false.
         */
        private fun performChildBackPress(activity: EventCardActivity, parent: FrameLayout): Boolean {
            val childFrag = activity.supportFragmentManager.findFragmentById(parent.id)
            return childFrag is FragmentBackPress && childFrag.onBackPressed()
        }
    }
}
