package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue

/** Слушатель события изменения значения-флага. */
fun interface FlagValueChangedListener {
    /** Вызывается при изменении значения-флага.
     * @param flagValue изменённое значение.
     */
    fun onFlagValueChanged(flagValue: FlagValue)
}
