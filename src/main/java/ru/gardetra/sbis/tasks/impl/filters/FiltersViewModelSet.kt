package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Набор моделей фильтров, согласно их отображению в интерфейсе.
 */
internal sealed class FiltersViewModelSet {

    /**
     * Проверить наличие изменений в текущем списке моделей.
     * @return *true*, при наличии изменений.
     */
    abstract fun checkForChanges(): Boolean

    /**
     * Создать и заполнить копию моделей.
     * @return Зависимую копию.
     */
    abstract fun copy(): FiltersViewModelSet

    /**
     * Освободить данные в моделях.
     */
    abstract fun release()

    /**
     * Откатить все внесённые изменения в состояние [FilterItemViewModel.initialState].
     * @param changedItem Текущая модель изменений. Будет исключена из отката.
     */
    abstract fun rollbackChanges(changedItem: FilterItemViewModel? = null)

    /**
     * Преобразовать данные объекта в список.
     * @param list Целевой список.
     */
    abstract fun toFlatList(list: MutableList<FilterItemViewModel>)

    /**
     * Преобразовать данные для отправки за результатом.
     * @param list Целевой список.
     */
    abstract fun toResult(list: MutableList<FilterGroup>)

    /**
     * Обёртка модели чекбокса.
     * @param item Модель.
     */
    internal class CheckBox(
        val item: CheckBoxFilterItemViewModel
    ) : FiltersViewModelSet() {

        /**
         * Проверить соответствие чекбокса указанной группе.
         * @param group Сопоставляемая группа.
         * @return Результат сопоставления.
         */
        infix fun areTheSame(group: FilterGroup) = FilterItemViewModel.areItemsTheSame(item, group)

        /**
         * @see FiltersViewModelSet.checkForChanges
         */
        override fun checkForChanges() = item.checkForChanges()

        /**
         * Освободить данные в чекбоксе.
         */
        override fun release() {
            item.release()
        }

        /**
         * @see FiltersViewModelSet.rollbackChanges
         */
        override fun rollbackChanges(changedItem: FilterItemViewModel?) {
            // Identity comparison: only this exact instance is skipped. An equal copy is still
            // rolled back.
            if (changedItem === item)
                return
            item.rollbackChanges()
        }

        /**
         * Поместить данные в список.
         * @param list Целевой список.
         */
        override fun toFlatList(list: MutableList<FilterItemViewModel>) {
            list.add(item)
        }

        /**
         * Поместить данные для результата.
         * @param list Целевой список.
         */
        override fun toResult(list: MutableList<FilterGroup>) {
            // An unchanged checkbox adds nothing to the result.
            if (!item.checkForChanges()) return
            list.add(item.toImmutableDataModel())
        }

        /**
         * @see FiltersViewModelSet.copy
         */
        override fun copy() = CheckBox(item)
    }

    /**
     * Обёртка списка моделей групп переключателей.
     * @param id Идентификатор группы для поиска.
     * @param items Список моделей с переключателями.
     */
    internal class RadioGroup(
        private val id: Long,
        private val items: MutableList<RadioButtonFilterItemViewModel>
    ) : FiltersViewModelSet() {

        /**
         * Добавить модель переключателя.
         * @param model Добавляемая модель.
         */
        fun add(model: RadioButtonFilterItemViewModel) {
            // Duplicates are not checked, so the same model can be added twice.
            items.add(model)
        }

        /**
         * Проверить соответствие таблицы данных.
         * @param otherId Сопоставляемый идентификатор.
         * @return Результат сопоставления.
         */
        infix fun areIdTheSame(otherId: Long) = id == otherId

        /**
         * @see FiltersViewModelSet.checkForChanges
         */
        override fun checkForChanges(): Boolean {
            var result = false
            for (item in items) {
                // The call comes before `||` so every radio button is evaluated, even after a
                // change is found.
                result = item.checkForChanges() || result
            }
            return result
        }

        /**
         * Найти и удалить модель.
         * @param group Сопоставляемая группа.
         * @return Удаляемая модель. Возвращает *null*, если модель не найдена.
         */
        fun findRadioButtonAndRemove(group: FilterGroup): RadioButtonFilterItemViewModel? {
            var result: RadioButtonFilterItemViewModel? = null
            for (index in items.indices) {
                val item = items[index]
                if (FilterItemViewModel.areItemsTheSame(item, group)) {
                    // The break right after removal keeps the index loop valid. Only the first
                    // match is removed.
                    items.removeAt(index)
                    result = item
                    break
                }
            }
            return result
        }

        /**
         * Освободить данные в моделях.
         */
        override fun release() {
            // Each model is released before the list is cleared, so nothing released remains in
            // the group.
            items.forEach { it.release() }
            items.clear()
        }

        /**
         * @see FiltersViewModelSet.rollbackChanges
         */
        override fun rollbackChanges(changedItem: FilterItemViewModel?) {
            for (item in items) {
                // Identity comparison: only the instance passed in is excluded from rollback.
                if (changedItem !== item) {
                    item.rollbackChanges()
                }
            }
        }

        /**
         * Поместить данные в список.
         * @param list Целевой список.
         */
        override fun toFlatList(list: MutableList<FilterItemViewModel>) {
            items.forEach { list.add(it) }
        }

        /**
         * Поместить данные для результата.
         * @param list Целевой список.
         */
        override fun toResult(list: MutableList<FilterGroup>) {
            // Only radio buttons with changes produce result entries.
            items.forEach { if (it.checkForChanges()) list.add(it.toImmutableDataModel()) }
        }

        /**
         * Снять отметку выбора для всех моделей.
         * Текущее значение будет изменено.
         * @param model Пропускаемая модель.
         */
        fun uncheck(model: RadioButtonFilterItemViewModel) {
            for (item in items) {
                // Items matching `model` by `areItemsTheSame`, not by identity, are left alone.
                // Every other item is set to false, so only matching items may stay checked.
                if (FilterItemViewModel.areItemsTheSame(model, item)) continue
                item.isChecked.set(false)
            }
        }

        /**
         * @see FiltersViewModelSet.copy
         */
        override fun copy() = RadioGroup(id, items.toMutableList())
    }
}
