/*
 * Hosts one tender fragment. On first creation it reads the extras that getIntent writes and
 * chooses either the notification feature's shared card fragment or TenderCardFragment. The extra
 * keys in getIntent and newFragmentInstance must stay identical. finish adds a slide-out exit
 * animation.
 */
package ru.gardetra.sbis.notification.ui.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.model.NotificationSyncType

import unnamed.NotificationComponentHolder

/**
 * Активити тендера
 */
class TenderActivity : TrackingActivity() {

    public override fun swipeBackEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ru.gardetra.sbis.notification.R.layout.notification_activity_tender)
        // After recreation the fragment manager restores the existing fragment, so replacing again
        // here would build a second one.
        if (savedInstanceState == null) {
            // intent.extras!! throws if the activity is started without extras. getIntent always
            // writes some.
            supportFragmentManager
                .beginTransaction()
                .replace(ru.gardetra.sbis.notification.R.id.notification_tender_host_container,
                    newFragmentInstance(intent.extras!!), FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * Returns true for any non-null type other than TENDER_SEARCH, and false when the type is
     * null.
     */
    private fun isSingleEvent(notificationType: NotificationSyncType?): Boolean
    = notificationType?.let { it != NotificationSyncType.TENDER_SEARCH } ?: false

    private fun newFragmentInstance(arguments: Bundle): Fragment {
        // A missing key yields -1, and fromValue may return null.
        val notificationType = NotificationSyncType.fromValue(arguments.getInt("tender_model_type_key", -1))
        val tenderUuid = arguments.getString("tender_uuid")
        val notificationUUID = arguments.getSerializable("tender_notification_uuid") as NotificationUUID?
        return if (isSingleEvent(notificationType).not() && notificationUUID != null && notificationType != null) {
            NotificationComponentHolder.getComponent().getNotificationFeature()
                .getNotificationCardFragment(notificationUUID,
                    tenderUuid,
                    notificationType.toNotificationType())
        } else {
            // The whole bundle is passed on, including tender_type, which this class never reads.
            TenderCardFragment.newInstance(arguments)
        }
    }

    override fun finish() {
        super.finish()
        // Must run after super.finish(). The entering screen stays still while this one slides out
        // to the right.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    companion object {
        private const val FRAGMENT_TAG = "TENDER_CARD_FRAGMENT"

        @JvmStatic
        fun getIntent(context: Context,
                      tenderNotificationUUID: NotificationUUID?,
                      tenderUuid: String,
                      tenderType: Int,
                      modelTypeKey: Int): Intent =
            Intent(context, TenderActivity::class.java).apply {
                // A null UUID is allowed, and it forces the TenderCardFragment branch.
                putExtra("tender_notification_uuid", tenderNotificationUUID)
                putExtra("tender_uuid", tenderUuid)
                putExtra("tender_type", tenderType)
                putExtra("tender_model_type_key", modelTypeKey)
            }
    }
}
