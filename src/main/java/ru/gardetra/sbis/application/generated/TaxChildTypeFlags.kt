/*
 * Values are distinct powers of two, so several can be combined.
 */
package ru.gardetra.sbis.application.generated

import ru.gardetra.sbis.CXX.EnumWithValue

enum class TaxChildTypeFlags(override val value: Long) : EnumWithValue {
	GUARDIAN(1),
	DISABLED_CHILD(2),
	TAX_REFUSED(4),
	SINGLE_PARENT(8)
}
