/*
 * Lists ten scaling modes, and each placeholder carries one of them.
 */
package ru.gardetra.sbis.saby_image.decl

enum class SabyImageScale {
    FIT_XY,
    FIT_X,
    FIT_Y,
    FIT_START,
    FIT_CENTER,
    FIT_END,
    CENTER,
    CENTER_INSIDE,
    CENTER_CROP,
    FIT_BOTTOM_START
}
