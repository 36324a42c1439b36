package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Each default instance gets a new random id, so default items never compare equal.
 */
@Keep
data class SalaryViewItem(

    /** Id единицы отображения на вью */
    var id: UUID = UUID.randomUUID(),

    /** Контейнер для моделей для отображения */
    var value: SalaryViewVariant = SalaryViewVariant()
)
