/*
 * Hosts the fragment for one notification: getIntent puts the notification UUID into the intent
 * extras, and createFragment reads it back under the same contract key and hands it to the
 * fragment factory.
 */
package ru.gardetra.sbis.notification.ui.problememployee

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Активити-обёртка для ProblemEmployeeFragment.
 */
class ProblemEmployeeActivity : AloneFragmentContainerActivity() {

    companion object {

        @JvmStatic
        fun getIntent(context: Context, notificationUUID: NotificationUUID): Intent {
            val intent = Intent(context, ProblemEmployeeActivity::class.java)
            intent.putExtra(ProblemEmployeeContract.NOTIFICATION_UUID_KEY, notificationUUID)
            intent.setNewTaskFlagIfNeeded(context)
            return intent
        }
    }

    override fun createFragment(): Fragment {
        // The activity must be started through getIntent. Without extras the non-null assertion
        // throws, and a value of another type fails the cast.
        val notificationUUID =
            intent.extras!!.getSerializable(ProblemEmployeeContract.NOTIFICATION_UUID_KEY) as NotificationUUID
        return ProblemEmployeeFragment.newInstance(notificationUUID)
    }

    override fun finish() {
        super.finish()
        // overridePendingTransition has to follow finish so that it replaces the exit animation of
        // this closing activity.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun swipeBackEnabled(): Boolean = true

}
