package ru.gardetra.sbis.address_chooser.impl.field.data

/**
 * Реализация [AddressChooserFieldStateHolder]: каждое новое состояние отдаёт в [render].
 *
 * @param initialState начальное состояние, отрисовывается сразу.
 * @param render отрисовка состояния.
 */
internal class AddressChooserFieldStateHolderImpl(
    initialState: AddressChooserFieldState,
    private val render: (AddressChooserFieldState) -> Unit
) : AddressChooserFieldStateHolder {

    override var state: AddressChooserFieldState = initialState
        private set

    init {
        render(state)
    }

    override fun applyChange(change: AddressChooserFieldChange) {
        state = change.applyChange(state)
        render(state)
    }
}
