package ru.gardetra.sbis.motivation.feature.common.data

/**
 * Discriminate for controller objects
 */
enum class Controllers {
    /**
     * MOTIVATION and RATINGS each have a matching subscription class in this package.
     */
    MOTIVATION, RATINGS, SALARY
}
