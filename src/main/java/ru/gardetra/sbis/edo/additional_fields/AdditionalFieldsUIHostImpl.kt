/*
 * Lets the fields editor show popup notifications and clear input focus through whichever fragment
 * is currently attached. attachTo and detach are driven by the support fragment's resume and
 * pause, so while detached, both UI actions do nothing beyond a log entry.
 */
package ru.gardetra.sbis.edo.additional_fields

import androidx.fragment.app.Fragment
import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsUIHost
import timber.log.Timber

/**
 * UI host implementation.
 */
@Reusable
internal class AdditionalFieldsUIHostImpl @Inject constructor() : AdditionalFieldsUIHost {

    private var fragment: Fragment? = null

    fun attachTo(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun showPopupNotification(type: SbisPopupNotificationStyle, message: SbisString) {
        val context = fragment?.context

        // Without an attached fragment that has a context, the message is logged instead of shown.
        if (context != null) {
            SbisPopupNotification.push(type, message.getString(context))
        } else {
            Timber.e("Fragment is not attached.")
        }
    }

    override fun clearCurrentFocus() {
        fragment?.activity?.window?.currentFocus?.clearFocus()
    }

    fun detach() {
        fragment = null
    }
}
