package ru.gardetra.sbis.videocall.ui.pip

/**
 * Хост Picture-in-Picture для экрана звонка.
 *
 * Выдаёт [CallPipUiState], по которому фрагменты звонка узнают о состоянии PiP.
 */
interface CallPipHost {
    /** Состояние PiP для UI. */
    val pipUiState: CallPipUiState
}
