/*
 * Chooses, from two boolean intent extras, whether the participants activity opens and closes with
 * a side slide and swipe-back, or with no animation and swipe-back off. onPreCreate sets the enter
 * animation and strategy; onFinish re-reads the same extras to pick the matching exit animation.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Выключает анимации открытия и закрытия окна и устанавливает [SwipeBackAware.Strategy.DISABLED], если в интенте не указаны
 * флаги "from_collage" или "is_dialog_info", иначе включает свайп для закрытия окна.
 */
internal class OptionalSwipeBehaviour :
        ActivityBehaviour<ConversationParticipantsActivity> {

    /**
     * A null intent or missing extras count as false, so swipe-back stays off by default; either
     * flag alone turns it on.
     */
    fun Intent?.isSwipeBackEnabled(): Boolean {
        val isOpenedFromCollage = this?.extras?.getBoolean("from_collage", false) ?: false
        val isDialogInfo = this?.extras?.getBoolean("is_dialog_info", false) ?: false
        return isOpenedFromCollage || isDialogInfo
    }

    override fun onPreCreate(activity: ConversationParticipantsActivity) = with(activity) {
        if (intent.isSwipeBackEnabled()) {
            overridePendingTransition(R.anim.right_in, R.anim.nothing)
            setStrategy(SwipeBackAware.Strategy.ENABLED)
        } else {
            overridePendingTransition(R.anim.nothing, R.anim.nothing)
            setStrategy(SwipeBackAware.Strategy.DISABLED)
        }
        // with returns its block's last expression, so Unit keeps this override returning Unit.
        Unit
    }


    override fun onCreate(activity: ConversationParticipantsActivity) = with(activity) {
        super.onCreate(this)
    }

    override fun onReady(activity: ConversationParticipantsActivity, layout: FrameLayout, savedInstanceState: Bundle?) = with(activity) {
        super.onReady(this, layout, savedInstanceState)
    }

    override fun onFinish(activity: ConversationParticipantsActivity) = with(activity) {
        if (intent.isSwipeBackEnabled()) {
            // The right_out exit mirrors the right_in entry used when opening.
            overridePendingTransition(R.anim.nothing, R.anim.right_out)
        } else {
            overridePendingTransition(R.anim.nothing, R.anim.nothing)
        }
        Unit
    }
}
