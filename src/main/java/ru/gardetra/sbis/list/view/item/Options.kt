package ru.gardetra.sbis.list.view.item

import ru.gardetra.sbis.design.list_utils.decoration.drawer.DecorationDrawer

/**
 * Стандартная реализация [ItemOptions].
 *
 * [isTouchable] оставляет view элемента кликабельной и без действия по клику. Не действуют в SbisList:
 * - [isDismissable], [swipeActionsEnabled], [isLongClickDeletingCandidate], [isActionHandlerClickable]: смахивание,
 *   удаление и действия таких элементов - в их собственных view (SwipeableLayout, ViewHolder), у списка нет их получателя;
 * - [isDraggable]: экраны, что его задают, не принимают перемещений (ни один не задаёт ItemMoveCallback);
 * - [isSelectionFeatureEnabled], [selectableOnList], [toggleSelectionOnClick]: у SbisList нет режима выбора,
 *   выбранное подсвечивает сам экран ([ru.gardetra.sbis.list.view.SbisList.highlightItem]).
 */
open class Options @JvmOverloads constructor(
    override val clickAction: (() -> Unit)? = null,
    override val longClickAction: (() -> Unit)? = null,
    override val level: Int = 0,
    override val isMovable: Boolean = false,
    override val isCollapsible: Boolean = false,
    override val useCustomListeners: Boolean = false,
    override val customBackground: Boolean = false,
    override val customSidePadding: Boolean = false,
    override var isSticky: Boolean = false,
    override val isClickable: Boolean = clickAction != null,
    override val isHighlightable: Boolean = isClickable,
    override val leftPaddingDp: Int = 0,
    override val sidePaddingDp: Int = 0,
    override val topPaddingDp: Int = 0,
    /** Удаляется ли элемент по долгому нажатию. */
    val isLongClickDeletingCandidate: Boolean = false,
    /** Можно ли смахнуть элемент. */
    val isDismissable: Boolean = false,
    /** Кликабелен ли обработчик действий элемента. */
    val isActionHandlerClickable: Boolean = false,
    /** Показывать ли выбор элемента с анимацией. */
    val showSelectionAnimationEnabled: Boolean = false,
    /** Поддерживает ли элемент выбор. */
    val isSelectionFeatureEnabled: Boolean = false,
    /** Поддерживает ли элемент обновление меню. */
    val isMenuUpdatingSupported: Boolean = false,
    /** Отвечает ли элемент на касания. */
    val isTouchable: Boolean = false,
    /** Может ли элемент получать фокус. */
    val isFocusable: Boolean = false,
    /** Показывать ли у элемента ручку перетаскивания. */
    val isShowDraggableView: Boolean = false,
    /** Выделен ли элемент среди прочих. */
    val isEmphasized: Boolean = false,
    /** Занимает ли элемент всю ширину сетки. */
    val isFullSpan: Boolean = false,
    /** Измеряет ли элемент свой размер сам. */
    val selfSizedOnMeasure: Boolean = false,
    /** Рисовать ли разделитель под элементом. */
    val hasDivider: Boolean = false,
    /** Можно ли выбрать элемент. */
    val isSelectable: Boolean = false,
    /** Прозрачный ли фон у элемента. */
    val isTransparentBackground: Boolean = false,
    /** Доступен ли элемент. */
    val isEnabled: Boolean = true,
    /** Показывать ли разделитель элемента при перетаскивании. */
    val showDragNDropDivider: Boolean = false,
    /** Последний ли элемент в списке. */
    val isLast: Boolean = false,
    /** Растягивается ли элемент на всю ширину. */
    val isFullWidth: Boolean = false,
    /** Отключена ли полная поддержка жизненного цикла у ViewHolder элемента. */
    val disableFullLifecycleSupport: Boolean = false,
    /** Является ли элемент заголовком. */
    val isHeader: Boolean = false,
    /** Статичен ли элемент (не участвует в анимациях изменений). */
    val static: Boolean = false,
    /** Добавлять ли элементу вертикальные отступы. */
    val verticalSpacingEnabled: Boolean = false,
    /** Можно ли выделить текст первой строки элемента. */
    val isFirstLineSelectable: Boolean = false,
    /** Отбрасывает ли элемент тень. */
    val isShadowed: Boolean = false,
    /** Рисовальщик декора элемента; null - без декора. */
    val decorationDrawer: DecorationDrawer? = null,
    /** Сохраняет ли элемент режим касания. */
    val isInTouchModePreserved: Boolean = false,
    /** Стоит ли элемент в рамке отдельно от соседей. */
    val isFrameAlone: Boolean = false,
    /** Не хранит ли элемент состояния между привязками. */
    val isStateless: Boolean = false,
    /** Отвечает ли элемент на долгое нажатие. */
    val isLongClickable: Boolean = false,
    /** Выделяется ли элемент при касании. */
    val autoSelectOnTouch: Boolean = false,
    /** Есть ли у элемента внутренние отступы. */
    val withPadding: Boolean = false,
    /** Блокировать ли жесты (смахивание) на элементе. */
    val blockGesture: Boolean = false,
    /** Подстраивается ли высота элемента под содержимое. */
    val isFlexible: Boolean = false,
    /** Переключать ли выбор элемента по нажатию. */
    val toggleSelectionOnClick: Boolean = false,
    /** Заблокировано ли обновление элемента. */
    val isUpdateLocked: Boolean = false,
    /** Показывается ли элемент на полноэкранной панели. */
    val isForFullscreenDashboard: Boolean = false,
    /** Сообщать ли о выборе элемента по нажатию. */
    val needSendSelectionEvent: Boolean = false,
    /** Обновлять ли элемент при его откреплении от списка. */
    val isNeedRefreshOnDetach: Boolean = false,
    /** Обрабатывает ли элемент нажатия сам. */
    val handlingClicks: Boolean = false,
    /** Растягивать ли view биндинга на всю ширину. */
    val isStretchingBindingViewWidth: Boolean = false,
    /** Выбран ли элемент. */
    val isSelected: Boolean = false,
    /** Сохраняет ли элемент свои параметры разметки при привязке. */
    val isSavedLayoutParams: Boolean = false,
    /** Показывать ли вложения элемента. */
    val showAttachments: Boolean = false,
    /** Можно ли перетаскивать элемент. */
    val isDraggable: Boolean = false,
    /** Доступны ли у элемента действия смахиванием. */
    val swipeActionsEnabled: Boolean = false,
    /** Рисуется ли у элемента декорация группы. */
    val hasGroupDecoration: Boolean = false,
    /** Можно ли скрыть элемент. */
    val canBeHidden: Boolean = false,
    /** Может ли элемент накладываться на соседей. */
    val isOverlapEnabled: Boolean = false,
    /** Стабилен ли идентификатор элемента. */
    val hasStableIds: Boolean = false,
    /** Перепривязывать ли элемент при каждом обновлении списка. */
    val shouldRebind: Boolean = false
) : ItemOptions {

    /** Выделяется ли элемент при выборе в списке. */
    var selectableOnList: Boolean = false

    /** Рисовать ли разделитель над элементом. */
    var hasTopDivider: Boolean = false

    companion object {

        /** Пустое действие по клику. */
        @JvmField
        val noClickAction: () -> Unit = {}
    }
}
