package ru.gardetra.sbis.address_chooser.impl.field.data

import android.content.Context

import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Типобезопасная модель, описывающая состояние поля выбора адреса.
 *
 * @property addressModel [AddressModel].
 * @property addressValidation [AddressValidation].
 * @property maxLinesNumber Число видимых строк в форматированном адресе.
 * Fallback на [AddressChooserDefaultValues.MAX_LINES].
 * @property isReadOnly Регулировка доступность возможности менять адрес. Fallback на [AddressChooserDefaultValues.READ_ONLY].
 * @property placeHolder Плейсхолдер. Fallback на [AddressChooserDefaultValues.PLACEHOLDER].
 * @property title Заголовок. Fallback на [AddressChooserDefaultValues.TITLE].
 * @property hasGeoTag Логика для отрисовки метки отправления. Fallback на [AddressChooserDefaultValues.HAS_GEO_TAG].
 * @property isStubImagesVisible Признак возможности отрисовывать изображение-заглушки. Fallback на [AddressChooserDefaultValues.IS_STUB_IMAGES_VISIBLE].
 * @property isCustomTitle Признак возможности отрисовывать заголовок, если адрес задан. Fallback на [AddressChooserDefaultValues.IS_CUSTOM_TITLE].
 * @property isAccent Признак иконки удаленного адреса. Fallback на [AddressChooserDefaultValues.IS_ACCENT].
 * @property addressFieldFormatter Форматер адреса по описанной логике. Fallback на [AddressChooserDefaultValues.ADDRESS_FIELD_FORMATTER].
 */
internal data class AddressChooserFieldState(
    val addressModel: AddressModel?,
    val addressValidation: AddressValidation,
    val maxLinesNumber: Int,
    val isReadOnly: Boolean,
    val placeHolder: SbisString?,
    val title: SbisString?,
    val usePlaceHolderAsTitle: Boolean,
    val hasGeoTag: Boolean,
    val isClearVisible: Boolean,
    val isStubImagesVisible: Boolean,
    val isCustomTitle: Boolean,
    val isAccent: Boolean,
    val addressFieldFormatter: ((context: Context, address: AddressModel) -> String)?
) {

    /**
     * Equality, hashCode and copy() cover every property, addressFieldFormatter included; lambdas
     * compare by identity, so two states that differ only in separately created formatter
     * instances are never equal.
     */
    companion object {
        /**
         * [AddressChooserFieldState] со значениями по умолчанию.
         *
         * @see [AddressChooserDefaultValues]
         */
        fun default(): AddressChooserFieldState {
            // Each call builds a new instance from AddressChooserDefaultValues. Override single
            // fields with copy(), e.g. default().copy(maxLinesNumber = 3) keeps every other
            // default. Here addressModel and addressFieldFormatter start null, while placeHolder
            // and title start non-null.
            return AddressChooserFieldState(
                addressModel = AddressChooserDefaultValues.ADDRESS_MODEL,
                addressValidation = AddressChooserDefaultValues.VALIDATION_STATUS,
                maxLinesNumber = AddressChooserDefaultValues.MAX_LINES,
                isReadOnly = AddressChooserDefaultValues.READ_ONLY,
                placeHolder = AddressChooserDefaultValues.PLACEHOLDER,
                title = AddressChooserDefaultValues.TITLE,
                usePlaceHolderAsTitle = AddressChooserDefaultValues.USE_PLACEHOLDER_AS_TITLE,
                hasGeoTag = AddressChooserDefaultValues.HAS_GEO_TAG,
                isClearVisible = AddressChooserDefaultValues.IS_CLEAR_VISIBLE,
                isStubImagesVisible = AddressChooserDefaultValues.IS_STUB_IMAGES_VISIBLE,
                isCustomTitle = AddressChooserDefaultValues.IS_CUSTOM_TITLE,
                isAccent = AddressChooserDefaultValues.IS_ACCENT,
                addressFieldFormatter = AddressChooserDefaultValues.ADDRESS_FIELD_FORMATTER
            )
        }
    }
}
