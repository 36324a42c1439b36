/*
 * Shared base for Download and Upload, holding an id, a mutable current state and a stream of
 * state changes.
 */
package ru.gardetra.sbis.attachments.loading.decl

import io.reactivex.Observable
import java.util.UUID

sealed class Load<STATE>(
    val id: UUID,
    var state: STATE,
    val stateChangedEvents: Observable<STATE>
)
