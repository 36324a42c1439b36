package ru.gardetra.sbis.design.insets

import ru.gardetra.sbis.design.theme.Position

@ConfigurableViewInsetsDsl
public class ConfigurableViewInsetsMarginScope {

    /**
     * Targets keep call order and duplicates: horizontal() followed by all() adds LEFT and RIGHT
     * twice.
     */
    private val targets = mutableListOf<DefaultViewInsetTarget>()

    /**
     * Маржин слева.
     */
    public fun left() {
        targets += DefaultViewInsetTarget.Margin(Position.LEFT)
    }

    /**
     * Маржин сверху.
     */
    public fun top() {
        targets += DefaultViewInsetTarget.Margin(Position.TOP)
    }

    /**
     * Маржин справа.
     */
    public fun right() {
        targets += DefaultViewInsetTarget.Margin(Position.RIGHT)
    }

    /**
     * Маржин снизу.
     */
    public fun bottom() {
        targets += DefaultViewInsetTarget.Margin(Position.BOTTOM)
    }

    /**
     * Маржин слева и справа.
     */
    public fun horizontal() {
        left()
        right()
    }

    /**
     * Маржин сверху и снизу.
     */
    public fun vertical() {
        top()
        bottom()
    }

    /**
     * Маржин слева, сверху, справа и снизу.
     */
    public fun all() {
        // Adds LEFT, RIGHT, TOP and BOTTOM, in that order.
        horizontal()
        vertical()
    }

    /**
     * Returns a copy of the targets collected so far.
     */
    internal fun build(): List<DefaultViewInsetTarget> {
        return targets.toList()
    }
}
