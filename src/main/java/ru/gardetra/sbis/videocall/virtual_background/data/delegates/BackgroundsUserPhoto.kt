package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Делегат для управления пользовательской фотографией
 */
interface BackgroundsUserPhoto {
    /**
     * Получить данные пользовательской фотографии
     */
    suspend fun getCurrentUserPhotoData(): PhotoData?
}
