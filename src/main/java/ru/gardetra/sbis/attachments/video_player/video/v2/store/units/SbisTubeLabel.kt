package ru.gardetra.sbis.attachments.video_player.video.v2.store.units

import androidx.annotation.StringRes

/**
 * События из [SbisTubeStore], которые не обрабатываются в нем.
 */
internal sealed interface SbisTubeLabel {

    /**
     * Отобразить фатальную ошибку сообщением с описанием и единственным действием - закрыть экран.
     */
    data class ShowFatalError(
        @StringRes val messageResId: Int
    ) : SbisTubeLabel

    /**
     * Запросить разрешение на чтение памяти.
     */
    data class RequestStoragePermission(val permission: String) : SbisTubeLabel
}
