/*
 * Keeps the current draft id in a MutableStateFlow seeded with a random UUID. newDraft replaces it
 * with a fresh random UUID, which draftUuid collectors then observe.
 */
package ru.gardetra.sbis.design.message_panel.vm.draft

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Реализация [DraftDelegate].
 */
internal class DraftDelegateImpl @Inject constructor() : DraftDelegate {

    /**
     * Новое сообщение получает свой идентификатор черновика.
     */
    override val draftUuid: MutableStateFlow<UUID> = MutableStateFlow(UUID.randomUUID())

    override fun newDraft() {
        draftUuid.value = UUID.randomUUID()
    }
}
