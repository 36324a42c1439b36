/*
 * Defines the string keys used as parameter names for meeting card data.
 */
@file:JvmName("MeetingSingletonComponentKt")

package ru.gardetra.sbis.meeting.di

const val EVENT_CARD_DOC_ID_NAMED_PARAM = "EventUuid"

const val EVENT_CARD_URI_SHORT_NAME_NAMED_PARAM = "EventShortName"

const val EVENT_CARD_ADDITIONAL_DATA_PARAM = "AdditionalData"

const val EVENT_CARD_NOTIFICATION_ID_NAMED_PARAM = "NotificationUuid"
