package ru.gardetra.sbis.e_signatures.screens.card.presentation.item.revocation

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** State of revocation state container. */
@Parcelize
data class RevocationState(
    /** Title on container. */
    val titleField: CharSequence? = null,

    /** Description on container. */
    val descriptionField: CharSequence? = null,
) : Parcelable {

    /** Show block with info about revocation. */
    @IgnoredOnParcel
    val isVisible: Boolean = titleField != null && descriptionField != null
}
