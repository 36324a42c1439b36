/*
 * Publishes six fixed UUID constants through the companion object. The class itself holds only a
 * nullable Unit field that defaults to null, so two default instances compare equal.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class VirtualPhases(
    public val dummy: Unit? = null,
) {
    public companion object {
        /**
         * Each constant is parsed once, when the companion initializes. A malformed string would
         * make fromString throw at that point.
         */
        public val APPROVAL_REQUEST: UUID = UUID.fromString("f17baa7f-e5d1-4913-9e35-73c92d87fa17")

        public val APPROVAL: UUID = UUID.fromString("e5fa38ca-ead1-4b4d-bea4-7fa99dc667bd")

        public val APPROVAL_ACCEPTED: UUID = UUID.fromString("2bf2eafe-c9ba-470f-ad9b-9a583e03be96")

        public val APPROVAL_REJECTED: UUID = UUID.fromString("ca36734a-bf38-4ded-9c81-a23865298d2f")

        public val SENDER_CANCELLATION: UUID = UUID.fromString("588589a0-5f53-11e4-960c-37d5e8e91941")

        public val RECEIVER_CANCELLATION: UUID = UUID.fromString("fd9e3015-028d-4cdd-948b-b2060340deb3")
    }
}
