package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import ru.gardetra.sbis.socnet_rating.data.model.Estimation

/**
 * Callback ответа на нажатия кнопок оценок.
 */
fun interface OnEstimationToggleListener {

    /**
     * Событие нажатия кнопки оценки.
     *
     * @param estimation - выбранная кнопка.
     */
    fun onEstimationToggle(estimation: Estimation, isChecked: Boolean)
}
