package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Элемент пути по иерархии (хлебные крошки).
 *
 * @param IDENT identifier type
 * @param PARAMS navigation parameters type
 */
@Keep
data class PathModel<IDENT, PARAMS>(
    /** Идентификатор узла; null для корня */
    var ident: IDENT? = null,
    /** Заголовок узла */
    var title: String = "",
    /** Параметры навигации */
    var navigationParams: PARAMS? = null,
    /** Подсветка совпадений поиска, пары (начало, конец) по полям */
    var searchHighlights: HashMap<PathModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap()
)
