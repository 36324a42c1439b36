package ru.gardetra.sbis.onboarding_tour.data

/**
 * Построитель разрешений, которые запрашивает страница тура.
 */
class TourPermissionsBuilder {

    /** Системные разрешения. */
    var permissions: List<String> = emptyList()
}
