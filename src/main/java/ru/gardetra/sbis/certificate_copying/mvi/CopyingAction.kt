package ru.gardetra.sbis.certificate_copying.mvi

/**
 * Действие при инициализации или восстановлении.
 */
internal sealed class CopyingAction {

    /**
     * Загрузить доступные сценарии.
     */
    object LoadScenarios : CopyingAction()
}
