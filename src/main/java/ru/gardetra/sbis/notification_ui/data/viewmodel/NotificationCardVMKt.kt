/*
 * Creates a card view model with the given toolbar, by default one built from null, and no data.
 */
@file:JvmName("NotificationCardVMKt")

package ru.gardetra.sbis.notification_ui.data.viewmodel

fun <DATA_MODEL> emptyNotificationCardVM(
    toolbarVM: NotificationCardToolbarVM = NotificationCardToolbarVM(null)
): NotificationCardVM<DATA_MODEL> {
    return NotificationCardVM(toolbarVM, emptyList())
}
