/*
 * Extensions that set one field on a StateVM that may be null, creating the state when the first
 * value arrives.
 */
@file:JvmName("StateVMKt")

package ru.gardetra.sbis.notification_ui.feature.item.model.template

import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus

/**
 * takeIf applies only to the new StateVM: a null receiver with a null title gives null, but an
 * existing state is copied even with null.
 */
internal fun StateVM?.withPrimaryButtonTitle(title: String?): StateVM? =
    this?.copy(primaryButtonTitle = title) ?: StateVM(primaryButtonTitle = title)
        .takeIf { title != null }

internal fun StateVM?.withSecondaryButtonTitle(title: String?): StateVM? =
    this?.copy(secondaryButtonTitle = title) ?: StateVM(secondaryButtonTitle = title)
        .takeIf { title != null }

internal fun StateVM?.withStatus(status: NotificationStatus?): StateVM? =
    this?.copy(status = status) ?: StateVM(status = status)
        .takeIf { status != null }
