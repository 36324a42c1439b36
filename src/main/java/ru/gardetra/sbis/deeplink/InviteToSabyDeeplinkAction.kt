package ru.gardetra.sbis.deeplink

import kotlinx.parcelize.Parcelize

/**
 * Дело для открытия ссылки по коду приглашения.
 */
@Parcelize
data class InviteToSabyDeeplinkAction(val inviteLink: String) : CommunicatorDeeplinkAction, ParcelableDeeplinkAction
