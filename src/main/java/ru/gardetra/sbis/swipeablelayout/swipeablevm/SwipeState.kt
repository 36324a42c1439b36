package ru.gardetra.sbis.swipeablelayout.swipeablevm

/**
 * Состояние свайпа, передаваемое в слушатель  [setStateChangeListener] [SwipeableVm] используя [ViewModelState]
 * @param state состояние свайпа из [SwipeableView]
 * @param animated флаг для анимирования свайпа
 */
@Deprecated("Используйте механику событий и методы для управления состоянием свайп-меню")
data class SwipeState(val state: Int, val animated: Boolean = true)
