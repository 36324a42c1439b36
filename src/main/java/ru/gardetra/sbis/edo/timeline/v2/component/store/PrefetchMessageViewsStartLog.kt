/*
 * Lazily builds the DOC_TIMELINE entry that marks the start of prefetchMessageViews, as a tag and
 * text pair.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

internal class PrefetchMessageViewsStartLog : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        return "DOC_TIMELINE" to "prefetchMessageViews" + " | START"
    }
}
