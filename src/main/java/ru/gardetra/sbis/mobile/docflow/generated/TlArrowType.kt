/*
 * Two arrow kinds, kept whole and unrenamed under code shrinking.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
enum class TlArrowType {
	POINT_RIGHT,
	POINT_END,
 }
