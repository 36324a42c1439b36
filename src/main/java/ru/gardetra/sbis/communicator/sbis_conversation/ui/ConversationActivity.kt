/*
 * Hosts the conversation screen in an activity. The base class receives a content factory, a
 * swipe-back behaviour and a right-in-right-out transition, and the strategy property enables
 * swipe back. createIntent copies the caller's bundle into the intent extras. On creation, the
 * content factory puts a ConversationFragment built from those extras into the parent frame under
 * a fixed tag. It skips this when the fragment manager already holds a fragment with that tag.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Activity экрана переписки: показывает [ConversationFragment] с аргументами из extras интента.
 */
class ConversationActivity : TrackingEntryPointActivity<ConversationActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    rightInRightOutBehaviour()
), SwipeBackAware {

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    companion object {

        /** Интент экрана переписки с аргументами фрагмента [extras]. */
        fun createIntent(context: Context, extras: Bundle): Intent =
            Intent(context, ConversationActivity::class.java).putExtras(extras)
    }

    internal class ContentFactory : ActivityContentFactory<ConversationActivity> {

        @SuppressLint("CommitTransaction")
        override fun create(activity: ConversationActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // После пересоздания фрагмент уже восстановлен менеджером фрагментов.
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return
            // replace removes any other fragment in the parent container. Missing extras give the
            // fragment an empty Bundle.
            activity.supportFragmentManager
                .beginTransaction()
                .replace(
                    parent.id,
                    ConversationFragment.createConversationFragment(activity.intent.extras ?: Bundle()),
                    TAG
                )
                .commit()
        }

        private companion object {
            /**
             * The simple class name is the one tag shared by the lookup and the transaction.
             */
            val TAG: String = ConversationFragment::class.java.simpleName
        }
    }
}
