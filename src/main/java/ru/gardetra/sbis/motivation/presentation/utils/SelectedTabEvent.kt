/*
 * Event value that carries the selected MotivationTabs entry.
 */
package ru.gardetra.sbis.motivation.presentation.utils

import ru.gardetra.sbis.motivation.presentation.ui.host.MotivationTabs

data class SelectedTabEvent (
    val tab: MotivationTabs
)
