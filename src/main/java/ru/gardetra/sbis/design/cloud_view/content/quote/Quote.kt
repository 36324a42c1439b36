package ru.gardetra.sbis.design.cloud_view.content.quote

import java.util.UUID

/**
 * Данные об отображаемой цитате.
 */
interface Quote {

    /** uuid сообщения, в котором отображается цитата. */
    val enclosingMessageUuid: UUID

    /** uuid процитированного сообщения. */
    val messageUuid: UUID
}
