package ru.gardetra.sbis.achievements.feature.selector.common.data

import android.os.Parcelable
import java.util.HashMap
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Данные о выбранной папке.
 *
 * @param name          название папки.
 * @param folderUuid   идентификатор папки.
 */
@Parcelize
class PivSelectedFolder(
    val name: String,
    private val folderUuid: UUID
) : Parcelable {
    /**
     * Rebuilt from the UUID on every read, since only the UUID and name are parcelled.
     */
    val path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>> get() = getPathByUuid(folderUuid)
}
