/*
 * Hosts `TaxesPenaltiesFragment` as the single fragment of an activity, opened with a notification
 * UUID. `getIntent` puts the UUID into the extras under the contract key. `createFragment` reads
 * it back and passes it on, and the close animation slides the activity out to the right.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

class TaxesPenaltiesActivity: AloneFragmentContainerActivity() {

    override fun createFragment(): Fragment {
        // This fails if the activity was started without extras, because of `!!`. It also fails if
        // the value under the key is not a `NotificationUUID`, because the cast throws.
        val uuid = intent.extras!!.getSerializable(TaxesPenaltiesContract.NOTIFICATION_UUID_KEY) as NotificationUUID
        return TaxesPenaltiesFragment.newInstance(uuid)
    }

    override fun finish() {
        super.finish()
        // The transition is overridden after `super.finish()`, so it replaces the default exit
        // animation for this close.
        overridePendingTransition(
            R.anim.nothing,  /* no shifting of the upper layer */
            R.anim.right_out /* shift the current activity on sliding it to the right */
        )
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    companion object {

        fun getIntent(context: Context, uuid: NotificationUUID): Intent {
            val intent =  Intent(context, TaxesPenaltiesActivity::class.java)
                .putExtra(TaxesPenaltiesContract.NOTIFICATION_UUID_KEY, uuid)
            // The new-task flag is added by the helper depending on the given context. Callers
            // therefore get a usable intent whether or not that context is an activity.
            intent.setNewTaskFlagIfNeeded(context)
            return intent
        }
    }
}
