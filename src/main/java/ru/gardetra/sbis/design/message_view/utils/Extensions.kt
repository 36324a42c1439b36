/*
 * Holds an unchecked reified cast and a test of a message's JSON for the meeting-invite-answer
 * service type.
 */
package ru.gardetra.sbis.design.message_view.utils

import org.json.JSONObject

/** Приведение типа */
@PublishedApi
internal inline fun <reified T> Any.castTo(): T =
    this as T


/** @SelfDocumented */
internal fun JSONObject?.messageIsMeetingInviteAnswer(): Boolean {
    // A null object gives a null serviceType, so the check returns false.
    val serviceType = this?.optString("serviceType")
    return serviceType == "meeting-invite-answer"
}
