package ru.gardetra.sbis.disk.diskmain.ui.registry

/**
 * ViewModel для UI-тулбара списка файлов Диска
 *
 * @param isMenuButtonVisible отображается ли кнопка меню
 */
data class DiskRegistryViewModel(
    val isMenuButtonVisible: Boolean,
)
