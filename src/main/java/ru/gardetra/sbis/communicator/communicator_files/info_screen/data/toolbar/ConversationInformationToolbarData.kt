/*
 * Holds the toolbar content and mode for the dialog information screen, and derives display flags
 * from type and isGroup at construction. The derived flags are not parcelled, so after
 * unparcelling or copy they are recomputed from the constructor values.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные тулбара в экране "Информация диалога"
 *
 */
@Parcelize
data class ConversationInformationToolbarData(
    val title: CharSequence = "",
    val subtitle: CharSequence = "",
    val photoDataList: List<PhotoData> = listOf(),
    val toolbarState: ConversationInformationToolbarState = ConversationInformationToolbarState.DEFAULT,

    val isGroup: Boolean = false,
    val type: ConversationType = ConversationType.Dialog
): Parcelable {
    /**
     * Only the PrivateDialog type sets this, whatever isGroup is.
     */
    @IgnoredOnParcel
    val isPrivateDialog: Boolean = type == ConversationType.PrivateDialog

    /**
     * A Dialog with isGroup true gives false here, so its subtitle and collage stay visible.
     */
    @IgnoredOnParcel
    val isSingleDialog: Boolean = type == ConversationType.Dialog && !isGroup

    /**
     * Скрыт ли блок с подзаголовком в тулбаре
     */
    @IgnoredOnParcel
    val isSubtitleHidden: Boolean = isPrivateDialog || isSingleDialog

    /**
     * Скрыт ли коллаж
     */
    @IgnoredOnParcel
    val isCollageHidden: Boolean = isPrivateDialog || isSingleDialog
}
