package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Доступ к набору вьюеров слайдера для его адаптера.
 */
interface SliderFacade {

    /** Аргументы всех вьюеров в порядке отображения. */
    fun getAdapterData(): List<ViewerArgs>

    /** Уникальный id вьюера на позиции [position]. */
    fun getViewerId(position: Int): String

    /** Количество вьюеров. */
    fun getViewersNumber(): Int

    /** Есть ли вьюер, хэш id которого равен [idHashCode]. */
    fun containsViewerByIdHashCode(idHashCode: Long): Boolean

    /** Создать фрагмент вьюера на позиции [position]. */
    fun createViewerFragment(position: Int): Fragment
}
