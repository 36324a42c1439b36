package ru.gardetra.sbis.crud4.view.viewmodel

/**
 * Событие требования проскроллить список до указанной позиции.
 *
 * @property position Позиция, адаптера к которой требуется проскроллить.
 * @property smooth True для плавной анимации скроллинга, иначе false.
 *
 */
data class ScrollToPositionEvent(val position: Int, val smooth: Boolean)
