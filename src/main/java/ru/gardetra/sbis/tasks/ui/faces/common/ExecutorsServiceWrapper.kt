/*
 * Loads faces through the Faces controller's general list methods. Both calls are final, so
 * subclasses only choose the filter type.
 */
package ru.gardetra.sbis.tasks.ui.faces.common

import ru.gardetra.sbis.tasks.generated.FaceRecord
import ru.gardetra.sbis.tasks.generated.Faces
import ru.gardetra.sbis.tasks.generated.NavigationStructure
import ru.gardetra.sbis.tasks.util.FacesCache

/**
 * Обертка над контроллером лиц для получения списка лиц.
 * @param faces - контроллер справочной информации о лицах
 */
@Deprecated("Переход на CRUD-овый модуль задач")
abstract class ExecutorsServiceWrapper<T: FacesFilter>(
    faces: Faces,
    cache: FacesCache
) : FacesServiceWrapper<T>(
    faces,
    cache) {
    /**
     * The first load uses getList and passes an empty list as the third argument.
     */
    public final override fun listCall(faces: Faces, filt: T): ArrayList<FaceRecord> {
        return faces.getList(toControllerArg(filt), NavigationStructure(-1, 0), ArrayList())
    }

    /**
     * A refresh goes through list instead. It uses the same converted filter and
     * NavigationStructure(-1, 0) but passes no third argument.
     */
    public final override fun refreshCall(faces: Faces, filt: T): ArrayList<FaceRecord> {
        return faces.list(toControllerArg(filt), NavigationStructure(-1, 0))
    }
}
