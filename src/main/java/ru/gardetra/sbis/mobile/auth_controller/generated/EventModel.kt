/*
 * Mutable pair of a service and its event payload, both non-null.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
public data class EventModel(
    public var service: ServiceModel,
    public var payload: EventPayload
)
