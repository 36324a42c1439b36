package ru.gardetra.sbis.communication_decl.videocall.call_extension

/**
 * Состояние до создания документа.
 *
 * @property request           запрос на отображение окна создания документа во время звонка.
 * @property documentOptions   опции документа
 * @property recognizedCaller  распознанный абонент
 *
 */
data class CallExtensionState(
    val request: ContentRequest?,
    val documentOptions: List<CallExtensionMenuOption>,
    val recognizedCaller: CallRecognizedCallerModel? = null
) {
    companion object {

        /**
         * Initial state with no request and no document options; recognizedCaller takes its null
         * default.
         */
        val empty = CallExtensionState(null, listOf())
    }
}
