/*
 * A callback that receives a replacement DocPhases timeline and the all and unread message counts.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
public interface TimelineListener {
    fun refreshTimeline(timeline: DocPhases)
    fun refreshMsgCounters(all: Long, unread: Long)
}
