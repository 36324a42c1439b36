package ru.gardetra.sbis.communicator.declaration.mail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры открытия экрана создания письма
 *
 * @property chainUuid Идентификатор цепочки писем - используется для существующих писем
 * @property mailUuid Идентификатор письма - используется для существующих писем
 * @property parentMailUuid Идентификатор письма, на которе отвечают
 * @property folderUuid Идентификатор папки, в которой создаётся письмо
 * @property mode Режим открытия экрана
 * @property initialSubject Начальная тема сообщения
 * @property initialTo Начальное значение в поле "кому"
 */
@Parcelize
data class MailCreationOpenParams(
    val chainUuid: UUID? = null,
    val mailUuid: UUID? = null,
    val parentMailUuid: UUID? = null,
    val folderUuid: UUID? = null,
    val mode: Mode,
    val initialSubject: String? = null,
    val initialTo: List<MailPerson> = emptyList(),
) : Parcelable {

    /**
     * Возможные режимы экрана создания письма.
     *
     * Определяют подстановку данных по-умолчанию или наличие черновика
     */
    enum class Mode {
        NEW,
        /**
         * The reply modes and forwarding relate to parentMailUuid, documented as the mail being
         * answered.
         */
        REPLY,
        REPLY_ALL,
        FORWARD,
        /**
         * Opens a mail that already exists; chainUuid and mailUuid are documented for existing
         * mails only, while NEW leaves them null.
         */
        EXISTED,
    }
}
