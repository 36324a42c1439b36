/*
 * Turns one participant JSON object into a Participant. The id, photo URL, position and name
 * object are read with throwing getters, so a missing key raises JSONException. IsCurrent, the
 * name lines and Money are optional. A participant marked current is wrapped in
 * PrimaryParticipant, and RatingWidgetModel searches for that type to pick its primary displayed
 * participant.
 */
package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data

import org.json.JSONObject

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.motivation_common.money.MoneyParser
import ru.gardetra.sbis.motivation_common.ratings.Participant
import ru.gardetra.sbis.motivation_common.ratings.PrimaryParticipant
import ru.gardetra.sbis.motivation_common.ratings.SimpleParticipant

/**
 * A MoneyParser is injectable, and a new one is created by default.
 */
internal class RatingParticipantParser(private val moneyParser: MoneyParser = MoneyParser()) {

    fun parse(data: JSONObject): Participant {
        // An absent IsCurrent reads as false, so the participant stays a plain SimpleParticipant.
        val isCurrent = data.optBoolean(IS_CURRENT)
        val (nameFirstLine, nameSecondLine, displayName) = parseName(data)
        // When the photo URL fails checkAndFormatUrlWithHost (null), it becomes an empty string.
        // When Money is absent, ratingValue is null.
        val participant = SimpleParticipant(
            uuid = UUIDUtils.fromString(data.getString(PARTICIPANT_ID)),
            firstLineName = nameFirstLine,
            secondLineName = nameSecondLine,
            fullName = displayName,
            photoUrl = UrlUtils.checkAndFormatUrlWithHost(data.getString(PHOTO_URL)) ?: "",
            ratingPosition = data.getInt(POSITION),
            ratingValue = data.optJSONObject(MONEY)?.let { moneyParser.parse(it) }
        )
        if (isCurrent) {
            // The same parsed data is kept, and only the wrapper type marks this entry as the
            // current one.
            return PrimaryParticipant(participant)
        }
        return participant
    }

    private fun parseName(json: JSONObject): Triple<String, String, String> {
        // The FullName key names the nested object, and a FullName key inside that object holds
        // the display name. Missing lines default to an empty string.
        val nameJSON = json.getJSONObject(PERSON_NAME)
        return Triple(
            first = nameJSON.optString(NAME_FIRST_LINE, ""),
            second = nameJSON.optString(NAME_SECOND_LINE, ""),
            third = nameJSON.optString(PERSON_NAME, "")
        )
    }

    companion object {
        private const val IS_CURRENT = "IsCurrent"
        private const val PARTICIPANT_ID = "Id"
        private const val POSITION = "Position"
        private const val PERSON_NAME = "FullName"
        private const val NAME_FIRST_LINE = "NameFirstLine"
        private const val NAME_SECOND_LINE = "NameSecondLine"
        private const val PHOTO_URL = "AvatarUrl"
        private const val MONEY = "Money"
    }
}
