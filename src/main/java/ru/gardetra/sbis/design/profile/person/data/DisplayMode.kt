package ru.gardetra.sbis.design.profile.person.data

/**
 * Режим отображения фото персоны.
 */
enum class DisplayMode {
    /** В реестре, списке. */
    REGISTRY,

    /** В тулбаре: фото с отступами [ru.gardetra.sbis.design.profile.R.dimen.design_profile_person_view_photo_end_and_bottom_margin_in_toolbar]. */
    TOOLBAR
}
