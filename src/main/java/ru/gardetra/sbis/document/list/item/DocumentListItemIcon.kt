package ru.gardetra.sbis.document.list.item

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Иконка документа.
 * Чтобы вставить текстовую иконку требуется подключить шрифт Mobile Icon Set и использовать значения
 * из реестра [ru.gardetra.sbis.design.SbisMobileIcon.Icon].
 */
sealed class DocumentListItemIcon {
    /**
     * Иконка текстовая
     */
    data class Text(
        /**
         * Символ (из шрифта) иконки задачи в списке документов
         */
        val icon: Char,
        /**
         * Цвет иконки в списке документов.
         */
        val color: Color,
        /**
         * Цвет фона иконки в списке документов.
         */
        @ColorInt val backgroundColor: Int
    ) : DocumentListItemIcon() {
        /**
         * Цвет иконки
         */
        sealed class Color {
            /**
             * Цвет получаемый по значению
             * @param value значение цвета
             */
            data class Value(@ColorInt val value: Int) : Color()

            /**
             * Цвет получаемый по атрибуту
             * @param attr атрибут цвета
             */
            data class Attribute(val attr: String) : Color()
        }
    }

    /**
     * Иконка-коллаж из нескольких фотографий
     */
    data class Collage(
        /** Список фото для коллажа. */
        val personData: List<PhotoData> = listOf()
    ) : DocumentListItemIcon()
}
