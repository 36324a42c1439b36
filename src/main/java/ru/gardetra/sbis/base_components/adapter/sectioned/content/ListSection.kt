package ru.gardetra.sbis.base_components.adapter.sectioned.content

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter

/**
 * Секция списка: часть общего списка [MultiSectionAdapter] со своими данными ([adapter]) и контроллером
 * ([controller]). Секция работает с представлением между [attachToView] и [detachFromView].
 *
 * @param controller контроллер данных секции
 * @param adapter адаптер элементов секции
 * @param isRequired обязательна ли секция для показа содержимого в контейнере, куда она добавлена
 */
open class ListSection<ITEM, CONTROLLER : ListController, ADAPTER>(
    val controller: CONTROLLER,
    val adapter: ADAPTER,
    val isRequired: Boolean = true
) where ADAPTER : RecyclerView.Adapter<*>, ADAPTER : ListSectionAdapter<ITEM> {

    /**
     * Привязана ли секция к представлению.
     */
    var isAttachedToView: Boolean = false
        private set

    /**
     * Общий адаптер, в котором показана секция, null - если секция в нём не состоит.
     * Задаёт [MultiSectionAdapter.setSections].
     */
    var ownerAdapter: MultiSectionAdapter<*>? = null

    /**
     * Число элементов секции.
     */
    val itemCount: Int
        get() = adapter.itemCount

    init {
        // Секция, адаптер которой сам собран из секций, даёт им своё место в общем списке.
        (adapter as? MultiSectionAdapter<*>)?.ownerSection = this
    }

    /**
     * Привязать секцию к представлению.
     */
    @CallSuper
    open fun attachToView() {
        isAttachedToView = true
    }

    /**
     * Отвязать секцию от представления.
     */
    @CallSuper
    open fun detachFromView() {
        isAttachedToView = false
    }

    /**
     * Сохранить состояние секции в [outState].
     */
    open fun onSaveInstanceState(outState: Bundle) = Unit

    /**
     * Восстановить состояние секции из [savedInstanceState]; null - сохранённого состояния нет.
     */
    open fun onRestoreInstanceState(savedInstanceState: Bundle?) = Unit
}
