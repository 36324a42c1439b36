/*
 * Models the parcelable content of a background cell: an icon with a title under a caller-given
 * id, or an image whose id comes from its Uri.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.items

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType

sealed interface CellData : Parcelable {
    val id: String

    @Parcelize
    data class IconAndText(
        override val id: String,
        val title: String,
        val icon: SabyFontIcon,
    ) : CellData

    @Parcelize
    data class Image(
        val backgroundId: String,
        val uri: Uri,
        val type: VirtualBackgroundType,
        val personalImageIcon: SabyFontIcon,
    ) : CellData {
        /**
         * Id is the Uri string, so two images with equal Uris share an id even when backgroundId
         * differs.
         */
        override val id: String
            get() = uri.toString()
    }
}
