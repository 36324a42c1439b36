package ru.gardetra.sbis.design.message_panel.vm.draft

import java.util.UUID

import kotlinx.coroutines.flow.StateFlow

/**
 * Делегат черновика сообщения.
 */
internal interface DraftDelegate {

    /**
     * Идентификатор черновика, к которому прикрепляются вложения.
     */
    val draftUuid: StateFlow<UUID>

    /**
     * Начать новый черновик: прежние вложения остаются у отправленного сообщения.
     */
    fun newDraft()
}
