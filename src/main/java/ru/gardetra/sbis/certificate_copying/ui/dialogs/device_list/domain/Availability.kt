/*
 * Tells whether a device can take the certificate operation, with an optional reason only in the
 * unavailable case.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class Availability : Parcelable {

    abstract val description: String?

    @Parcelize
    object Available : Availability() {
        // Constant null, so nothing needs parcelling.
        @IgnoredOnParcel
        override val description: Nothing? = null
    }

    @Parcelize
    class Unavailable(
        override val description: String?
    ) : Availability()
}
