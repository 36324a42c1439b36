/*
 * Progress bounds and offset used when interpolating the name size.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.motion_layout

internal const val MIN_PROGRESS = 0.0f

internal const val MAX_PROGRESS = 0.9f

internal const val ADDITIONAL_PROGRESS = 0.1f
