package ru.gardetra.sbis.meetings_common.toggles

/**
 * Фича-тогглы Встреч.
 */
enum class MeetingsFeatureToggle(
    override val cloud: String?,
    override val local: String
) : FeatureToggleApi {

    /** Собеседования в WebView (только локальный тоггл). */
    Interviews(cloud = null, local = "meetings_interviews_mb"),

    /** Презентации (только локальный тоггл). */
    Presentations(cloud = null, local = "meetings_presentations_mb")
}
