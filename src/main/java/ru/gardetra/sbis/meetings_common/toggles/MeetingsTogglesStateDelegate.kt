/*
 * Process-wide holder that answers the meetings toggles through a service set by initService;
 * until then every flag reads false.
 */
package ru.gardetra.sbis.meetings_common.toggles

/**
 * Состояние тоглов возможностей по работе с Встречами
 */
object MeetingsTogglesStateDelegate : MeetingsTogglesState {
    private var service: MeetingsFeatureToggleService? = null

    fun initService(service: MeetingsFeatureToggleService) {
        this.service = service
    }

    override val isInterviewsEnabled: Boolean
        get() {
            // The service is queried on each read, so nothing is cached.
            return service?.isEnabled(MeetingsFeatureToggle.Interviews) ?: false
        }

    override val isPresentationsEnabled: Boolean
        get() {
            return service?.isEnabled(MeetingsFeatureToggle.Presentations) ?: false
        }
}
