/*
 * Turns padding and margin side selections into rules for every inset source given to this scope,
 * and keeps them until build copies the list.
 */
package ru.gardetra.sbis.design.insets

@ConfigurableViewInsetsDsl
public class ConfigurableViewInsetsSourceScope(
    private val sources: Set<DefaultViewInsetSource>
) {

    private val rules = mutableListOf<DefaultViewInsetRule>()

    public fun padding(block: ConfigurableViewInsetsPaddingScope.() -> Unit) {
        // Builds every source and side pair, grouped by side: two sources with sides LEFT and TOP
        // give four rules, with both LEFT rules first.
        rules += ConfigurableViewInsetsPaddingScope().apply(block).build().flatMap { target ->
            sources.map { source ->
                DefaultViewInsetRule(source, target)
            }
        }
    }

    public fun margin(block: ConfigurableViewInsetsMarginScope.() -> Unit) {
        rules += ConfigurableViewInsetsMarginScope().apply(block).build().flatMap { target ->
            sources.map { source ->
                DefaultViewInsetRule(source, target)
            }
        }
    }

    internal fun build(): List<DefaultViewInsetRule> {
        return rules.toList()
    }
}
