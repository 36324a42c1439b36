package ru.gardetra.sbis.swipeablelayout.api.menu

import android.content.Context
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.MenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm

/**
 * Базовый класс пунктов меню свайпа.
 *
 * @param clickAction Коллбек, вызываемый при нажатии
 *
 */
sealed class SwipeMenuItem protected constructor(
    clickAction: () -> Unit
) : MenuItem {

    /**
     * Stays -1 until setId is called. Each toItemVm copies whatever id the item holds at that
     * moment, so set the id before building view models.
     */
    private var id: Int = -1

    /**
     * Коллбек, вызываемый при нажатии
     */
    var clickAction: () -> Unit = clickAction

    /**
     * Следует ли дождаться завершения анимации закрытия свайп-меню перед вызовом коллбека clickAction или нет.
     *
     */
    var isClickPostponedUntilMenuClosed = false

    /**
     * @inheritDoc
     */
    override fun getId(): Int = id

    /**
     * Устанавливает идентификатор пункта меню
     */
    open fun setId(id: Int) {
        this.id = id
    }

    /**
     * Преобразователь класса конфигурации пункта меню в класс, содержащий данные для его отображения
     */
    @Suppress("LongMethod")
    internal abstract fun toItemVm(context: Context): SwipeMenuItemVm

    companion object {

        /**
         * Стандартная разметка пункта меню свайпа, представляющего собой текст под иконкой
         */
        internal val DEFAULT_ITEM_LAYOUT_RES = R.layout.swipeable_layout_default_menu_item
    }
}
