/*
 * Opens a screen that holds one details fragment, built from the AuthorityParams that newIntent
 * puts into the launching Intent. The behaviours passed to the base class merge the signAuthTheme
 * attributes, enable swipe-back and set the exit animation pair. The strategy property keeps
 * swipe-back on, and closing the container finishes the whole activity.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.details.AuthorityParams

/**
 * Активити с единственным фрагментом деталей доверия.
 */
class AuthorityDetailsActivity : AloneFragmentEntryPointActivity<AuthorityDetailsActivity>(
    AloneFragmentContentFactory({ _, intent: Intent? ->
        AuthorityDetailsFragment.newInstance(intent!!.getParcelableExtra<AuthorityParams>(AUTHORITY_PARAMS_ARG)!!)
    }),
    object : ActivityBehaviour<AuthorityDetailsActivity> {
        override fun onPreCreate(activity: AuthorityDetailsActivity) {
            // Merges the attributes that signAuthTheme references into this activity's theme
            // before the fragment content is built.
            ThemeUtil.obtainThemeAttrsAndMerge(activity, R.attr.signAuthTheme)
        }
    },
    DefaultSwipeBackBehaviour(),
    PendingTransitionBehaviour(
        exitAnimPair = RDesign.anim.nothing to RDesign.anim.right_out
    )
), SwipeBackAware, Container.Closeable {

    companion object {

        /**
         * newIntent and the fragment factory share this extra key; an Intent without this extra
         * makes the factory's !! checks throw.
         */
        private const val AUTHORITY_PARAMS_ARG = "authority_params_arg"

        /**
         * Формирует новый экземпляр [Intent] для вызова данной активити.
         *
         * @param context контекст
         * @param params аргументы
         * @return собранный вызов
         */
        fun newIntent(context: Context, params: AuthorityParams): Intent {
            return Intent(context, AuthorityDetailsActivity::class.java).apply {
                putExtra(AUTHORITY_PARAMS_ARG, params)
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
                // context, such as an application context; the assignment replaces any flags set
                // earlier.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
        }
    }

    override val strategy: SwipeBackAware.Strategy
        get() = SwipeBackAware.Strategy.ENABLED

    // A close request from the container ends the whole activity, not only the fragment.
    override fun closeContainer() {
        finish()
    }
}
