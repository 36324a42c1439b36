package ru.gardetra.sbis.knowledge.util.pagination.view

import android.view.ViewGroup

/**
 * Обертка кастомной вью над биндингом
 *
 * @property root главный контейнер рут вью, к которой в дальнейшем будет производиться добавление вью,
 * сформированных в момент полного или частичного первичного рендера.
 *
 */
interface ViewBinding {
    /**
     * This is internal, so only this module can supply or read the root.
     */
    val root: ViewGroup
}
