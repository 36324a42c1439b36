/*
 * Shows one contractor card and picks its fragment from the intent extras. getIntent stores the
 * contractor UUID and an optional notification UUID. On a fresh start onCreate passes those extras
 * to newFragmentInstance, which maps the notification's sync type to a contractor event type.
 * Closing the screen plays a slide-out animation.
 */
package ru.gardetra.sbis.notification.ui.contractor

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification.ui.contractor.card.ContractorCardFragment
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardFragment

import unnamed.NotificationComponentHolder

/**
 * Активность, представляющая универсальную карточку контрагента
 *
 * @see BaseContractorCardPresenter
 */
class ContractorActivity : TrackingActivity() {

    /**
     * The fragment depends on the event type. A type with its own card gets a contractor card.
     * Otherwise a notification card is shown when a notification UUID exists, and a contractor
     * card when it does not. The contractor card fragments receive the same extras bundle
     * unchanged.
     */
    private fun newFragmentInstance(extras: Bundle): Fragment {
        val contragentUUID = extras.getSerializable(EXTRA_CONTRACTOR_UUID) as NotificationUUID
        val notificationUUID: NotificationUUID? = extras.getSerializable(EXTRA_NOTIFICATION_UUID) as NotificationUUID?
        var eventType = notificationUUID?.syncType ?: -1

        // Without a notification UUID the sync type is -1, and it goes through
        // NotificationSyncType.fromValue and ContractorEventType.fromSyncType like any other
        // value. The result is the event type's value, not the enum constant.
        val eventTypeOrdinal = ContractorEventType.fromSyncType(NotificationSyncType.fromValue(eventType)).value

        if (ContractorEventType.hasCard(eventTypeOrdinal)) {
            return newContractorCardInstance(extras, eventTypeOrdinal)
        } else if(notificationUUID != null){
            return NotificationComponentHolder.getComponent()
                .notificationFeature
                .getNotificationCardFragment(notificationUUID, contragentUUID.stringUuid, NotificationType.CONTRACTROR)
        }
        //При отсутствии карточки конкретного типа событий, открываем карточку контрагента.
        return newContractorCardInstance(extras, eventTypeOrdinal)
    }

    /**
     * Only the GROUP event type gets the group card; every other type, including the fallback
     * case, gets the plain contractor card.
     */
    private fun newContractorCardInstance(extras: Bundle, eventTypeOrdinal: Int): Fragment =
        if (eventTypeOrdinal == ContractorEventType.GROUP.value) {
            GroupContractorCardFragment.newInstance(extras)
        } else {
            ContractorCardFragment.newInstance(extras)
        }

    override fun finish() {
        super.finish()
        // Called after super.finish so that closing the activity plays the right-out animation.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ru.gardetra.sbis.notification.R.layout.notification_activity_contractor)

        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on a fresh start avoids a second card. The intent must carry extras, which getIntent
        // provides.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(ru.gardetra.sbis.notification.R.id.notification_contractor_fragment_container,
                            newFragmentInstance(intent.extras!!), CONTRACTOR_CARD_TAG)
                    .commit()
        }
    }

    override fun swipeBackEnabled() = true

    companion object {

        private const val CONTRACTOR_CARD_TAG = "CONTRACTOR_CARD_FRAGMENT"
        private const val EXTRA_NOTIFICATION_UUID = "contractor_notification_uuid"
        private const val EXTRA_CONTRACTOR_UUID = "contractor_uuid"

        /**
         * Builds the launch intent. The notification UUID may be null, and newFragmentInstance
         * then treats the sync type as -1.
         */
        @JvmStatic
        fun getIntent(context: Context, notificationUUID: NotificationUUID?, contractorUUID: NotificationUUID): Intent {
            val intent = Intent(context, ContractorActivity::class.java)
            intent.putExtra(EXTRA_NOTIFICATION_UUID, notificationUUID)
            intent.putExtra(EXTRA_CONTRACTOR_UUID, contractorUUID)
            return intent
        }
    }

}
