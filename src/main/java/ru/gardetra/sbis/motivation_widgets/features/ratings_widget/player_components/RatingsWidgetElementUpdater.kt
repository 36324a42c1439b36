/*
 * Converts refreshed widget attributes into a RatingWidgetModel, stores it on the element and
 * reports whether it changed. Id, title and month are read as strings with their quotes trimmed.
 * The participant lists are JSON array strings that are parsed entry by entry through the
 * participant parser. A missing Id produces a null model, which clears the element's model.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.player_components

import org.json.JSONArray

import ru.gardetra.sbis.motivation_common.ratings.Participant
import ru.gardetra.sbis.motivation_widgets.features.common.trimQuotes
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingParticipantParser
import ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data.RatingWidgetModel
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Sentinel for an absent Id attribute. An Id that parses to -1 is treated the same way and also
 * yields a null model.
 */
private const val NO_ID = -1L

private const val RATING_ID_KEY = "Id"
private const val TITLE_KEY = "Title"
private const val MONTH_KEY = "PeriodDate"
private const val OTHER_PARTICIPANTS_KEY = "Items"
private const val WINNERS_KEY = "Top"

internal class RatingsWidgetElementUpdater(
    private val participantParser: RatingParticipantParser = RatingParticipantParser()
) : WidgetElementUpdater<SimpleElement<RatingWidgetModel>> {

    override suspend fun onDataRefreshed(
        element: SimpleElement<RatingWidgetModel>,
        data: AttributesStore
    ): Boolean {
        val id = parseId(data)
        val widgetModel = if (id == NO_ID) {
            null
        } else {
            RatingWidgetModel(
                id = id,
                title = parseTitle(data),
                month = parseMonth(data),
                winners = parseParticipants(data, WINNERS_KEY),
                participants = parseParticipants(data, OTHER_PARTICIPANTS_KEY)
            )
        }

        // The result depends on the model's equals, so a refresh that maps to an equal model
        // leaves the element untouched and returns false.
        val isElementChanged = element.model != widgetModel
        if (isElementChanged) {
            element.model = widgetModel
        }
        return isElementChanged
    }

    /**
     * Any data error is reported as a change without modifying the model, so the element keeps
     * whatever model it had before the error.
     */
    override suspend fun onDataError(
        element: SimpleElement<RatingWidgetModel>,
        error: WidgetDataError
    ): Boolean = true


    private fun parseId(attributes: AttributesStore): Long {
        // Only an absent key falls back to NO_ID. A value that is present but not numeric makes
        // toLong throw NumberFormatException.
        return attributes[RATING_ID_KEY]?.trimQuotes()?.toLong() ?: NO_ID
    }

    private fun parseTitle(attributes: AttributesStore): String {
        // An absent title becomes an empty string rather than null, and the month below follows
        // the same rule.
        return attributes[TITLE_KEY]?.trimQuotes().orEmpty()
    }

    private fun parseMonth(attributes: AttributesStore): String {
        return attributes[MONTH_KEY]?.trimQuotes().orEmpty()
    }

    private fun parseParticipants(
        attributes: AttributesStore,
        participantsKey: String
    ): List<Participant> = ArrayList<Participant>().apply {
        // An absent key gives an empty list. A string that is not valid JSON makes the JSONArray
        // constructor throw a JSONException.
        attributes[participantsKey]?.let { jsonString ->
            val jsonArray = JSONArray(jsonString)
            for (index in 0 until jsonArray.length()) {
                // Entries that are not JSON objects are skipped because optJSONObject returns null
                // for them. For example, an array of an object, the number 5 and another object
                // yields two participants.
                jsonArray.optJSONObject(index)?.let { jsonObject ->
                    add(participantParser.parse(jsonObject))
                }
            }
        }
    }
}
