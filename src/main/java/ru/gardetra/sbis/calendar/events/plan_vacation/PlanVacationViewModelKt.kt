/*
 * Declares one file-private string constant, usable only inside this file.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

private const val PVS_MOBILE_CARD_FEATURE = "pvs_mobile_card"
