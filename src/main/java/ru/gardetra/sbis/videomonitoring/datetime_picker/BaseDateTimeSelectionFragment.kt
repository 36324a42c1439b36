/*
 * Supplies the shared body of the date/time selection windows: it inflates the content layout and
 * reports vmpFragmentContainer as the content view, and it turns off the shadow dispatcher, the
 * header divider and the close hood.
 */
package ru.gardetra.sbis.videomonitoring.datetime_picker

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.videomonitoring.R

abstract class BaseDateTimeSelectionFragment : SelectionWindowContent() {

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(R.layout.vmp_time_picker_content, container, true)
    }

    /**
     * This must match the container in vmp_time_picker_content, since the archive picker adds its
     * child fragment into the same id.
     */
    override fun getContentViewId(): Int {
        return R.id.vmpFragmentContainer
    }

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? = null

    override fun hasHeaderDivider(): Boolean = false

    override fun isCloseHoodVisible(): Boolean = false
}
