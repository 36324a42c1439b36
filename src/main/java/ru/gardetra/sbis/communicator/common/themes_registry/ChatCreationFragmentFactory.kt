/*
 * Feature contract that supplies a new Fragment for the chat creation screen.
 */
package ru.gardetra.sbis.communicator.common.themes_registry

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface ChatCreationFragmentFactory : Feature {
    fun createFragment(): Fragment
}
