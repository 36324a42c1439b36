/*
 * Carries an alert's optional title and body text, both null by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketShowAlertInnerData(
    var title: String? = null,
    var body: String? = null
)
