/*
 * Open callback with an argument-free onEvent that, by default, does nothing.
 */
package ru.gardetra.sbis.mobile.eo.generated

public open class DataRefreshedReportSubscriptionControllerCallback() {
    open fun onEvent() {
    }

}
