/*
 * Holds string keys for configuration options as compile-time constants. The data class has only a
 * null placeholder field, so its instances carry no data.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

@Keep
public data class ConfigOptions(
    val dummy: Unit? = null
) {
    public companion object {
        public const val IOS_VIDEO_STREAMING_ON: String = "ios_video_streaming_on"

        public const val MOB_PRINT_FORM: String = "MobilePrintingForm"

        public const val TEST_UPLOAD_ERROR: String = "test_upload_error"

        public const val USER_ID: String = "UserId"
    }
}
