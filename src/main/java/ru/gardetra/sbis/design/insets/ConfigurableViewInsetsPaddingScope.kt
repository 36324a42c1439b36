/*
 * Collects which view sides should receive insets as padding, one target per side call, and hands
 * a list of them to the caller through build.
 */
package ru.gardetra.sbis.design.insets

import ru.gardetra.sbis.design.theme.Position

@ConfigurableViewInsetsDsl
public class ConfigurableViewInsetsPaddingScope {

    private val targets = mutableListOf<DefaultViewInsetTarget>()

    /**
     * Паддинг слева.
     */
    public fun left() {
        targets += DefaultViewInsetTarget.Padding(Position.LEFT)
    }

    /**
     * Паддинг сверху.
     */
    public fun top() {
        targets += DefaultViewInsetTarget.Padding(Position.TOP)
    }

    /**
     * Паддинг справа.
     */
    public fun right() {
        targets += DefaultViewInsetTarget.Padding(Position.RIGHT)
    }

    /**
     * Паддинг снизу.
     */
    public fun bottom() {
        targets += DefaultViewInsetTarget.Padding(Position.BOTTOM)
    }

    /**
     * Паддинг слева и справа.
     */
    public fun horizontal() {
        left()
        right()
    }

    /**
     * Паддинг сверху и снизу.
     */
    public fun vertical() {
        top()
        bottom()
    }

    /**
     * Паддинг слева, сверху, справа и снизу.
     */
    public fun all() {
        // Appends LEFT, RIGHT, TOP and BOTTOM in that order; calling a side more than once adds
        // duplicate targets rather than merging them.
        horizontal()
        vertical()
    }

    /**
     * Returns a copy, so later calls on this scope do not change a list that was already built.
     */
    internal fun build(): List<DefaultViewInsetTarget> {
        return targets.toList()
    }
}
