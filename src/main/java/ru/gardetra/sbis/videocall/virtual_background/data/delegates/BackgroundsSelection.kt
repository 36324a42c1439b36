package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsSnapshot

/**
 * Операция выбора фона.
 */
interface BackgroundsSelection {

    /** Сохранить выбранный фон (null, если фон не выбран). */
    suspend fun saveSelected(background: VirtualBackground?): BackgroundsSnapshot
}
