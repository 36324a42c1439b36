package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * @param mailId ИД письма
 * @param chainId ИД цепочки
 * @param parentMailId ИД письма-родителя
 * @param mailContent Контент письма: тема, тело, вложения
 * @param senderMailboxes ИД ящиков отправителя
 * @param mailReceiversInfo Получатели-организации и получатели-персоны
 * @param mailProperties Свойства письма: тип, важность, смайлик, ответ через и др.
 */
@Keep
data class DraftMail(
    var mailId: UUID? = null,
    var chainId: UUID? = null,
    var parentMailId: UUID? = null,
    var mailContent: MailContent = MailContent(),
    var senderMailboxes: ArrayList<UserMailbox>,
    var mailReceiversInfo: MailReceiversInfo = MailReceiversInfo(),
    var mailProperties: MailProperties = MailProperties()
)
