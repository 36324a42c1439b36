/*
 * Hosts the violation list screen. On a fresh start it reads the period, violation type, optional
 * title and optional event UUID from the launching intent. It then places a ViolationListFragment
 * built from them into the container. When the fragment reports a tapped violation, the activity
 * opens the details screen through an implicit intent action that carries the document UUID as a
 * string, or shows a short error toast when the item has none.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.presentation.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseActivity
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.schedulecontrol.listener.OnViolationClickListener
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM

class ViolationListActivity : BaseActivity(), OnViolationClickListener {

    //region Lifecycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slide-in animation for entering this screen; it runs before the layout is set.
        overridePendingTransition(R.anim.right_in, R.anim.nothing)
        setContentView(ru.gardetra.sbis.schedulecontrol.R.layout.schedule_control_activity_violation)
        // On recreation the fragment manager restores the existing fragment, and replacing it here
        // would discard that restored instance and its state.
        if (savedInstanceState == null) {
            // The start date, end date and type extras are required: the !! throws
            // NullPointerException if the launcher omits any of them.
            val dateInStartMonth: String = intent.getStringExtra("violation_list_start_date")!!
            val dateInEndMonth: String = intent.getStringExtra("violation_list_end_date")!!
            val violationType: String = intent.getStringExtra("violation_list_violation_type")!!
            val extraTitle: String? = intent.getStringExtra("violation_list_title")
            // Fall back to the default title when none was passed
            val title: String = if (extraTitle.isNullOrEmpty()) {
                // An empty string is treated like a missing title.
                getString(ru.gardetra.sbis.schedulecontrol.R.string.schedule_control_violation_list_default_title)
            } else {
                extraTitle
            }
            // The event UUID is optional; the nullable cast turns a missing extra into null.
            val violationEventUuid = intent.getSerializableExtra("violation_event_uuid") as UUID?
            val fragment: Fragment = ViolationListFragment.newInstance(dateInStartMonth, dateInEndMonth, violationType, title, violationEventUuid)
            val fragmentManager: FragmentManager = supportFragmentManager
            // The fragment is tagged with its simple class name so it can be found again by that
            // name.
            fragmentManager.beginTransaction()
                    .replace(ru.gardetra.sbis.schedulecontrol.R.id.schedule_control_container_frame, fragment, ViolationListFragment::class.java.simpleName)
                    .commit()
        }
    }

    //endregion

    //region Implementation of Interface

    /**
     * @see OnViolationClickListener.onViolationClick
     */
    public override fun onViolationClick(violation: ViolationListItemVM) {
        val uuid: UUID? = violation.documentUuid
        if (uuid != null) {
            // Implicit action with no explicit component; startActivity throws
            // ActivityNotFoundException if nothing handles it.
            val intent = Intent("ru.gardetra.saby.my.VIOLATION_DETAILS_ACTIVITY")
            // The UUID is sent as a string under its own key, not as a Serializable.
            intent.putExtra("violation_document_uuid", UUIDUtils.toString(uuid))
            startActivity(intent)
            // Called right after startActivity so the animation applies to this transition.
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        } else {
            showToast(ru.gardetra.sbis.schedulecontrol.R.string.schedule_control_server_response_other_error)
        }
    }

    private fun showToast(@StringRes message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /**
     * @see BaseActivity.swipeBackEnabled
     */
    public override fun swipeBackEnabled(): Boolean {
        return true
    }

    //endregion
}
