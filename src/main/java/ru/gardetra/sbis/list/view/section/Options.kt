package ru.gardetra.sbis.list.view.section

/**
 * Стандартная реализация [SectionOptions].
 *
 * Разделители рисует [ru.gardetra.sbis.list.view.decorator.SectionDividerDecoration] по [hasDividers] и
 * [dividerConfig], фон элементов - по [hasBackground]. Не действуют в SbisList:
 * - [handleTouches]: касания элементов обрабатываются по их собственным параметрам (ItemOptions.clickAction);
 * - [includeToActionModeCount], [DividerConfig.Enabled.showInSelectionActionMode]: у SbisList нет режима выделения;
 * - [isDraggable]: экраны, что его задают, не принимают перемещений (ни один не задаёт ItemMoveCallback);
 * - [fullSpanSection]: секции без карточек [Spanned] и так во всю ширину, а задающие его секции без карточек;
 * - [showFooter]: у секций SbisList нет подвала, подвал - это последний элемент секции;
 * - [useViewTypeInItemsInSection]: тип ViewHolder всегда берётся из ViewHolderHelper.viewHolderType элемента;
 * - [horizontalSideSpacingAsWider], [verticalSideSpacingAsWider]: SbisList не добавляет элементам своих боковых отступов.
 */
open class Options @JvmOverloads constructor(
    override val hasTopMargin: Boolean = true,
    override val hasDividers: Boolean = true,
    override val hasBottomMargin: Boolean = false,
    override val cardOption: CardOption = NoCards,
    override val needDrawDividerUnderFirst: Boolean = true,
    override val needDrawDividerUpperLast: Boolean = true,
    override val groupTopMarginDp: Int = 0,
    override val cardMargin: CardMargin = CardMargin(),
    override val lineColor: Int? = null,
    override val isSticky: Boolean = false,
    override val expandLastSection: Boolean = false,
    /** Учитывать тип view элементов секции. */
    val useViewTypeInItemsInSection: Boolean = true,
    /** Разделители между элементами секции. */
    val dividerConfig: DividerConfig? = null,
    /** Можно ли перетаскивать элементы секции. */
    val isDraggable: Boolean = false,
    /** Брать ли больший из боковых отступов секции и элементов по горизонтали. */
    val horizontalSideSpacingAsWider: Boolean = false,
    /** Брать ли больший из отступов секции и элементов по вертикали. */
    val verticalSideSpacingAsWider: Boolean = false,
    /** Рисовать ли фон секции. */
    val hasBackground: Boolean = true,
    /** Обрабатывать ли касания элементов секции. */
    val handleTouches: Boolean = false,
    /** Учитывать ли элементы секции в счётчике режима действий. */
    val includeToActionModeCount: Boolean = true,
    /** Секция занимает всю ширину списка. */
    val fullSpanSection: Boolean = false,
    /** Горизонтальный отступ секции, dp. */
    val horizontalMargin: Int? = null,
    /** Показывать ли подвал секции. */
    val showFooter: Boolean = false,
    /** Последняя ли секция в списке. */
    val isLast: Boolean = false
) : SectionOptions {

    /** Секция содержит все свои элементы. */
    var containsAllElements: Boolean = false
}

/**
 * Параметры секции по умолчанию, донастроенные [init].
 */
fun Options(init: Options.() -> Unit): Options = Options().apply(init)

/**
 * Параметры секции с оформлением карточками [this].
 */
fun CardOption.toOptions(): Options = Options(cardOption = this)

/**
 * Совпадают ли параметры секций [first] и [second].
 */
fun compare(first: SectionOptions, second: SectionOptions): Boolean =
    first.hasTopMargin == second.hasTopMargin &&
        first.hasBottomMargin == second.hasBottomMargin &&
        first.hasDividers == second.hasDividers &&
        first.needDrawDividerUnderFirst == second.needDrawDividerUnderFirst &&
        first.needDrawDividerUpperLast == second.needDrawDividerUpperLast &&
        first.cardOption == second.cardOption &&
        first.cardMargin == second.cardMargin &&
        first.groupTopMarginDp == second.groupTopMarginDp &&
        first.lineColor == second.lineColor &&
        first.isSticky == second.isSticky &&
        first.expandLastSection == second.expandLastSection

/**
 * @see compare
 */
@JvmName("compareWith")
fun SectionOptions.compare(other: SectionOptions): Boolean = compare(this, other)
