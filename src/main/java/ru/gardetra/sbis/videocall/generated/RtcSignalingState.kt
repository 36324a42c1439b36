/*
 * Enumerates six signaling states: STABLE, CLOSED, and local and remote pairs of offer and
 * PR_ANSWER states.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class RtcSignalingState {
    STABLE,
    HAVE_LOCAL_OFFER,
    HAVE_LOCAL_PR_ANSWER,
    HAVE_REMOTE_OFFER,
    HAVE_REMOTE_PR_ANSWER,
    CLOSED
}
