package ru.gardetra.sbis.achievements.feature.selector.common.data

import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Компоновщик полной модели.
 */
typealias PathConstructor = PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>

/**
 *  Возвращает конструктор пути [PathModel] по идентификатору узла.
 *
 *  @param folderUuid идентификатор узла.
 *
 * @return конструктор пути [PathModel], собранный по идентификатору узла.
 */
fun getPathByUuid(folderUuid: UUID): PathConstructor {
    val pathKeys = ParcelableTuple1(folderUuid)
    // A new parameter map is built on every call, so filling one path's map never affects
    // another returned path.
    return PathModel(
        ident = pathKeys,
        title = "",
        navigationParams = HashMap<String, String>()
    )
}
