package ru.gardetra.sbis.design.widget_template.binding.util

/**
 * Кастомный [Lazy] для биндингов, которые инфлатятся не сразу, а при вызове.
 * Нужен для оптимизации иерархии вёрстки WidgetTemplateView без использования сложных кастомных [ViewGroup]
 * и обеспечения конролируемых шагов по инфлейту.
 */
internal class BindingLazy<out T>(private val inflater: () -> T) : Lazy<T?> {
    /**
     * Null means not yet inflated. Only requireValue runs the inflater; value and isInitialized
     * never do.
     */
    private var _value: T? = null

    /**
     * Текущее значение, но только если оно фактически инициализировано.
     * Иначе null.
     */
    override val value: T?
        get() = _value

    override fun isInitialized(): Boolean = _value != null

    /**
     * Возвращает значение. Если оно не было инициализировано ранее, то делает это сейчас.
     */
    fun requireValue(): T {
        // A null result from the inflater is not cached, so the next call runs the inflater again.
        _value?.let { return it }
        val inflated = inflater()
        _value = inflated
        return inflated
    }
}
