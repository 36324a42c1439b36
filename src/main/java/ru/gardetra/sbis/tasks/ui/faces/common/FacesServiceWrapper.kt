/*
 * Base for grid-method wrappers that load faces. Subclasses make the actual list and refresh calls
 * on Faces. This class maps the returned records to Face objects and adds them to the faces cache
 * before returning them. Because list and refresh are final, every subclass keeps the same order
 * of call, then map, then cache.
 */
package ru.gardetra.sbis.tasks.ui.faces.common

import java.util.ArrayList
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.tasks.generated.FaceRecord
import ru.gardetra.sbis.tasks.generated.Faces
import ru.gardetra.sbis.tasks.generated.FilterObject
import ru.gardetra.sbis.tasks.repository.mapper.FaceMapper
import ru.gardetra.sbis.tasks.repository.mapper.FilterObjectMapper
import ru.gardetra.sbis.tasks.util.FacesCache

/** Базовый класс для всех остальных обёрток */
@Deprecated("Переход на CRUD-овый модуль задач")
internal sealed class FacesServiceWrapper<F : FacesFilter>(
    val faces: Faces,
    val facesCache: FacesCache
) : ServiceWrapper<List<Face>, F> {

    final override fun list(filter: F): List<Face> {
        val res = toFacesList(listCall(faces, filter))
        // The cache receives the mapped faces before the caller does, so they are present there as
        // soon as the list is shown.
        facesCache.addWithUuidOnly(res)
        return res
    }

    /**
     * The sorting map is ignored, and only the filter reaches refreshCall.
     */
    final override fun refresh(filter: F, sorting: Map<String, String>): List<Face> {
        val res = toFacesList(refreshCall(faces, filter))
        facesCache.addWithUuidOnly(res)
        return res
    }

    /**
     * Returns no subscription, so no change callback is ever registered.
     */
    override fun setCallbackAndReturnSubscription(function: (Map<String, String>) -> Unit): Any? = null

    /** Вызов грид метода. Как [list] */
    abstract fun listCall(faces: Faces, filter: F): ArrayList<FaceRecord>

    /** Вызов грид метода. Как [refresh] */
    abstract fun refreshCall(faces: Faces, filter: F): ArrayList<FaceRecord>

    /**
     * Общий способ конвертации фильтра в аргумент контроллера
     * Стандартно возвращает только поиск по тексту и eventId
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun toControllerArg(filter: F): FilterObject {
        // Only the filter's text and eventId are used here, and any other filter fields are
        // dropped unless a subclass overrides this.
        return FilterObjectMapper().mapWithSearchTextAndEventId(filter.text, filter.eventId)
    }

    open fun toFacesList(list: ArrayList<FaceRecord>): List<Face> {
        val mapper = FaceMapper()
        // Records that the mapper turns into null are skipped, so the result can be shorter than
        // the input list.
        return list.mapNotNull(mapper::apply)
    }
}
