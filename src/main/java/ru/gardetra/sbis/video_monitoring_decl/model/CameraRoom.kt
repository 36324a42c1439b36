package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Класс, описывающий данные помещения на экране списка помещнени
 *
 * @property id, номер помещения для идентификации при указании помещения для получения списка камер
 * @property name, название помещения
 */
@Parcelize
data class CameraRoom(
    val id: Int,
    val name: String
): Parcelable {

    /**
     * Not parcelled; it is recomputed from id on restore. Shared means -2 or any other id below 0
     * except -1, so -5 is shared while -1 and 0 are not.
     */
    @IgnoredOnParcel
    val isSharedRoom: Boolean = id == ROOM_ID_SHARED || (id < ROOM_ID_OUT_OF_ROOM && id != ROOM_ID_ALL)

    companion object {
        /**
         * Особый номер для помещения по умолчанию, где находятся камеры, не пристегнутые к помещениям
         */
        const val ROOM_ID_OUT_OF_ROOM = 0

        /**
         * Особый номер для помещения, соответствующего списку всех доступных камер
         */
        const val ROOM_ID_ALL = -1

        /**
         * Особый номер для общего помещения
         */
        const val ROOM_ID_SHARED = -2
    }
}
