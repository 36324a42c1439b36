/*
 * Shows popup notifications by passing the style and message straight to
 * SbisPopupNotification.push; the fragment stored by attachTo and cleared by detach is not read on
 * that path.
 */
package ru.gardetra.sbis.edo.additional_fields

import androidx.fragment.app.Fragment
import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsRouter

@Reusable
class AdditionalFieldsRouterImpl @Inject constructor() : AdditionalFieldsRouter {

    private var fragment: Fragment? = null

    fun attachTo(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Sets the stored fragment reference back to null.
     */
    fun detach() {
        this.fragment = null
    }

    override fun showPopupNotification(style: SbisPopupNotificationStyle, message: String) {
        SbisPopupNotification.push(style, message)
    }
}
