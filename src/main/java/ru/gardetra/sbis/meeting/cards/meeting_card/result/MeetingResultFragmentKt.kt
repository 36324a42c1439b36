/*
 * Keys shared by MeetingResultFragment: the argument key, the result bundle key and the action id.
 */
@file:JvmName("MeetingResultFragmentKt")

package ru.gardetra.sbis.meeting.cards.meeting_card.result

internal const val MEETING_RESULT_DATA_PAYLOAD_ARG = "result_data_payload"

internal const val RESULT_DATA_KEY = "result_data_key"

internal const val RECEIVE_RESULT_ACTION_ID = "result_answer"
