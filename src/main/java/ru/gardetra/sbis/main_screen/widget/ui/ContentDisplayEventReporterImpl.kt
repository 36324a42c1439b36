/*
 * Forwards content display status events to a listener and tags each event with the navigation id
 * stored in the reporter. The id is mutable, starts at the root id, and the reporter is
 * parcelable.
 */
package ru.gardetra.sbis.main_screen.widget.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavxContentDisplayEventReporter
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayStatusEvent
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayStatusListener
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * @see NavxContentDisplayEventReporter
 */
@Parcelize
internal class ContentDisplayEventReporterImpl(
    private val contentDisplayStatusListener: ContentDisplayStatusListener,
    override var navxId: NavxIdDecl = NavxId.ROOT
): NavxContentDisplayEventReporter, Parcelable {

    /**
     * Reads navxId at call time, so each event carries the id assigned most recently before the
     * call.
     */
    override fun reportContentDisplayEvent(event: ContentDisplayStatusEvent) {
        contentDisplayStatusListener.onContentDisplayStatusEvent(navxId, event)
    }
}
