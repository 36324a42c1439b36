package ru.gardetra.sbis.communication_decl.communicator.share

import android.net.Uri
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Аргументы экрана шаринга в сообщения.
 */
sealed class ShareMessagesArgs : Parcelable {

    /** Текст для отправки. */
    abstract val shareText: String

    /** Файлы для отправки. */
    abstract val shareFiles: List<Uri>
}

/** Шаринг с выбором контактов. */
@Parcelize
data class ContactsArgs(
    override val shareText: String,
    override val shareFiles: List<Uri>
) : ShareMessagesArgs()

/** Шаринг с выбором диалога. */
@Parcelize
data class DialogsArgs(
    override val shareText: String,
    override val shareFiles: List<Uri>
) : ShareMessagesArgs()

/** Шаринг с выбором канала. */
@Parcelize
data class ChannelsArgs(
    override val shareText: String,
    override val shareFiles: List<Uri>
) : ShareMessagesArgs()

/**
 * Шаринг напрямую в известную переписку.
 */
sealed class DirectShareArgs : ShareMessagesArgs() {

    /** Идентификатор адресата шаринга. */
    abstract val directShareUuid: UUID
}

/** Шаринг напрямую контакту [directShareUuid]. */
@Parcelize
data class ContactDirectShareArgs(
    override val directShareUuid: UUID,
    override val shareText: String,
    override val shareFiles: List<Uri>
) : DirectShareArgs()

/** Шаринг напрямую в канал [directShareUuid]. */
@Parcelize
data class ChannelDirectShareArgs(
    override val directShareUuid: UUID,
    override val shareText: String,
    override val shareFiles: List<Uri>
) : DirectShareArgs()
