package ru.gardetra.sbis.disk.diskmain.ui.search

/**
 * Моделька для [DiskSearchView].
 * @param isVisible отсутствие или наличие поискового интерфейса
 * @param query текст поискового запроса
 */
internal class DiskSearchViewModel(
    val isVisible: Boolean,
    val query: String
)
