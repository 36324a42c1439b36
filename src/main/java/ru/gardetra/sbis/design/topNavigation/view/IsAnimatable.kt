/*
 * Predicate that is true for any value implementing Animatable.
 */
package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.topNavigation.content_animation.Animatable

private val IsAnimatable: (Any?) -> Boolean = { it is Animatable }
