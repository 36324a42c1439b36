package ru.gardetra.sbis.sabydoc_viewer.ui.binding

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.sabydoc_viewer.converter.SabyDocContent

/**
 * Интерфейс обработчик событий View документа.
 *
 * @see [SabyDocViewBinding.actionFlow]
 */
internal interface SabyDocViewBinding<CONTENT: SabyDocContent> {

    /**
     * Действия для документа, которые необходимо обработать во вьюхе напрямую,
     * такие как открытие просмотра изображения.
     */
    val actionFlow: Flow<SabyDocViewAction>

    /** Подключить обработчик к фрагменту. */
    fun onAttach(host: Fragment, isRestored: Boolean) {}

    /** Отключить обработчик. */
    fun onDetach() {}

    /** Установить контент, определённый [SabyDocContent]. */
    fun setContent(content: CONTENT)

    /**
     * Найти идентификатор последнего навигационного элемента.
     * @return идентификатор добавленный для навигации или [null], если таких элементов нет
     */
    fun findLastNavigationId(): String?

    /**
     * Найти позицию навигационного элемента с идентификатором [id].
     * @return позиция или [null], если такого элемента нет.
     */
    fun findNavigationPosition(id: String): Int?

    /**
     * Найти идентификатор последнего навигационного элемента из позиции [position] или ранее.
     * @return идентификатор добавленный для навигации или [null], если таких элементов нет
     */
    fun findSelectedNavigationIdBefore(position: Int): String?
}
