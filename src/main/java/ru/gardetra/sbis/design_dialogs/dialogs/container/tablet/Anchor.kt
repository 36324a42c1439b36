package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

/**
 * Якорь окна: вью с идентификатором [viewId] или тегом [tag] (внутри вью с тегом [parentTag], если
 * он задан), относительно которой окно располагается по [type] и [gravity].
 */
@Parcelize
data class Anchor(
    val type: AnchorType,
    @IdRes val viewId: Int = View.NO_ID,
    val tag: String? = null,
    val parentTag: String? = null,
    val gravity: AnchorGravity = AnchorGravity.START
) : Parcelable {

    companion object {

        /** Якорь - вью с тегом [tag] внутри вью с тегом [parentTag]. */
        @JvmStatic
        fun createAnchor(type: AnchorType, tag: String, parentTag: String?, gravity: AnchorGravity) =
            Anchor(type, tag = tag, parentTag = parentTag, gravity = gravity)

        /** Якорь - вью с идентификатором [viewId]. */
        @JvmStatic
        fun createAnchor(type: AnchorType, @IdRes viewId: Int, gravity: AnchorGravity) =
            Anchor(type, viewId = viewId, gravity = gravity)
    }
}
