/*
 * Hosts the status screen as an activity with a single fragment. The content factory creates a new
 * StatusFragment and ignores both of its arguments. DefaultSwipeBackBehaviour is passed together
 * with the exit animation pair R.anim.nothing and R.anim.right_out.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.activity

import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.fragment.StatusFragment

/**
 * Экран экрана статусов
 *
 */
class StatusActivity :
    AloneFragmentEntryPointActivity<StatusActivity>(
        AloneFragmentContentFactory({ _, _ ->
            StatusFragment.newInstance()
        }),
        DefaultSwipeBackBehaviour(),
        PendingTransitionBehaviour(
            exitAnimPair = R.anim.nothing to R.anim.right_out
        )
    ),
    SwipeBackAware {

    // Sets swipe-back as enabled for this screen, alongside the DefaultSwipeBackBehaviour passed
    // to the base constructor.
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED
}
