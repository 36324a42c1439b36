/*
 * Message padding sizes in dp, turned into pixels by the message view holder.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.message

internal const val OUTCOME_MESSAGE_PADDING_START_DP = 62
internal const val INCOME_MESSAGE_PADDING_START_DP = 28
internal const val INCOME_MESSAGE_PADDING_END_DP = 80
