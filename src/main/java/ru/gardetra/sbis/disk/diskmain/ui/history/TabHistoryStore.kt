package ru.gardetra.sbis.disk.diskmain.ui.history

import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab

/**
 * Хранилище истории выбора вкладок диска.
 */
internal interface TabHistoryStore {

    /** @return последняя выбранная вкладка, если она была сохранена. */
    fun getLastSelectedTab(): DiskTab?
}
