package ru.gardetra.sbis.communicator.message_settings.ui

/** Custom list action sent when the "nobody" info button is clicked. */
internal const val NOBODY_INFO_CLICKED = "nobody_info_clicked"
