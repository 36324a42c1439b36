package ru.gardetra.sbis.videocall.ui.pip

import kotlinx.coroutines.flow.StateFlow

/**
 * Контейнер состояния PIP-режима экрана звонка.
 */
interface CallPipUiState {

    val isInPipMode: StateFlow<Boolean>

    val isPipUiMode: StateFlow<Boolean>

}
