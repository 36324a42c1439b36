/*
 * Turns rules, each pairing an inset source with one padding or margin side, into view paddings
 * and margins and into reduced insets for the views handled next. At construction the rules are
 * grouped by target for summing. They are also folded into per-source bit masks of sides, one
 * array for padding targets and one for margin targets. applyWindowInsets rewrites paddings first,
 * then margins, but only when the layout params support margins. It then builds the result with
 * the configured sides zeroed and the drawer callback attached. Instances come from the public
 * constructor over targets, create, or fromRules.
 */
package ru.gardetra.sbis.design.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.insets.internal.getInitialMargins
import ru.gardetra.sbis.design.insets.internal.getInitialPaddings
import ru.gardetra.sbis.design.theme.Position

/**
 * Реализация [ViewInsetsDelegate], которая применяет правила отступов, описанные в [rules].
 *
 * Выбор потребленных значений:
 * * Для `padding` и `margin` потребление/вычитание выполняется только по стороне, указанной в
 *   [DefaultViewInsetTarget.position]. Например при значении position [Position.LEFT], будут
 *   потребляться/вычитаться значения из [Insets.left].
 *
 * * Значения для `margin` потребляются, только если у view [ViewGroup.MarginLayoutParams].
 *
 * @property rules Коллекция правил внутреннего отступа/отступа от родителя, применяемых для View.
 * @property drawerCallback Колбэк, передаваемый в [WindowInsetsResult], возвращаемом из
 * [ViewInsetsDelegate.applyWindowInsets].
 */
public class ConfigurableViewInsetsDelegate private constructor(
    rules: Collection<DefaultViewInsetRule>,
    private val drawerCallback: StatusBarDrawerCallback? = null
) : ViewInsetsDelegate {

    /**
     * Создание делегата с правилами для каждой из [targets] по всем источникам системных панелей.
     */
    public constructor(targets: Set<DefaultViewInsetTarget>) : this(
        rules = targets.flatMapTo(destination = arrayListOf()) { target ->
            systemBarsSources.map { source -> DefaultViewInsetRule(source = source, target = target) }
        }
    )

    /**
     * Duplicates are kept, so a rule given twice adds its inset twice in getInset.
     */
    private val rules = rules.toList()

    /**
     * Keyed by target so getPadding and setMargin fetch every rule for one side in one lookup. A
     * lookup with a freshly built target finds its rules only if targets compare equal by value.
     */
    private val rulesByTarget: Map<DefaultViewInsetTarget, List<DefaultViewInsetRule>> =
        this.rules.groupBy { it.target }

    /**
     * Indexed by DefaultViewInsetSource ordinal, each value an OR of SIDE_ flags. For example,
     * Padding(LEFT) and Padding(BOTTOM) rules from one source give 1 or 8 = 9 at that source's
     * index.
     */
    private val paddingConsumedSidesBySource: IntArray =
        this.rules.toConsumedSidesBySource { it is DefaultViewInsetTarget.Padding }

    private val marginConsumedSidesBySource: IntArray =
        this.rules.toConsumedSidesBySource { it is DefaultViewInsetTarget.Margin }

    /**
     * False when no rule targets a padding, so applyWindowInsets leaves all paddings untouched.
     */
    private val hasPaddingTargets: Boolean = paddingConsumedSidesBySource.any { it != SIDE_NONE }

    private val hasMarginTargets: Boolean = marginConsumedSidesBySource.any { it != SIDE_NONE }

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsResult {
        // Margins can only be written into MarginLayoutParams. The same flag later decides whether
        // margin sides are consumed, so sides are not consumed for margins that were not applied.
        val canApplyMargins = view.layoutParams is ViewGroup.MarginLayoutParams

        if (hasPaddingTargets) {
            // Each side is computed from this base rather than the current padding, so repeated
            // inset passes do not pile up. Sides without rules keep their current padding.
            val paddingBase = view.getInitialPaddings()
            view.setPadding(
                getPadding(
                    DefaultViewInsetTarget.Padding(Position.LEFT),
                    paddingBase.left,
                    view.paddingLeft,
                    insets
                ),
                getPadding(
                    DefaultViewInsetTarget.Padding(Position.TOP),
                    paddingBase.top,
                    view.paddingTop,
                    insets
                ),
                getPadding(
                    DefaultViewInsetTarget.Padding(Position.RIGHT),
                    paddingBase.right,
                    view.paddingRight,
                    insets
                ),
                getPadding(
                    DefaultViewInsetTarget.Padding(Position.BOTTOM),
                    paddingBase.bottom,
                    view.paddingBottom,
                    insets
                )
            )
        }

        if (hasMarginTargets && canApplyMargins) {
            val marginBase = view.getInitialMargins()
            // The cast holds because canApplyMargins already checked the type.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // Only sides that have rules are written; the other margins keep their current values.
            layoutParams.setMargin(
                target = DefaultViewInsetTarget.Margin(Position.LEFT),
                initialMargin = marginBase.left,
                insets = insets,
            ) { layoutParams.leftMargin = it }
            layoutParams.setMargin(
                target = DefaultViewInsetTarget.Margin(Position.TOP),
                initialMargin = marginBase.top,
                insets = insets,
            ) { layoutParams.topMargin = it }
            layoutParams.setMargin(
                target = DefaultViewInsetTarget.Margin(Position.RIGHT),
                initialMargin = marginBase.right,
                insets = insets,
            ) { layoutParams.rightMargin = it }
            layoutParams.setMargin(
                target = DefaultViewInsetTarget.Margin(Position.BOTTOM),
                initialMargin = marginBase.bottom,
                insets = insets,
            ) { layoutParams.bottomMargin = it }
            // Reassigning the params makes the view take up the changed margins.
            view.layoutParams = layoutParams
        }

        // The consumed sides come from the masks built at construction, not from which insets
        // happened to be non-zero.
        return WindowInsetsResult(
            source = insets.consumeConfiguredInsets(canApplyMargins = canApplyMargins),
            drawerCallback = drawerCallback
        )
    }

    /**
     * Потребление настроенных отступов у [WindowInsetsCompat].
     */
    private fun WindowInsetsCompat.consumeConfiguredInsets(
        canApplyMargins: Boolean
    ): WindowInsetsCompat = WindowInsetsCompat.Builder(this).apply {
        // Padding and margin masks for a source are merged. For example, padding mask 1 and margin
        // mask 8 give 9, which zeroes the left and bottom of that source's insets.
        for (source in DefaultViewInsetSource.entries) {
            val consumedSidesBySource = paddingConsumedSidesBySource[source.ordinal] or
                    (if (canApplyMargins) marginConsumedSidesBySource[source.ordinal] else SIDE_NONE)
            // Sources with no consumed side keep their insets unchanged.
            if (consumedSidesBySource == SIDE_NONE) {
                continue
            }

            // The builder was created from this, so only the built copy gets the consumed insets.
            setInsets(
                source.typeMask,
                getInsets(source.typeMask).consumeSides(consumedSidesBySource)
            )
        }
    }.build()

    /**
     * Потребить выбранные [consumedSides] сбоку [Insets].
     */
    private fun Insets.consumeSides(consumedSides: Int): Insets = Insets.of(
        if (consumedSides.hasSide(SIDE_LEFT)) 0 else left,
        if (consumedSides.hasSide(SIDE_TOP)) 0 else top,
        if (consumedSides.hasSide(SIDE_RIGHT)) 0 else right,
        if (consumedSides.hasSide(SIDE_BOTTOM)) 0 else bottom,
    )

    /**
     * Получение суммарного отступа со стороны для target ([target]).
     * @param ruleList Правила для обработки.
     * @param insets [WindowInsetsCompat] для расчета отступа.
     */
    private fun getInset(
        ruleList: List<DefaultViewInsetRule>,
        target: DefaultViewInsetTarget,
        insets: WindowInsetsCompat
    ): Int {
        // Sums one side across the sources of all rules. For example, for Padding(TOP) with status
        // bars top 60 and navigation bars top 0, the result is 60, which the caller adds to the
        // base.
        return ruleList.sumOf { rule ->
            val sideInsets = insets.getInsets(rule.source.typeMask)
            when (target.position) {
                Position.LEFT -> sideInsets.left
                Position.TOP -> sideInsets.top
                Position.RIGHT -> sideInsets.right
                Position.BOTTOM -> sideInsets.bottom
            }
        }
    }

    /**
     * Получение значения для отступа со стороны target ([target]).
     * @param target Цель правила.
     * @param initialPadding Текущее начальное значение отступа view.
     * @param currentPadding Текущее значение отступа view.
     * @param insets [WindowInsetsCompat] для расчета отступа.
     */
    private fun getPadding(
        target: DefaultViewInsetTarget,
        initialPadding: Int,
        currentPadding: Int,
        insets: WindowInsetsCompat
    ): Int {
        // A null list means no rule targets this side, so the current padding is returned and
        // setPadding writes it back unchanged.
        return rulesByTarget[target]?.let { ruleList ->
            initialPadding + getInset(ruleList, target, insets)
        } ?: currentPadding
    }

    /**
     * Установка значения для отступа, указанного как `margin` со стороны target ([target]).
     * @param initialMargin Текущее начальное значение отступа view.
     * @param insets [WindowInsetsCompat] для расчета отступа.
     * @param applyMargin Применение установленных значения отступов к [ViewGroup.MarginLayoutParams].
     */
    private fun ViewGroup.MarginLayoutParams.setMargin(
        target: DefaultViewInsetTarget,
        initialMargin: Int,
        insets: WindowInsetsCompat,
        applyMargin: (Int) -> Unit
    ) {
        // Without rules for this side, applyMargin is not called and the margin stays as it is.
        rulesByTarget[target]?.let { ruleList ->
            applyMargin(initialMargin + getInset(ruleList, target, insets))
        }
    }

    private fun Collection<DefaultViewInsetRule>.toConsumedSidesBySource(
        isConsumedTarget: (DefaultViewInsetTarget) -> Boolean,
    ): IntArray {
        // Sized by the number of sources so every ordinal is a valid index. Zero means no side is
        // consumed.
        val sides = IntArray(DefaultViewInsetSource.entries.size)
        for (rule in this) {
            if (isConsumedTarget(rule.target))
                // OR adds this side's bit, so repeated rules for one side and source leave the
                // mask unchanged.
                sides[rule.source.ordinal] =
                    sides[rule.source.ordinal] or rule.target.position.toSide()
        }
        return sides
    }

    /**
     * Each position maps to its own bit, so positions combine in one Int without clashing.
     */
    private fun Position.toSide(): Int = when (this) {
        Position.LEFT -> SIDE_LEFT
        Position.TOP -> SIDE_TOP
        Position.RIGHT -> SIDE_RIGHT
        Position.BOTTOM -> SIDE_BOTTOM
    }

    /**
     * For example, 9 has SIDE_BOTTOM (9 and 8 = 8) but not SIDE_TOP (9 and 2 = 0).
     */
    private fun Int.hasSide(side: Int): Boolean = (this and side) != SIDE_NONE

    public companion object {

        /**
         * Single-bit flags, so masks combine with or and are tested with and. SIDE_NONE is the
         * empty mask.
         */
        private const val SIDE_NONE = 0
        private const val SIDE_LEFT = 1
        private const val SIDE_TOP = 2
        private const val SIDE_RIGHT = 4
        private const val SIDE_BOTTOM = 8

        /**
         * Создание экземпляра [ConfigurableViewInsetsDelegate] через лямбду-билдер.
         */
        public fun create(block: ConfigurableViewInsetsDelegateScope.() -> Unit): ConfigurableViewInsetsDelegate {
            // The block fills the scope; build() then yields its rules and the callback is read
            // afterwards.
            val scope = ConfigurableViewInsetsDelegateScope()
            scope.block()
            return ConfigurableViewInsetsDelegate(
                rules = scope.build(),
                drawerCallback = scope.drawerCallback
            )
        }

        /**
         * Создание делегата по списку правил.
         */
        public fun fromRules(
            rules: Collection<DefaultViewInsetRule>,
        ): ConfigurableViewInsetsDelegate = ConfigurableViewInsetsDelegate(rules = rules)
    }
}

/**
 * The sources the public constructor gives every target a rule for, so each target sums status bar
 * and navigation bar insets.
 */
internal val systemBarsSources = setOf(
    DefaultViewInsetSource.STATUS_BARS,
    DefaultViewInsetSource.NAVIGATION_BARS
)
