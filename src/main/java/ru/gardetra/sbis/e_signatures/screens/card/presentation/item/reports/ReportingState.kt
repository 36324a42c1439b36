package ru.gardetra.sbis.e_signatures.screens.card.presentation.item.reports

/**
 * Состояние флага отчётности сертификата: отмечен ли он [isChecked] и обработчик его смены [onClicked].
 */
class ReportingState(
    isChecked: Boolean,
    private val onClicked: (Boolean) -> Unit
) {

    /**
     * Отмечен ли флаг.
     */
    var isChecked: Boolean = isChecked
        private set

    /**
     * Переключает флаг и сообщает новое значение.
     */
    fun invert() {
        isChecked = !isChecked
        onClicked(isChecked)
    }
}
