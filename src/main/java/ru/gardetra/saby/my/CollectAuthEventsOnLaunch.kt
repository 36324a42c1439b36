/*
 * Launch step delegating auth event collection for the application to AppPlugin.
 */
package ru.gardetra.saby.my

internal suspend fun collectAuthEventsOnLaunch() {
    AppPlugin.collectOnAuthEvent(AppPlugin.application)
}
