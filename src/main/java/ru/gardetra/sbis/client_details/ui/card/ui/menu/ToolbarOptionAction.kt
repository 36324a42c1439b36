/*
 * Models the toolbar menu actions as a closed set, each carrying a string id and parcelable so it
 * can travel in a Bundle. The companion maps an id string back to an action through a lazily built
 * set. Only the eleven non-header actions are in that set, so header ids such as "photo_header"
 * resolve to null.
 */
package ru.gardetra.sbis.client_details.ui.card.ui.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel

/**
 * Определяет возможные стандартные действия в тулбаре
 */
internal sealed class ToolbarOptionAction(val id: String) : Parcelable {

    /** Заголовок группы действий с фото */
    @Parcelize
    internal data class PhotoHeader(val hasDeleteOption: Boolean) : ToolbarOptionAction("photo_header")

    /** Заголовок группы действий с ссылкой и отправкой */
    @Parcelize
    internal data object LinkAndShareHeader : ToolbarOptionAction("link_and_share_header")

    @Parcelize
    internal data object Information : ToolbarOptionAction("information")
    /**
     * The default null responsible lets the lookup set hold an instance, so
     * fromId("set_responsible") yields SetResponsible(null) with no responsible attached.
     */
    @Parcelize
    internal data class SetResponsible(
        val responsible: ResponsibleModel? = null
    ) : ToolbarOptionAction("set_responsible")
    @Parcelize
    internal data object ChangePhoto : ToolbarOptionAction("change_photo")
    @Parcelize
    internal data object DeletePhoto : ToolbarOptionAction("delete_photo")
    @Parcelize
    internal data object GetLink : ToolbarOptionAction("get_link")
    @Parcelize
    internal data object OpenInBrowser : ToolbarOptionAction("open_in_browser")
    @Parcelize
    internal data object CopyLink : ToolbarOptionAction("copy_link")
    @Parcelize
    internal data object ShareLink : ToolbarOptionAction("share_link")
    @Parcelize
    internal data object MoveToFolder : ToolbarOptionAction("move_to_folder")
    @Parcelize
    internal data object MarkTag : ToolbarOptionAction("mark_tag")
    @Parcelize
    internal data object Delete : ToolbarOptionAction("delete")

    companion object {
        /**
         * Built on the first fromId call. Entries are data objects or data classes compared by
         * value, and every id is distinct.
         */
        private val entries by lazy {
            // firstOrNull scans in this order, but with unique ids at most one entry matches.
            setOf(
                Information,
                SetResponsible(),
                ChangePhoto,
                DeletePhoto,
                GetLink,
                OpenInBrowser,
                CopyLink,
                ShareLink,
                MoveToFolder,
                MarkTag,
                Delete,
            )
        }

        /**
         * Находит действие по идентификатору. Возвращает [null], если действие не было найдено
         */
        fun fromId(id: String): ToolbarOptionAction? = entries.firstOrNull { it.id == id }
    }

}
