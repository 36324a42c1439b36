/*
 * Serves the notification module's public feature by handing out Intents, Fragments and Views for
 * its screens and exposing two shared objects. Each Intent method passes its arguments unchanged
 * to the matching screen's static getIntent, together with a Context taken from
 * NotificationComponentHolder. The Fragment and View methods build their objects without a
 * Context. The counter provider factory and the read-event dispatcher are not created here: they
 * are read from the same holder on each call, so all callers get whatever instances the holder
 * keeps.
 */
package ru.gardetra.sbis.notification.contract.feature

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification.BaseNotificationCardActivity
import ru.gardetra.sbis.notification.ui.contractor.ContractorActivity
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardFragment
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListFragment
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListLightView
import ru.gardetra.sbis.notification.ui.problememployee.ProblemEmployeeActivity
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesActivity
import ru.gardetra.sbis.notification.ui.tender.TenderActivity

import unnamed.NotificationComponentHolder

internal class NotificationFeatureImpl : NotificationFeature {
    /**
     * This is a getter, not a stored field. The holder is consulted on every access, so no Context
     * is captured when this object is built, and each Intent uses whatever the holder returns at
     * that moment.
     */
    private val context: Context
        get() = NotificationComponentHolder.instance().context

    override fun getTenderCardActivityIntent(
        uuid: NotificationUUID?,
        number: String,
        typeId: Int,
        stateId: Int
    ): Intent = TenderActivity.getIntent(context, uuid, number, typeId, stateId)

    override fun getContractorCardActivityIntent(
        uuid: NotificationUUID?,
        contractorUuid: NotificationUUID
    ): Intent = ContractorActivity.getIntent(context, uuid, contractorUuid)

    /**
     * uuid and datatype are required while source may be null; all three are forwarded to
     * BaseNotificationCardActivity as given.
     */
    override fun getNotificationCardActivityIntent(
        uuid: NotificationUUID,
        source: String?,
        datatype: NotificationType
    ): Intent = BaseNotificationCardActivity.getIntent(context, uuid, source, datatype)

    override fun getProblemEmployeeCardActivityIntent(uuid: NotificationUUID): Intent =
        ProblemEmployeeActivity.getIntent(context, uuid)

    override fun getNotificationCardFragment(
        uuid: NotificationUUID,
        source: String?,
        datatype: NotificationType
    ): Fragment = NotificationCardFragment.newInstance(uuid, source, datatype)

    override fun getNotificationListFragment(): Fragment =
        NotificationListFragment.newInstance()

    /**
     * Builds a new NotificationListLightView on every call from the given fragment and
     * configuration; nothing is cached between calls.
     */
    override fun getNotificationListView(
        fragment: Fragment,
        config: NotificationListViewConfiguration
    ): View = NotificationListLightView(fragment, config)

    /**
     * This factory is not constructed here; each call returns the instance the holder currently
     * provides.
     */
    override fun getNotificationCounterProviderFactory(): NotificationCounterProviderFactory =
        NotificationComponentHolder.instance().notificationCounterProviderFactory

    override fun getTaxesPenaltiesActivityIntent(uuid: NotificationUUID): Intent =
        TaxesPenaltiesActivity.getIntent(context, uuid)

    override fun getNotificationEventReadDispatcher(): NotificationEventReadDispatcher =
        NotificationComponentHolder.instance().notificationEventReadDispatcher
}
