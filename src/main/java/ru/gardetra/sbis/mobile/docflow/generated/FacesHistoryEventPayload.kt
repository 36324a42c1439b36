/*
 * Carries an optional search request UUID, null unless set explicitly.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class FacesHistoryEventPayload @JvmOverloads constructor(
    var searchRequestUuid: UUID? = null
)
