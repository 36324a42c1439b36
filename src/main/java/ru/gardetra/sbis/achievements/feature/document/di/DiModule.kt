package ru.gardetra.sbis.achievements.feature.document.di

/**
 * String keys; references should use these constants, since a literal copy could silently drift.
 */
const val IS_TABLET = "isTablet"

const val PUBLICATION_CHANGED_FLOW = "PUBLICATION_CHANGED_FLOW"

const val CALL_EDIT_FLOW = "CALL_EDIT_FLOW"
