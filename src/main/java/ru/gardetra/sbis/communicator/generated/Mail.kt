/*
 * Holds one mail's data: a required UUID, content, sender, receiver and property objects built
 * fresh by default, a zero attachment count, and nullable chain id, link and tags.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.tag.generated.Tag

@Keep
data class Mail(
    var id: UUID,
    var chainId: UUID? = null,
    var link: String? = null,
    var mailContent: MailContent = MailContent(),
    var mailSenderInfo: MailSenderInfo = MailSenderInfo(),
    var mailReceiversInfo: MailReceiversInfo = MailReceiversInfo(),
    var mailProperties: MailProperties = MailProperties(),
    var attachmentsCount: Int = 0,
    var tags: ArrayList<Tag>? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * Rebuilt on each read, so it follows any reassignment of id.
     */
    override val identifier: ParcelableTuple1<UUID> get() = ParcelableTuple1(id)
}
