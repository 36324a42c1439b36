/*
 * Lists three alert levels, INFO, WARNING and ERROR; @Keep stops shrinkers from removing the enum.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class AlertType {
	INFO,
	WARNING,
	ERROR
}
