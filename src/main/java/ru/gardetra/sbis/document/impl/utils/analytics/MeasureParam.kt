/*
 * Per-measurement state: trace, start time, last step time updated on each send, and pending
 * delayed sends.
 */
package ru.gardetra.sbis.document.impl.utils.analytics

import com.google.firebase.perf.metrics.Trace

class MeasureParam(
        val trace: Trace?,
        val initTime: Long,
        var lastList: Long,
        val analyticsTimeOutAggregator: AnalyticsTimeOutAggregator
)
