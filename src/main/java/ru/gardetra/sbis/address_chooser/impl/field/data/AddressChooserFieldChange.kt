package ru.gardetra.sbis.address_chooser.impl.field.data

import android.content.Context
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Изменения для [AddressChooserFieldState].
 */
internal sealed interface AddressChooserFieldChange {

    /**
     * Применить изменение к состоянию [currentState].
     *
     * @param currentState изменяемое состояние.
     *
     * @return новое состояние, с примененными изменениями.
     */
    fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState

    /**
     * Изменение модели адреса.
     *
     * @property addressModel модель адреса.
     */
    data class ChangeAddressModel(val addressModel: AddressModel?) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            // Only the address model is replaced; every other field keeps its current value. Null
            // clears the model. Since each change touches one field, changes to different fields
            // can be applied in any order, and for the same field the last applied one wins.
            return currentState.copy(addressModel = addressModel)
        }
    }

    /**
     * Изменение валидации адреса.
     *
     * @property addressValidation валидация адреса.
     */
    data class ChangeAddressValidation(val addressValidation: AddressValidation) :
        AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            // Validation is non-null, so this change always sets a value and cannot clear it.
            // Applying the same change twice gives the same state as applying it once.
            return currentState.copy(addressValidation = addressValidation)
        }
    }

    /**
     * Изменение максимального количества отображаемых строк в поле.
     *
     * @property maxLinesNumber количество строк.
     */
    data class ChangeMaxLinesNumber(val maxLinesNumber: Int) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            // The value is stored as is, with no range check, so zero or a negative number reaches
            // the state unchanged.
            return currentState.copy(maxLinesNumber = maxLinesNumber)
        }
    }

    /**
     * Включение/выключение readOnly режима для поля.
     *
     * @property isReadOnly включен ли readOnly режим.
     */
    data class ChangeIsReadOnly(val isReadOnly: Boolean) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            return currentState.copy(isReadOnly = isReadOnly)
        }
    }

    /**
     * Изменение текста заглушки.
     *
     * @param placeHolder модель текста заглушки.
     */
    data class ChangePlaceHolder(val placeHolder: SbisString?) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            // Null clears the placeholder; the usePlaceHolderAsTitle flag is left untouched and is
            // set only by its own change.
            return currentState.copy(placeHolder = placeHolder)
        }
    }

    /**
     * Изменение использования заглушки как текста заголовка.
     *
     * @param usePlaceHolderAsTitle использовать ли заглушку как текст заголовка.
     */
    data class ChangeUsePlaceHolderAsTitle(val usePlaceHolderAsTitle: Boolean) :
        AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            return currentState.copy(usePlaceHolderAsTitle = usePlaceHolderAsTitle)
        }
    }

    /**
     * Изменение текста заголовка.
     *
     * @param title модель текста заголовка.
     */
    data class ChangeTitle(val title: SbisString?) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            // Null clears the title; isCustomTitle is not changed here and is set only by
            // ChangeIsCustomTitle.
            return currentState.copy(title = title)
        }
    }

    /**
     * Изменение видимости кнопки очистки поля.
     *
     * @property isClearVisible видна ли кнопка очистки поля.
     */
    data class ChangeIsClearVisible(val isClearVisible: Boolean) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            return currentState.copy(isClearVisible = isClearVisible)
        }
    }

    /**
     * Изменение наличия геометки.
     *
     * @property hasGeoTag есть ли геометка.
     */
    data class ChangeHasGeoTag(val hasGeoTag: Boolean) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            return currentState.copy(hasGeoTag = hasGeoTag)
        }
    }

    /**
     * Изменение признака акцентности.
     *
     * @property isAccent акцентное ли поле.
     */
    data class ChangeIsAccent(val isAccent: Boolean) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            return currentState.copy(isAccent = isAccent)
        }
    }

    /**
     * Изменение отображения заглушек вместе с картинками.
     *
     * @property isStubImagesVisible видны ли картинки заглушек.
     */
    data class ChangeIsStubImagesVisible(val isStubImagesVisible: Boolean) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            return currentState.copy(isStubImagesVisible = isStubImagesVisible)
        }
    }

    /**
     * Изменение признака кастомного заголовка.
     *
     * @property isCustomTitle является ли заголовок кастомным.
     */
    data class ChangeIsCustomTitle(val isCustomTitle: Boolean) : AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            return currentState.copy(isCustomTitle = isCustomTitle)
        }
    }

    /**
     * Добавить функцию форматирования вывода отображаемого адреса.
     *
     * @param addressFieldFormatter Функция форматирования вывода отображаемого адреса.
     */
    data class ChangeAddressFieldFormatter(val addressFieldFormatter: ((Context, AddressModel) -> String)?) :
        AddressChooserFieldChange {
        override fun applyChange(currentState: AddressChooserFieldState): AddressChooserFieldState {
            // Only this field of the state is replaced. Lambdas compare by identity, so two such
            // changes with equal-looking but separate lambdas are not equal, while reusing the
            // same function instance makes them equal. Null removes the formatter.
            return currentState.copy(addressFieldFormatter = addressFieldFormatter)
        }
    }
}
