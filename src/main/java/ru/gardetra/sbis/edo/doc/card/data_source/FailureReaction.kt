/*
 * Describes how the card shows a failure: a popup notification with text, an optional icon and a
 * style, or a stub view built on demand from a Context.
 */
package ru.gardetra.sbis.edo.doc.card.data_source

import android.content.Context
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.util.Text

/** @SelfDocumented */
sealed interface FailureReaction {

    class Notification(
        val message: Text,
        val icon: SbisMobileIcon?,
        val style: SbisPopupNotificationStyle
    ) : FailureReaction

    class Stub(val stubContentFactory: (Context) -> StubViewContent) : FailureReaction

}
