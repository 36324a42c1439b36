package ru.gardetra.sbis.attachments.models.v2.base.file

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Типы действий доступных с вложением.
 */
@Parcelize
enum class AttachmentActionType(val order: Int) : Parcelable {
    /** Просмотр деталей вложения. */
    ViewDetails(-1),

    /** Изменить права доступа. */
    ChangeAccessRights(-1),

    /** Просмотр содержимого вложения по ссылке. */
    ViewLink(FIRST_ATTACHMENT_ACTION_ORDER),

    /** Скачивание вложения. */
    Download(ViewLink.order + 10),

    /** Скачивание PDF со штампом. */
    DownloadPDFWithStamp(Download.order + 10),

    /** Переименовать вложение. */
    Rename(DownloadPDFWithStamp.order + 10),

    /** Копировать вложение. */
    Copy(Rename.order + 10),

    /** Удалить вложение. */
    Remove(Copy.order + 10),

    /** Переместить вложение. */
    Move(Remove.order + 10),

    /** Поделиться вложением. */
    Share(Move.order + 10),

    /** Открыть вложение. */
    Open(Share.order + 10),

    /** Подписать вложение. */
    Sign(Open.order + 10),

    /** Обсудить вложение. */
    Discuss(Sign.order + 10),

    /** Показать права доступа вложения. */
    ViewAccessRights(Discuss.order + 10),

    /** Показать редакции вложения. */
    ViewRedactions(ViewAccessRights.order + 10),

    /** Поделиться вложением по BLE. */
    ShareByBle(LAST_ATTACHMENT_ACTION_ORDER)
}
