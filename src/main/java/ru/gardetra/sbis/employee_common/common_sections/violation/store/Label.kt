/*
 * One-off events that the violation store emits to the UI. Each label picks which of two callbacks
 * to run, so the caller supplies both behaviours without branching on the label type.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.employee_common.R

sealed interface Label {

    /**
     * Each implementation calls exactly one of the two callbacks and ignores the other.
     */
    fun handle(
        showNotification: (PlatformSbisString, SbisPopupNotificationStyle) -> Unit,
        openViolation: () -> Unit
    )

    @ExcludeFromCoverageGenerated
    object OpenViolation : Label {
        override fun handle(
            showNotification: (PlatformSbisString, SbisPopupNotificationStyle) -> Unit,
            openViolation: () -> Unit
        ) {
            openViolation()
        }
    }

    @ExcludeFromCoverageGenerated
    object ShowNoConnectionNotification : Label {
        override fun handle(
            showNotification: (PlatformSbisString, SbisPopupNotificationStyle) -> Unit,
            openViolation: () -> Unit
        ) {
            // The message text comes from a string resource and is shown in the error style.
            showNotification(
                PlatformSbisString.Res(R.string.employee_common_no_connection),
                SbisPopupNotificationStyle.ERROR
            )
        }
    }
}
