/*
 * Declares file-private constants for a not-found index and a minimum contact length.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

private const val NO_FOUND_INDEX = -1
private const val MIN_CONTACT_LENGTH = 5
