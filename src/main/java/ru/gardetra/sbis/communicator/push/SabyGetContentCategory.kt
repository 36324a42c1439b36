/*
 * Wraps a mutable list of ChatTransferModel as a PushContentCategory.
 */
package ru.gardetra.sbis.communicator.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * data defaults to an empty list when omitted.
 */
data class SabyGetContentCategory(
        val data: ArrayList<ChatTransferModel> = arrayListOf()
) : PushContentCategory
