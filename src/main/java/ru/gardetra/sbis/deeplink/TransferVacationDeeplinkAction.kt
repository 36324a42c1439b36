/*
 * Holds nullable doc, work and chain ids and a date; none has a default, so all four must be
 * passed.
 */
package ru.gardetra.sbis.deeplink

import java.util.Date

data class TransferVacationDeeplinkAction(
        val docId: Long?,
        val workId:Long?,
        val chainId: Long?,
        val date: Date?
) : SerializableDeeplinkAction
