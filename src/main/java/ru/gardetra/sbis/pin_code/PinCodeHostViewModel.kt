package ru.gardetra.sbis.pin_code

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/** Сценарий ввода кода */
internal const val ARG_USE_CASE = "USE_CASE"

/** Сценарий повторного ввода кода */
internal const val ARG_CONFIRMATION_USE_CASE = "CONFIRMATION_USE_CASE"

/** Якорь всплывающей панели */
internal const val ARG_POPOVER_ANCHOR = "POPOVER_ANCHOR"

/**
 * Хранит параметры показа окна ввода кода для [PinCodeHostFragment]; значения приходят из аргументов фрагмента.
 */
internal class PinCodeHostViewModel<RESULT>(handle: SavedStateHandle) : ViewModel() {

    val useCase: PinCodeUseCase? = handle[ARG_USE_CASE]

    /** Сбрасывается, когда ввод завершён, чтобы окно не показывалось снова после пересоздания. */
    var confirmationUseCase: PinCodeUseCase? = handle[ARG_CONFIRMATION_USE_CASE]

    val popoverAnchor: PinCodeAnchor? = handle[ARG_POPOVER_ANCHOR]

    /** Обработчик отмены ввода. */
    var onCancel: (() -> Unit)? = null

    /** Обработчик результата проверки кода. */
    var onResult: ((RESULT) -> Unit)? = null
}
