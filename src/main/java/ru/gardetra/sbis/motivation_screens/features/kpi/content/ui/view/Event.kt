package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.view

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.Intent
import ru.gardetra.sbis.service.generated.PathModel

/**
 * События пользовательского интерфейса.
 */
interface Event {

    /**
     * Преобразование события в намерение.
     */
    fun toIntent(): Intent

    /**
     * Событие изменения пути навигации.
     *
     * @property path      текущий путь навигации.
     */
    class PathChanged(
        private val path: List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>,
    ) : Event {

        /**
         * Returns the narrower Intent.PathChanged, so code holding this concrete event gets that
         * type without a cast.
         */
        override fun toIntent(): Intent.PathChanged {
            return Intent.PathChanged(path)
        }
    }
}
