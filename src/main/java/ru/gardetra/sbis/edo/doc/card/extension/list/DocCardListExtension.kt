package ru.gardetra.sbis.edo.doc.card.extension.list

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.list.view.section.Section

/**
 * Интерфейс расширения, модифицирующего список карточки.
 *
 * Расширения умеют дополнять список секциями, а также предоставлять цвет фона нижней части списка.
 * Позиция расширения в списке задаётся через [orderInList].
 */
interface DocCardListExtension {
    /**
     * Опциональный идентификатор расширения. Значение по умолчанию представляет собой имя самого класса.
     */
    val idInList: String
        get() = javaClass.simpleName

    /**
     * Порядок элемента в списке.
     */
    val orderInList: Int

    /**
     * Параметр позволяет отслеживание необходимости использования кастомных отступов у данного расширения в списке.
     */
    val hasPaddings: Boolean
        get() = false

    /**
     * Атрибут цвета, которым нужно заполнить нижнюю часть списка.
     * Если null - это означает, что используется прозрачный цвет. По умолчанию null.
     */
    val bottomFillColorAttr: StateFlow<Int?>
        get() = noBottomFillColorAttr

    /**
     * Поток секций списка.
     */
    val sections: StateFlow<List<Section>>

    companion object {
        /**
         * Список-заглушка, означающий, что расширение не собирается дополнять список.
         * Равен только самому себе, сравнение идёт по ссылке.
         */
        val requiredSectionsPlaceholder: List<Section> = object : ArrayList<Section>(0) {
            // Reference equality makes the placeholder unequal to any other list, even another
            // empty one.
            override fun equals(other: Any?): Boolean {
                return this === other
            }
        }

        // A single instance is shared by every extension that keeps the default. Nothing in this
        // file sets it, so it stays null, which means a transparent bottom.
        val noBottomFillColorAttr: StateFlow<Int?> = MutableStateFlow(null)
    }
}
