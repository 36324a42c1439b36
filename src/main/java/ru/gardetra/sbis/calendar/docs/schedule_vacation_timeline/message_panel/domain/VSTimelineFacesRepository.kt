/*
 * Resolves recipient UUIDs into RecipientItem models for the message panel, delivered
 * asynchronously as one list.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem

interface VSTimelineFacesRepository {

    fun loadRecipientItemList(recipients: List<UUID>): Single<List<RecipientItem>>
}
