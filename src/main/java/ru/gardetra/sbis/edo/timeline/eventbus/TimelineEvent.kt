/*
 * The single event carried by TimelineEventBus: close after a successful rollback.
 */
package ru.gardetra.sbis.edo.timeline.eventbus

sealed interface TimelineEvent {

    data object CloseAfterSuccessRollback: TimelineEvent
}
