package ru.gardetra.sbis.common.modelmapper

import io.reactivex.functions.Function

/**
 * Маппер коллекции: каждый элемент переводится маппером [mapper], порядок сохраняется.
 */
class DelegateListMapper<FROM : Any, TO : Any>(
    private val mapper: Function<FROM, TO>
) : Function<Collection<FROM>, List<TO>> {

    override fun apply(items: Collection<FROM>): List<TO> = items.map(mapper::apply)
}
