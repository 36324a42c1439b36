package ru.gardetra.sbis.calendar_decl.schedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface ViolationActivityProvider : Feature {
    /**
     * Shows the violation screen through the given manager; the getter below instead returns the
     * fragment for the caller to place.
     */
    fun showViolationDocumentFragment(screenType: ViolationScreenType, fragmentManager: FragmentManager)
    fun getViolationDocumentFragment(screenType: ViolationScreenType): Fragment
}
