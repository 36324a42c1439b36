package ru.gardetra.sbis.attachments.attachment_list.viewer

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams

/**
 * Состояние экрана обозревателя списка вложений.
 *
 * @property name название открытой сущности.
 * @property mainLocalFolder открытая локальная папка, если сущность экрана - она.
 * @property params текущие параметры списка.
 * @property isCanAttach можно ли прикреплять файлы в текущий список.
 */
@Parcelize
data class AttachmentListViewerState(
    val name: String,
    val mainLocalFolder: DefAttachmentListEntity.LocalFolder?,
    val params: DefAttachmentListParams,
    val isCanAttach: Boolean,
) : Parcelable {

    /** Открыта вложенная папка, из которой можно вернуться назад по списку. */
    @IgnoredOnParcel
    val isHasStack: Boolean
        get() = params.folder?.isInitial == false

    /** Заголовок: открытая папка или сама сущность. */
    @IgnoredOnParcel
    val title: String
        get() = params.folder?.title ?: name

    /** Меню ведёт в детали главной локальной папки, поэтому есть только у неё. */
    @IgnoredOnParcel
    val isMenuButtonVisible: Boolean
        get() = mainLocalFolder != null

    @IgnoredOnParcel
    val isAddButtonVisible: Boolean
        get() = isCanAttach
}
