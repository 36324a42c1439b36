/*
 * Implements the NotificationFeature contract by handing other modules the fragments, views,
 * intents and services of the notification UI. It keeps no state of its own, and most members just
 * pass their arguments to the factory method of the matching card screen, activity or list
 * component. The application Context, the filter strategy and the read dispatcher are fetched from
 * NotificationSingletonComponent on every call, so that component must be set up before any of
 * those members is used. The only branching is in getNotificationListFragment, which picks the
 * list fragment type from the configuration.
 */
package ru.gardetra.sbis.notification_ui.contract.feature

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentAsCardConfiguration
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentConfiguration
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.priority.PriorityNotificationEvent
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.configuration.getNonEmptyListStrategy
import ru.gardetra.sbis.notification_ui.BaseNotificationCardActivity
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.contractor.getContractorFragmentInstance
import ru.gardetra.sbis.notification_ui.feature.card.notification.NotificationCardFragment
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.PriorityNotificationActivity
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.ProblemEmployeeActivity
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.TaxesPenaltiesCardFragment
import ru.gardetra.sbis.notification_ui.feature.card.tender.TenderCardFragment
import ru.gardetra.sbis.notification_ui.feature.host.NotificationHostFragment
import ru.gardetra.sbis.notification_ui.ui.notificationlist.NotificationListLightView

internal class NotificationFeatureImpl : NotificationFeature {

    /**
     * Resolved through the singleton component on every access rather than cached, so it always
     * reflects the component's current context. It is used by the card and problem-employee intent
     * builders, while getPriorityNotificationCardIntent takes its own context parameter, which
     * shadows this property.
     */
    private val context: Context
        get() = NotificationSingletonComponent.getInstance().context

    override fun getNotificationListFragment(
        configuration: NotificationListFragmentConfiguration,
        deeplinkAction: NotificationsDeeplinkAction?
    ): Fragment = if (configuration.fullWidthMode) {
        getNotificationListFragmentCheckFeature(configuration, deeplinkAction)
    } else {
        NotificationHostFragment.newInstance(configuration, deeplinkAction)
    }

    /**
     * The configuration may be null and is forwarded unchanged, so the callee decides the defaults
     * for the card-style list.
     */
    override fun getNotificationListFragmentAsCard(
        configuration: NotificationListFragmentAsCardConfiguration?,
        deeplinkAction: NotificationsDeeplinkAction?
    ): Fragment = getNotificationListFragmentAsCardCheckFeature(configuration, deeplinkAction)

    override fun getNotificationListView(
        host: Fragment,
        configuration: NotificationListViewConfiguration
    ): View = NotificationListLightView(host, configuration)

    override fun getNotificationCardFragment(
        configuration: NotificationCardActivityProvider.NotificationCardFragmentConfiguration
    ): Fragment = NotificationCardFragment.newInstance(configuration)

    override fun getNotificationCardActivityIntent(
        notificationUuid: NotificationUUID,
        documentUuid: String?,
        notificationType: NotificationType
    ): Intent =
        BaseNotificationCardActivity.getIntent(context, notificationUuid, documentUuid, notificationType)

    /**
     * Derived afresh on each call from the current notificationServiceConfiguration through
     * getNonEmptyListStrategy, so changes to that configuration show up on the next call.
     */
    override fun getNotificationFilterStrategy(): NotificationFilterStrategy =
        NotificationSingletonComponent.getInstance().notificationServiceConfiguration.getNonEmptyListStrategy()

    override fun getNotificationEventReadDispatcher(): NotificationEventReadDispatcher =
        NotificationSingletonComponent.getInstance().notificationEventReadDispatcher

    override fun getTaxesPenaltiesFragment(notificationUuid: NotificationUUID): Fragment =
        TaxesPenaltiesCardFragment.newInstance(notificationUuid)

    /**
     * Only notificationUuid is nullable here, while the document id is required and has the
     * NotificationUUID type.
     */
    override fun getContractorCardFragment(
        notificationUuid: NotificationUUID?,
        documentUuid: NotificationUUID
    ): Fragment =
        getContractorFragmentInstance(notificationUuid, documentUuid)

    /**
     * syncTypeValue is passed through as a raw Int without being checked or converted.
     */
    override fun getTenderCardFragment(
        notificationUuid: NotificationUUID?,
        documentId: String,
        eventType: NotificationType,
        syncTypeValue: Int
    ): Fragment = TenderCardFragment.newInstance(
        notificationUuid,
        documentId,
        eventType,
        syncTypeValue
    )

    override fun getProblemEmployeeCardActivityIntent(notificationUuid: NotificationUUID): Intent =
        ProblemEmployeeActivity.getIntent(context, notificationUuid)

    override fun getPriorityNotificationCardIntent(
        context: Context,
        isCancellable: Boolean,
        event: PriorityNotificationEvent
    ): Intent =
        PriorityNotificationActivity.getIntent(context, isCancellable, event)

    /**
     * Returns whatever getCardActionHandlers builds, keyed by NotificationType. Each handler
     * receives the transfer model, the action delegate and the fragment-open arguments, and
     * returns nothing.
     */
    override fun provideHandlers(): Map<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit> =
        getCardActionHandlers()
}
