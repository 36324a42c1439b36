/*
 * Reads tender participants from notification JSON into list items. The list is read from a
 * top-level "participants" array or, failing that, from the one inside "detailsData". Entries
 * without a title are skipped. The last kept item is marked as last so the list can end
 * differently.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantItem

/**
 * JSON keys for the nested details object, the participants array and each participant's name, sum
 * and result fields.
 */
private const val DETAILS_DATA_KEY = "detailsData"
private const val PARTICIPANTS_DATA_KEY = "participants"
private const val PARTICIPANT_NAME_KEY = "title"
private const val PARTICIPANT_MONEY_KEY = "sum"
private const val PARTICIPANT_WINNER_KEY = "result"

/**
 * Получить [ParticipantItem] из [JsonViewModel]
 */
private fun JsonViewModel?.convertViewModelToParticipantItem(): ParticipantItem? {
    if (this == null) return null

    // A participant with a missing or empty title is dropped entirely rather than shown without a
    // name.
    val title = getAsString(PARTICIPANT_NAME_KEY, "")
        .takeIf { it.isNotEmpty() }
        ?: return null

    // A missing sum reads as 0.0, which formats to an empty string.
    val money = getAsDouble(PARTICIPANT_MONEY_KEY, 0.0).toFormattedMoney()

    // Only a result equal to 1 marks the winner; a missing result or any other value means not the
    // winner.
    val isWinner = getAsInt(PARTICIPANT_WINNER_KEY) == 1

    return ParticipantItem(title, money, isWinner, false)
}

/**
 * Получить список [ParticipantItem] из [JsonViewModel]
 * Если участников нет, возвращается null
 */
internal fun JsonViewModel.getParticipantItemList(): List<ParticipantItem>? {
    // A top-level participants array takes priority; when it is present, detailsData is never
    // read.
    if (contains(PARTICIPANTS_DATA_KEY)) {
        return this.getParticipantItems()
    }

    // With neither a top-level array nor a detailsData object, the result is null rather than an
    // empty list.
    val detailsData = getAsViewModel(DETAILS_DATA_KEY) ?: return null

    return if (detailsData.contains(PARTICIPANTS_DATA_KEY)) {
        detailsData.getParticipantItems()
    } else {
        null
    }
}

/**
 * Получить список [ParticipantItem] из [JsonViewModel]
 */
private fun JsonViewModel.getParticipantItems(): List<ParticipantItem> {
    // Example: entries titled A (sum 1500, result 1) and an empty title give one winning item A,
    // which is also marked last.
    return mutableListOf<ParticipantItem>().also { participantItems ->
        JsonViewModel.forEach(this, PARTICIPANTS_DATA_KEY) { participantModel ->
            participantModel.convertViewModelToParticipantItem()?.let(participantItems::add)
            true
        }
    }.also { participantItems ->
        if (participantItems.isNotEmpty()) {
            // Flags only the final kept item, after the entries without a title have been dropped.
            participantItems[participantItems.size - 1].isLast = true
        }
    }
}

/**
 * Форматировать стоимость
 */
private fun Double.toFormattedMoney(): String {
    // A sum of exactly zero shows as blank instead of a formatted zero amount.
    if (this == 0.toDouble()) {
        return ""
    }
    return FormatCurrencyUtil.formatRoundingCurrency(this, false)
}
