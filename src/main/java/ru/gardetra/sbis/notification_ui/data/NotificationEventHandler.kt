/*
 * Listens at construction time for every source that can change a notification's state and turns
 * each event into a call on NotificationAsyncUpdateHelper. Read signals all end in
 * updateHelper.markAsRead; they come from activity launches, from NotificationEventReadManager's
 * flow and from reporting read events. Requirement state changes become updateHelper.update calls
 * with a small map of extras. Flows are collected in the process-wide ProcessLifecycleOwner scope,
 * which means nothing here cancels or unregisters them.
 */
package ru.gardetra.sbis.notification_ui.data

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementStateChangeEvent
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.util.getMarkAsReadUuid
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager

/**
 * Обработчик поступающих событий уведомлений
 */
@Suppress("LongParameterList")
internal class NotificationEventHandler(
    private val reportingEventProvider: ReportingEventProvider?,
    private val eventReadManager: NotificationEventReadManager,
    private val priorityEventManager: PriorityNotificationEventManager,
    private val updateHelper: NotificationAsyncUpdateHelper,
    private val context: Context
) {

    /**
     * All four subscriptions start as soon as the object is created. Each new instance registers
     * its own lifecycle callback and collectors.
     */
    init {
        subscribeOnActivityLifecycle()
        subscribeReportingEvents()
        subscribeReadEvents()
        subscribePriorityNotificationEvents()
    }

    /**
     * Подписывается на коллбеки чтения к активити
     */
    private fun subscribeOnActivityLifecycle() {
        EntryPointGuard.registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
                // A non-null saved state means the activity is being recreated from an earlier
                // instance. Skipping that case ensures the same launch intent is marked as read
                // only once.
                if (savedInstanceState != null) return
                // This is the uuid carried in the launch intent's extras, and it is null when the
                // intent holds no mark-as-read uuid.
                val notificationUuid = activity.intent.getMarkAsReadUuid()
                if (notificationUuid != null) {
                    updateHelper.markAsRead(notificationUuid)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun subscribePriorityNotificationEvents() {
        // Here flowOn comes before onEach, so only the upstream runs on IO. The dialog itself is
        // shown on lifecycleScope's dispatcher, which is Dispatchers.Main.immediate.
        priorityEventManager.priorityNotificationEventFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // Events that arrive while the app is in the background are dropped rather than
                // queued.
                if (AppLifecycleTracker.isAppInForeground()) {
                    priorityEventManager.showNotificationEventDialog(it, context)
                }
            }
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)
    }

    /**
     * Подписываемся на события прочтения уведомлений
     */
    @SuppressLint("CheckResult")
    private fun subscribeReadEvents() {
        // Here flowOn follows onEach, so markAsRead runs on IO, unlike the dialog call in the
        // priority flow.
        eventReadManager.eventReadFlow()
            .onEach { updateHelper.markAsRead(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)
    }

    @SuppressLint("CheckResult")
    private fun subscribeReportingEvents() {
        // With no reporting provider, neither reporting stream is subscribed.
        reportingEventProvider ?: return
        reportingEventProvider.requirementStateChangeEventObservable
            .asFlow()
            .onEach { onRequirementStateChanged(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)

        reportingEventProvider.reportingReadEvent
            .asFlow()
            .onEach { event -> event.notificationUuid?.let { updateHelper.markAsRead(it) } }
            .flowOn(Dispatchers.IO)
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)
    }

    private fun onRequirementStateChanged(event: RequirementStateChangeEvent) {
        // Each state maps to one update. CONFIRMED gives state 0, REJECTED gives state 1 plus an
        // optional reason, and FINISHED gives state 0 plus isFinished set to true.
        when (event.state) {
            RequirementStateChangeEvent.RequirementState.CONFIRMED -> updateConfirmedRequirementState(event)
            RequirementStateChangeEvent.RequirementState.REJECTED -> updateRejectedRequirementState(event)
            RequirementStateChangeEvent.RequirementState.FINISHED -> markRequirementAsFinished(event)
        }
    }

    private fun updateRejectedRequirementState(event: RequirementStateChangeEvent) {
        // The initial capacity of 2 covers the largest case, a state plus a reason. The
        // rejectionReason key is added only when the event carries a reason code.
        val extras = HashMap<String, Any>(2).apply {
            put("state", 1)
            event.rejectionReasonCode?.let { put("rejectionReason", it) }
        }
        updateHelper.update(event.notificationUuid, extras)
    }

    private fun updateConfirmedRequirementState(event: RequirementStateChangeEvent) {
        updateHelper.update(event.notificationUuid, HashMap<String, Any>(1).apply { put("state", 0) })
    }

    private fun markRequirementAsFinished(event: RequirementStateChangeEvent) {
        updateHelper.update(
            event.notificationUuid, HashMap<String, Any>(2).apply {
                put("state", 0)
                put("isFinished", true)
            }
        )
    }
}
