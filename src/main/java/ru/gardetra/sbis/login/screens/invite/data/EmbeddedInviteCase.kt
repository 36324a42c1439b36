/*
 * Lists the two embedded invite cases: INVITE_PHONE and INVITE_SSO.
 */
package ru.gardetra.sbis.login.screens.invite.data

enum class EmbeddedInviteCase {
    INVITE_PHONE, INVITE_SSO
}
