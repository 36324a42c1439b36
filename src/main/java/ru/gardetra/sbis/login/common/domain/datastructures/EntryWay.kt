/*
 * Lists ten login entry ways as plain constants with no data.
 */
package ru.gardetra.sbis.login.common.domain.datastructures

/** @SelfDocumented */
enum class EntryWay {
    RESTORE,
    SHARED,
    SIBLING,
    PHONE,
    LOGIN_PASS,
    QR_POLL,
    SSO,
    DEMO,
    EXTERNAL_PROVIDER,
    EXTERNAL_TOKEN
}
