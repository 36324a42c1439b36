package ru.gardetra.sbis.design.insets.internal

import androidx.core.view.WindowInsetsCompat

/**
 * Последние инсеты, полученные делегатом.
 *
 * Необходимо хранить как инсет сколько был получен системой ([initialInsets]), так и инсет, оставшийся после потребления
 * инсета дочерним слушателем ([remainingInsets]).
 *
 * @property initialInsets Инсет, полученный от системы
 * @property remainingInsets Инсет, оставшийся после применения слушателей дочерних вью.
 */
internal data class LastInsetsDelegateState(
    val initialInsets: WindowInsetsCompat,
    val remainingInsets: WindowInsetsCompat,
)
