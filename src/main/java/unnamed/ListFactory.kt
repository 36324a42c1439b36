package unnamed

/**
 * Фабрика списков только для чтения.
 */
object ListFactory {

    /** Список из [elements]. */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    /** Изменяемый список, который затем отдаётся через [build]. */
    @JvmStatic
    fun <E> createListBuilder(): MutableList<E> = ArrayList()

    /** Готовый список из наполненного [builder]. */
    @JvmStatic
    fun <E> build(builder: MutableList<E>): List<E> = builder
}
