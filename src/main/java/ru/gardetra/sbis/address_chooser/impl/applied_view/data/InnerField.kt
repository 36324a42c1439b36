package ru.gardetra.sbis.address_chooser.impl.applied_view.data

import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Состояние одного поля Applied View.
 *
 * @property value значение поля.
 * @property placeholder плейсхолдер.
 * @property title заголовок.
 * @property usePlaceholderAsTitle показывать плейсхолдер в качестве заголовка.
 * @property validation статус валидации.
 * @property isReadOnly поле недоступно для редактирования.
 */
internal data class InnerField(
    val value: String?,
    val placeholder: SbisString,
    val title: SbisString,
    val usePlaceholderAsTitle: Boolean,
    val validation: AddressValidation,
    val isReadOnly: Boolean
)
