package ru.gardetra.sbis.tasks.registry.subdocs

import androidx.lifecycle.MutableLiveData

/**
 * Заглушка делегата функции доступности создания подзадач ([СПЗ]/[РПЗ]) в карточке задачи.
 */
class CreationAvailabilityDelegateStub(
    isAvailable: Boolean,
) : SubdocsCreationAvailabilityDelegate {
    /**
     * Holds the value from construction. start and stop never change it.
     */
    override val isAvailable = MutableLiveData(isAvailable)

    override fun start() {}

    override fun stop() {}
}
