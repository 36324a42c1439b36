package ru.gardetra.sbis.disk.diskmain.ui.registry

/**
 * События представления, которые надо передать в контроллер, чтобы он создал из них намерение [DiskMviIntent].
 */
sealed interface DiskRegistryViewEvent {

    /**
     * Пользователь нажал на кнопку меню.
     */
    data object OnMenuButtonClicked : DiskRegistryViewEvent
}
