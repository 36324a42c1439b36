package ru.gardetra.sbis.communicator.common.conversation_theme_picker.item

/**
 * Sizes in dp: the card is 90 wide and 110 tall.
 */
private const val CARD_HEIGHT_DP = 110
private const val CARD_WIDTH_DP = 90
private const val MESSAGE_WIDTH_DP = 54
private const val MESSAGE_HEIGHT_DP = 22
private const val TITLE_HEIGHT_DP = 28
private const val OUTCOME_START_MARGIN = 26
private const val OUTCOME_TOP_MARGIN = 72
private const val INCOMING_START_MARGIN = 10
private const val INCOMING_TOP_MARGIN = 44
