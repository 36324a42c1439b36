package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionMenuOption

/**
 * Получает список опций документов из координатора расширений звонка.
 * При отсутствии координатора или его состояния возвращает [emptyList].
 */
internal class MenuDocumentOptions(private val viewModel: CallViewModel) : () -> List<CallExtensionMenuOption> {

    /**
     * Reads the flow's current value on each call, and null documentOptions also gives an empty
     * list.
     */
    override fun invoke(): List<CallExtensionMenuOption> =
        viewModel.callExtensionCoordinator.value?.stateFlow?.value?.documentOptions ?: emptyList()
}
