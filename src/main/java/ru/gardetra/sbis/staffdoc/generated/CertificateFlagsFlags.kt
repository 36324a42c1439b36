/*
 * Bit flags, each a distinct power of two from 1 to 64, so several combine into one Long; NDFL
 * with SALARY gives 3.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
public enum class CertificateFlagsFlags(
	public override val value: Long
) : EnumWithValue {
	NDFL(1),

	SALARY(2),

	POSITION_SALARY(4),

	BENEFIT(8),

	EXPERIENCE(16),

	WORKING_CONDITION(32),

	OTHER(64)
}
