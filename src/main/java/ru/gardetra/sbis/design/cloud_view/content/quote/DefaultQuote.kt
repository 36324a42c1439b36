package ru.gardetra.sbis.design.cloud_view.content.quote

import java.util.UUID

/**
 * Данные об отображаемой цитате.
 *
 * @property enclosingMessageUuid uuid сообщения в котором отображается цитата.
 * @property messageUuid uuid сообщения, которое процитировано.
 *
 */
data class DefaultQuote(
    override val enclosingMessageUuid: UUID,
    override val messageUuid: UUID
) : Quote
