package ru.gardetra.sbis.design.skeleton_view.mask

/**
 * Направление движения блика по скелетону.
 */
enum class SkeletonShimmerDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
