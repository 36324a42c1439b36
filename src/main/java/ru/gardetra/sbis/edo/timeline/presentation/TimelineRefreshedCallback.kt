/*
 * Refreshes the presenter's timeline without sync whenever a timeline refresh event arrives for
 * the uuid in the presenter's config.
 */
package ru.gardetra.sbis.edo.timeline.presentation

import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileTimelineCallback
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedTimelineEventPayload

/**
 * Колбек для обновления таймлайна документа
 * @property presenter презентер таймлайна
 */
internal class TimelineRefreshedCallback(
    private val presenter: TimelinePresenter
) : DataRefreshedMobileTimelineCallback() {

    /**
     * @inheritDoc
     */
    override fun onEvent(payload: DataRefreshedTimelineEventPayload) {
        // Every payload is logged, including ones that are ignored below.
        presenter.log("onTimelineRefreshedEvent: $payload")
        // Events for any other timeline uuid are dropped.
        if (payload.uuid == presenter.config?.uuid) {
            presenter.refresh(withSync = false)
        }
    }
}
