/*
 * Alert text and severity: the title defaults to empty, the subtitle to null and the type to INFO.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class AlertInfo(
	var title: String = "",
	var subtitle: String? = null,
	var type: AlertType = AlertType.INFO
)
