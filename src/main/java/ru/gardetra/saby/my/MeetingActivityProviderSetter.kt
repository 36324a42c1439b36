package ru.gardetra.saby.my

import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик провайдера для запуска активити [MeetingActivity].
 */
internal val MeetingActivityProviderSetter = { provider: FeatureProvider<MeetingActivityProvider> ->
    AppPlugin.meetingActivityProvider = provider
}
