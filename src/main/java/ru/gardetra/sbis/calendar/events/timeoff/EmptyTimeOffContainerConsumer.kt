/*
 * A consumer of time-off containers that ignores every value it receives.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

/**
 * The lambda body is empty, so nothing is read from the container.
 */
internal object EmptyTimeOffContainerConsumer : (RxContainer<TimeOffDto?>) -> Unit by {
}
