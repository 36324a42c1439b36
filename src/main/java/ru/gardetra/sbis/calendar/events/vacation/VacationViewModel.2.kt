package ru.gardetra.sbis.calendar.events.vacation

/**
 * File-private constant, visible only to code in this file.
 */
private const val PVS_MOBILE_CARD_FEATURE = "pvs_mobile_card"
