package ru.gardetra.sbis.add_fields.impl.ui._base

import java.util.UUID
import ru.gardetra.sbis.add_fields.generated.AdditionalField

/**
 * Контейнер данных для передачи знаний о списочной организации
 * поля доп. реквизита.
 *
 * @param fieldProvider принимает [AdditionalField.id] поля и возвращает
 * поле в его последном состоянии.
 * @param lastItemIdProvider возвращает id последнего поля в списке.
 */
class AddFieldListContext internal constructor(
    val hostContext: AddFieldHostContext,
    val fieldProvider: (UUID) -> AdditionalField?,
    val firstItemIdProvider: () -> UUID?,
    val lastItemIdProvider: () -> UUID?
)
