/*
 * Parcelable callback for the confirmation button, given the container and the resulting contact
 * when clicked.
 */
package ru.gardetra.sbis.client_contact_utils.edit_contact_window

import android.os.Parcelable
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.design.container.SbisContainerImpl

internal interface EditContactConfirmationButtonCallback : Parcelable {
    fun onButtonClick(container: SbisContainerImpl, result: Contact)
}
