package ru.gardetra.sbis.videocall.data.network.messages

/**
 * Изменения медиа участника; null - состояние не менялось.
 *
 * @property videoStateChanges новое состояние видео.
 * @property audioStateChanges новое состояние звука.
 * @property screenCastStateChanges новое состояние демонстрации экрана.
 */
data class ChangeMediaState(
    val videoStateChanges: Boolean?,
    val audioStateChanges: Boolean?,
    val screenCastStateChanges: Boolean?
) {

    /** Есть ли хотя бы одно изменение. */
    val hasAnyChanges: Boolean
        get() = videoStateChanges != null || audioStateChanges != null || screenCastStateChanges != null
}
