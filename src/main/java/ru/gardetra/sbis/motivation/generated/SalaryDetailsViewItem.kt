/*
 * Pairs a row id with its variant payload. Each item built with defaults gets a fresh random UUID,
 * so two such items never compare equal.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SalaryDetailsViewItem(

    var id: UUID = UUID.randomUUID(),

    var value: SalaryDetailsViewItemVariant = SalaryDetailsViewItemVariant()
)
