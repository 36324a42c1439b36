package ru.gardetra.sbis.e_signatures.screens.base.presentation

/**
 * Слушатель ухода с экрана: вызывается, когда экран открывает другой вместо себя.
 */
internal interface OnLeaveListener {

    /**
     * Экран покинут.
     */
    fun onLeave()
}
