package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context
import ru.gardetra.sbis.design.profile.imageview.PersonImageView
import ru.gardetra.sbis.design.profile_decl.person.Shape

/**
 * Пул элементов [ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView]: позволяет нескольким
 * коллажам (например, в ячейках списка) переиспользовать фото.
 */
class PersonCollageLineViewPool(context: Context, private val capacity: Int = Int.MAX_VALUE) {

    private val factory = PersonCollageLineViewItemFactory(context)
    private val items = ArrayDeque<PersonImageView>()

    /** Взять элемент формы [shape]. */
    internal fun obtain(shape: Shape): PersonImageView {
        val item = items.removeFirstOrNull() ?: factory.also { it.shape = shape }.invoke()
        if (item.shape != shape) {
            item.shape = shape
            item.background = PersonViewDrawableProvider.shapeBackground(item.context, shape)
        }
        return item
    }

    /** Добавить в пул [count] новых элементов, но не больше его вместимости. */
    fun inflateBy(count: Int) {
        repeat(minOf(count, capacity - items.size)) { items.addLast(factory()) }
    }

    /** Вернуть элемент в пул. */
    internal fun release(item: PersonImageView) {
        item.setData(null)
        items.addLast(item)
    }
}
