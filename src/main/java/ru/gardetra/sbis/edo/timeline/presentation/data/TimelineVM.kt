/*
 * Pairs a document type with the timeline events shown for it.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data

internal class TimelineVM(
    val documentType: String,
    val events: List<TimelineEvent>,
)
