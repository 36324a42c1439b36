/*
 * Hide flags with distinct power-of-two values, so they combine by bitwise OR: HIDE_REGION plus
 * HIDE_TAG gives 24.
 */
package ru.gardetra.sbis.client_filter.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class ViewVariantsFlags : EnumWithValue {
	HIDE_TYPES_CLIENTS {
		override val value=1L
	},
	HIDE_RESPONSIBLE {
		override val value=2L
	},
	HIDE_REGULATION {
		override val value=4L
	},
	HIDE_REGION {
		override val value=8L
	},
	HIDE_TAG {
		override val value=16L
	},
}
