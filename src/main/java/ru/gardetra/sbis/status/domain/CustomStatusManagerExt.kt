/*
 * Wraps CustomStatusController calls so UserStatusMapper converts generated statuses on the way
 * out and base statuses on the way in.
 */
package ru.gardetra.sbis.status.domain

import ru.gardetra.sbis.custom_status.generated.CustomStatusController
import ru.gardetra.sbis.custom_status.generated.Status
import ru.gardetra.sbis.status.data.mapper.UserStatusMapper
import ru.gardetra.sbis.person_decl.status.model.Status as BaseStatus

/**
 * Runs the operation with the controller as receiver, then converts the returned list in one call.
 */
internal inline fun CustomStatusController.loadListWithConversion(
    operation: CustomStatusController.() -> List<Status>
) = UserStatusMapper.convert(this.operation())

internal inline fun CustomStatusController.loadWithConversion(
    operation: CustomStatusController.() -> Status
) = UserStatusMapper.convert(this.operation())

/**
 * The status is converted before the operation runs, and the operation's result is returned
 * unchanged.
 */
internal inline fun <T> CustomStatusController.modifyWithConversion(
    status: BaseStatus,
    operation: CustomStatusController.(Status) -> T
) = this.operation(UserStatusMapper.convert(status))
