/*
 * Declares two file-private constants: an argument key string and a minimum avatar size.
 */
package ru.gardetra.sbis.my_profile.features.profile

private const val IS_OPENED_WITH_BOTTOM_NAVIGATION_ARG = "IS_OPENED_WITH_BOTTOM_NAVIGATION_ARG"

private const val AVATAR_MIN_SIZE = 200
