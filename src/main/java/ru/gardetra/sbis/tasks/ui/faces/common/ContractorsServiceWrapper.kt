/*
 * Fetches contractors rather than the general face list through the Faces controller. Both the
 * list call and the refresh call are final, so subclasses only choose the filter type.
 */
package ru.gardetra.sbis.tasks.ui.faces.common

import ru.gardetra.sbis.tasks.generated.FaceRecord
import ru.gardetra.sbis.tasks.generated.Faces
import ru.gardetra.sbis.tasks.generated.NavigationStructure
import ru.gardetra.sbis.tasks.util.FacesCache

/**
 * Обертка над контроллером лиц для получения списка контрагентов.
 * @param faces - контроллер справочной информации о лицах
 */
abstract class ContractorsServiceWrapper<T: FacesFilter>(
    faces: Faces,
    cache: FacesCache
) : FacesServiceWrapper<T>(
    faces,
    cache) {
    /**
     * Both calls send the converted filter with the same NavigationStructure(-1, 0) and an empty
     * list. A refresh therefore issues exactly the request a first load does.
     */
    public final override fun listCall(faces: Faces, filt: T): ArrayList<FaceRecord> {
        return faces.getContractorsList(toControllerArg(filt), NavigationStructure(-1, 0), ArrayList())
    }

    public final override fun refreshCall(faces: Faces, filt: T): ArrayList<FaceRecord> {
        return faces.getContractorsList(toControllerArg(filt), NavigationStructure(-1, 0), ArrayList())
    }
}
