package ru.gardetra.sbis.disk.share.store

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.share.DiskShareTarget

/**
 * Текущий процесс отправки файлов в Диск.
 */
sealed interface DiskShareProcessing : Parcelable {

    /**
     * Место сохранения ещё не выбрано.
     */
    @Parcelize
    data object Idle : DiskShareProcessing

    /**
     * Идёт отправка файлов в [target].
     *
     * @property ids идентификаторы загружаемых файлов.
     */
    @Parcelize
    data class SharingOnTarget(
        val target: DiskShareTarget,
        val ids: List<UUID>? = null
    ) : DiskShareProcessing

    /**
     * Отправка файлов в [target] завершена.
     */
    @Parcelize
    data class SharingDone(val target: DiskShareTarget) : DiskShareProcessing
}
