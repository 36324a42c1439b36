package ru.gardetra.sbis.design.info_box.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Содержимое информационной панели.
 */
sealed interface SbisInfoBoxContent : Parcelable {

    /** Текст. */
    @Parcelize
    data class Text(val text: PlatformSbisString) : SbisInfoBoxContent

    /** Пользовательское содержимое от [provider]. */
    @Parcelize
    data class Custom(val provider: InfoBoxCustomViewProvider) : SbisInfoBoxContent
}
