package ru.gardetra.sbis.meeting.data.vm.base.items

/**
 * Провайдер местоположения совещания
 *
 * @property displayRoomName флаг, на основании которого отображается/скрывается поле переговорной
 * @property placeName строка, содержащая название переговорной
 */
interface EventLocationProvider {
    val displayRoomName: Boolean
    /**
     * Non-null; whether a place exists is signalled by displayRoomName.
     */
    val placeName: String
}
