package ru.gardetra.sbis.address_chooser.api.feature.addon.model

/**
 * Порядок вывода вкладки в контейнере.
 */
@JvmInline
value class EntryOrder(val value: Int) : Comparable<EntryOrder> {

    /**
     * Compares only the wrapped Int, so smaller values sort first.
     */
    override fun compareTo(other: EntryOrder): Int = value.compareTo(other.value)

}
