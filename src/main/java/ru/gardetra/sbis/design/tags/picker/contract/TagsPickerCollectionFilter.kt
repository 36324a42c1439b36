package ru.gardetra.sbis.design.tags.picker.contract

import android.annotation.SuppressLint
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Интерфейс для фильтра для пикера тега.
 *
 * @param IDENTIFIER идентификатор сущности в выборке.
 * @param FILTER фильтр выборки.
 * @param ANCHOR ключ последующего указателя (курсора).
 */
@SuppressLint("TensorControllerEntityLeakIssue")
interface TagsPickerCollectionFilter<IDENTIFIER, FILTER, ANCHOR> {

    /**
     * Фильтр для выборки.
     */
    val sourceFilter: FILTER

    /**
     * Курсор для выборки.
     */
    val anchor: HierarchyPagination<IDENTIFIER, ANCHOR>

    /**
     * Фабрика для создания фильтра для пикера тегов.
     */
    interface Factory<IDENTIFIER, FILTER, ANCHOR> {

        /**
         * Функция для создания фильтра для выборки.
         *
         * @param meta мета-информация о фильтре.
         * @param pageSize количество элементов на страницу выборки.
         */
        fun createFilter(
            meta: TagsPickerFilterMeta,
            pageSize: Long
        ): TagsPickerCollectionFilter<IDENTIFIER, FILTER, ANCHOR>
    }
}
