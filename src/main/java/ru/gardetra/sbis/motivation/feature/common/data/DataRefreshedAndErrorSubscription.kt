/*
 * Routes controller refresh and error events to the callbacks a screen registers, but only for
 * events that match its method flags and, for refreshes, its month. Subclasses supply
 * `dataRefreshedSub` and `errorSub`, and their handlers call `invokeRefreshCallback` or
 * `invokeErrorCallback`. `setupDRESubscription` stores the filters and callbacks, then enables
 * both subscriptions. `disable` turns them off and drops the callbacks.
 */
package ru.gardetra.sbis.motivation.feature.common.data

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import ru.gardetra.sbis.CXX.EnumWithValue
import ru.gardetra.sbis.date_picker.toMonth
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка на изменение данных,
 * содержит в себе подписки [dataRefreshedSub] и [errorSub]
 *
 * @see [setupDRESubscription]                            [invokeRefreshCallback]
 * @see [invokeErrorCallback]                             [enable]
 * @see [disable]
 */
abstract class DataRefreshedAndErrorSubscription<T : EnumWithValue> : Subscription() {
    /**
     * These are open so a subclass can assign its controller's subscriptions; `enable` and
     * `disable` reach them through the overridden properties.
     */
    open var dataRefreshedSub: Subscription? = null
    open var errorSub: Subscription? = null

    /**
     * This is null until setup runs. While it is null or empty, `isInvokedByThisMethod` rejects
     * every event.
     */
    private var methodFlags: List<T>? = null
    /**
     * Only the month of this value is compared, by `toMonth`. When it is null, the month check is
     * skipped.
     */
    private var period: Calendar? = null
    private var callbackRefresh: (() -> Unit)? = null
    private var callbackError: ((errMsg: String?) -> Unit)? = null
    private var callbackMap: ((Map<String, String>) -> Unit)? = null

    /**
     * Методы класса для враппинга слушателей для [dataRefreshedSub] и [errorSub]
     */
    fun <R> setupDRESubscription(
            method: R,
            period: Date? = null,
            callbackRefresh: (() -> Unit)? = null,
            callbackError: ((errMsg: String?) -> Unit)? = null,
            callbackMap: ((Map<String, String>) -> Unit)? = null
    ) {
        // A single method becomes a one-element list, so both overloads filter the same way.
        this.setupDRESubscription(listOf(method), period, callbackRefresh, callbackError, callbackMap)
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> setupDRESubscription(
            methods: List<R>? = null,
            period: Date? = null,
            callbackRefresh: (() -> Unit)? = null,
            callbackError: ((errMsg: String?) -> Unit)? = null,
            callbackMap: ((Map<String, String>) -> Unit)? = null
    ) {
        // The elements are not checked at runtime; each one is later passed to `contains` as it
        // is.
        this.methodFlags = methods as List<T>?
        this.period = period?.toCalendar()
        this.callbackRefresh = callbackRefresh
        this.callbackError = callbackError
        this.callbackMap = callbackMap
        // Calling setup again replaces every filter and callback before the subscriptions are
        // re-enabled.
        enable()
    }

    override fun enable() {
        dataRefreshedSub?.enable()
        errorSub?.enable()
    }

    override fun disable() {
        dataRefreshedSub?.disable()
        errorSub?.disable()
        // After this, `enable()` alone resumes the subscriptions but calls nothing until
        // `setupDRESubscription` supplies callbacks again.
        callbackMap = null
        callbackRefresh = null
        callbackError = null
    }

    /**
     * Check what the current controller was calling from current className method
     */
    private fun isInvokedByThisMethod(data: CallbackData<T>): Boolean {
        // This succeeds as soon as any stored flag appears among the event's updated flags.
        if (methodFlags != null && methodFlags!!.isNotEmpty()) {
            methodFlags!!.forEach {
                if (data.methodsFlagsUpdated.contains(it)) return true
            }
        } else
            return false
        return false
    }

    /**
     * Is the requested callback period is within the period transmitted in callback
     */
    private fun periodContainsInCallbackData(periodContainsForCheck: ArrayList<Date>?): Boolean {
        // With null or empty `syncMonths`, a period-bound subscription never refreshes.
        if (periodContainsForCheck == null || periodContainsForCheck.isEmpty()) return false
        else {
            periodContainsForCheck.forEach { d: Date ->
                if (d.toCalendar().toMonth() == period?.toMonth())
                    return true
            }
        }
        return false
    }

    /**
     * Call compose callback to refresh
     */
    fun invokeRefreshCallback(data: CallbackData<T>) {
        if (!isInvokedByThisMethod(data))
            return
        // If `period` is null, any flag-matched event refreshes. If it is set, an event refreshes
        // only when one of its `syncMonths` matches that month.
        if ((period != null && periodContainsInCallbackData(data.syncMonths)) || period == null) {
            callbackRefresh?.invoke()
            callbackMap?.invoke(mapOf("CONTROLLER_REFRESH_EVENT" to RefreshCallbackConstants.CONTROLLER_REFRESH_EVENT.mapValue))
        }
    }

    /**
     * Call compose callback to error
     */
    fun invokeErrorCallback(data: CallbackData<T>) {
        if (!isInvokedByThisMethod(data))
            return
        callbackError?.invoke(data.errMsg)
        // When `errMsg` is null, the map value is the constant string itself, so `takeErrorMsg`
        // returns "CONTROLLER_ERROR_EVENT".
        callbackMap?.invoke(mapOf("CONTROLLER_ERROR_EVENT" to (data.errMsg ?: RefreshCallbackConstants.CONTROLLER_ERROR_EVENT.mapValue)))
    }
}
