package ru.gardetra.sbis.design.insets

import android.view.View

@ConfigurableViewInsetsDsl
public class ConfigurableViewInsetsDelegateScope {

    /**
     * Rules accumulate in call order. Repeated calls append again, and nothing is deduplicated.
     */
    private val rules = mutableListOf<DefaultViewInsetRule>()
    /**
     * Stays null unless drawerCallback is called. A later call replaces an earlier one.
     */
    internal var drawerCallback: StatusBarDrawerCallback? = null

    /**
     * Добавляет правила для отступов статус бара, настраиваемые в [block].
     */
    public fun statusBars(block: ConfigurableViewInsetsSourceScope.() -> Unit) {
        rules += ConfigurableViewInsetsSourceScope(setOf(DefaultViewInsetSource.STATUS_BARS)).apply(block).build()
    }

    /**
     * Добавляет правила для отступов панели навигации, настраиваемые в [block].
     */
    public fun navigationBars(block: ConfigurableViewInsetsSourceScope.() -> Unit) {
        rules += ConfigurableViewInsetsSourceScope(setOf(DefaultViewInsetSource.NAVIGATION_BARS)).apply(block).build()
    }

    /**
     * Добавляет правила для отступов клавиатуры, настраиваемые в [block].
     */
    public fun ime(block: ConfigurableViewInsetsSourceScope.() -> Unit) {
        rules += ConfigurableViewInsetsSourceScope(setOf(DefaultViewInsetSource.IME)).apply(block).build()
    }

    /**
     * Добавляет правила для отступов статус бара и панели навигации, настраиваемые в [block].
     */
    public fun systemBars(block: ConfigurableViewInsetsSourceScope.() -> Unit) {
        rules += ConfigurableViewInsetsSourceScope(systemBarsSources).apply(block).build()
    }

    /**
     * Применяет системные отступы через padding, стороны задаются в [block].
     */
    public fun padding(block: ConfigurableViewInsetsPaddingScope.() -> Unit) {
        // This shorthand covers only status and navigation bars. Keyboard insets need ime.
        systemBars {
            padding(block)
        }
    }

    /**
     * Применяет системные отступы через margin, стороны задаются в [block].
     */
    public fun margin(block: ConfigurableViewInsetsMarginScope.() -> Unit) {
        systemBars {
            margin(block)
        }
    }

    /**
     * Обрабатывает отрисовку статус баров.
     * @param block блок кода, обрабатывающий отрисовку. В него приходят отрисовщик [StatusBarDrawer] и [View].
     */
    public fun drawerCallback(block: (StatusBarDrawer, View) -> Unit) {
        drawerCallback = StatusBarDrawerCallback(block)
    }

    /**
     * Returns a copy, so rules added after building do not change the returned list.
     */
    internal fun build(): List<DefaultViewInsetRule> {
        return rules.toList()
    }
}
