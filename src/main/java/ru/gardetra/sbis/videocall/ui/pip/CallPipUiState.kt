package ru.gardetra.sbis.videocall.ui.pip

import kotlinx.coroutines.flow.StateFlow

/**
 * Контейнер состояния PIP-режима экрана звонка.
 */
internal interface CallPipUiState {

    val isInPipMode: StateFlow<Boolean>

    val isPipUiMode: StateFlow<Boolean>

}
