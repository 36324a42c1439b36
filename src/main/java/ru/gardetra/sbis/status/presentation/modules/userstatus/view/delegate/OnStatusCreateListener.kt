package ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate

/**
 * Обработчик нажатий на кнопку с отображением экрана создания статуса.
 */
fun interface OnStatusCreateListener {

    /**
     * Открыть экран создания нового статуса.
     * @param isWorking `true`, если нужно создать статус рабочего времени.
     */
    fun onCreateStatusClick(isWorking: Boolean)
}
