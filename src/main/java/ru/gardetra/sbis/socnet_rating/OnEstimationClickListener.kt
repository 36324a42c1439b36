package ru.gardetra.sbis.socnet_rating

import ru.gardetra.sbis.socnet_rating.data.model.Estimation

/**
 * Обработчик событий нажатия на элемент "Просмотрено" или на другой элемент из списка
 *
 */
interface OnEstimationClickListener {
    /**
     * Нажатие на элемент
     *
     * @param estimation объект [Estimation]
     */
    fun onEstimationClick(estimation: Estimation)

    /**
     * Нажатие на кнопку "Просмотрено"
     */
    fun onWatchedClick()
}
