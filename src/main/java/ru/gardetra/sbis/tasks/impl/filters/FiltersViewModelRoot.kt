package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Корень модели выбранных фильтров.
 */
internal data class FiltersViewModelRoot(
    private val checkBoxes: MutableList<CheckBoxFilterItemViewModel>,
    /**
     * Модель, описывающая поиск.
     */
    var term: TextFilterItemViewModel?,
    private val groups: MutableList<FiltersViewModelGroup>
) {

    /**
     * @constructor Создать пустой объект [FiltersViewModelRoot].
     */
    constructor() : this(
        mutableListOf(),
        null,
        mutableListOf()
    )

    /**
     * Добавить чекбокс.
     * @param model Добавляемая модель.
     */
    fun addCheckBox(model: CheckBoxFilterItemViewModel) {
        // Models are stored as given, not copied, so later changes to a model show up here.
        checkBoxes.add(model)
    }

    /**
     * Добавить группу.
     * @param group Добавляемая группа.
     */
    fun addGroup(group: FiltersViewModelGroup) {
        groups.add(group)
    }

    /**
     * Проверить объект на наличие изменений.
     * @return *true*, если объект содержит измеения.
     */
    fun checkForChanges(): Boolean {
        var result = false
        for (checkBox in checkBoxes) {
            // The call comes before `||` so every checkbox is checked, even after one has already
            // reported a change.
            result = checkBox.checkForChanges() || result
        }
        // The term is evaluated on every call, like the checkboxes.
        term?.let { result = it.checkForChanges() || result }
        for (group in groups) {
            // Every group is evaluated, with no early exit once a change is found.
            result = group.checkForChanges() || result
        }
        return result
    }

    /**
     * Создать полную копию текущего экземпляра.
     * @return Зависимую копию.
     */
    fun copy() = copy(
        checkBoxes = checkBoxes.toMutableList(),
        term = term,
        groups = groups.map { it.copy(false, false) }.toMutableList()
    )

    /**
     * Найти и удалить чекбокс.
     * @param group Сопоставляемая группа.
     * @return Удаляемая модель. Возвращает *null*, модель не найдена.
     */
    fun findCheckBoxAndRemove(group: FilterGroup): CheckBoxFilterItemViewModel? {
        var removing: CheckBoxFilterItemViewModel? = null
        for (index in checkBoxes.indices) {
            val item = checkBoxes[index]
            if (FilterItemViewModel.areItemsTheSame(item, group)) {
                // Removing inside the index loop only works because the loop breaks right after,
                // so only the first match is removed.
                checkBoxes.removeAt(index)
                removing = item
                break
            }
        }
        return removing
    }

    /**
     * Найти группу по сопоставлению заголовка.
     * @param group Сопоставляемая группа.
     * @return Найденная группа. Возвращает *null*, если группа не найдена.
     */
    fun findGroupByHeader(group: FilterGroup): FiltersViewModelGroup? {
        var result: FiltersViewModelGroup? = null
        for (item in groups) {
            if (item areHeaderTheSame group) {
                result = item
                break
            }
        }
        return result
    }

    /**
     * Найти группу переключателей.
     * @param id Идентификаор группы.
     * @return Найденная группа. Возвращает *null*, если группа не найдена.
     */
    fun findRadioGroup(id: Long): FiltersViewModelSet.RadioGroup? {
        var result: FiltersViewModelSet.RadioGroup? = null
        for (group in groups) {
            // The result is overwritten on each pass, and the break keeps the first group that
            // holds a matching radio group.
            result = group.findRadioGroup(id)
            if (result != null)
                break
        }
        return result
    }

    /**
     * Получить модель поиска для перемещения в другую группу и удалить значение в текущем объекте.
     * @return Перемещаемая модель. При отсутствии модели вернет *null*.
     */
    fun getTermAndRemove() = term.also { term = null }

    /**
     * Проверить наличие внутри объекта моделей.
     * @return *true*, если объект не содержит чекбоксы, модель поиска и группы с моделями переключателями.
     */
    fun isEmpty() = checkBoxes.isEmpty() && term == null && groups.isEmpty()

    /**
     * Слить текущий объект с указанным.
     * @param group Группа для сопоставления.
     * @param root Добавляемый корень с данными.
     * @return Найденная группа для указанного заголовка.
     * Может быть заменена на значения из указанного корня.
     */
    fun merge(group: FilterGroup, root: FiltersViewModelRoot): FiltersViewModelGroup? {
        // Checkboxes move out of `root`. Clearing them there keeps them from being owned twice.
        root.checkBoxes.forEach { checkBoxes.add(it) }
        root.checkBoxes.clear()
        // This always replaces the current term, even with null, and leaves `root` without a term.
        term = root.term.also { root.term = null }
        var result: FiltersViewModelGroup? = null
        var groupByMore: FiltersViewModelGroup? = null
        for (item in root.groups) {
            var replace = false
            // Only the first group whose header matches is taken. Later matches are added as
            // ordinary groups.
            if (result == null && item areHeaderTheSame group) {
                result = item
                replace = true
            }
            // One item may match both header and more. In either case it is copied with `replace`
            // set.
            if (groupByMore == null && item areMoreTheSame group) {
                groupByMore = item
                replace = true
            }
            // Copies of `root`'s groups are added, not the groups themselves.
            groups.add(item.copy(true, replace))
        }
        // A header match takes priority. The more-match is used only when no header matched.
        result = result ?: groupByMore
        return result
    }

    /**
     * Удалить все значения объекта с освобождением ресурсов.
     */
    fun release() {
        for (checkBox in checkBoxes) {
            checkBox.release()
        }
        checkBoxes.clear()
        // The term is released before it is dropped, like the checkboxes and groups.
        term?.let { it.release() }
        term = null
        for (group in groups) {
            group.release()
        }
        groups.clear()
    }

    /**
     * Удалить группы с отсутствием моделей.
     */
    fun removeEmptyGroups() {
        groups.removeAll { it.isEmpty() }
    }

    /**
     * Удалить группу.
     * @param group Удаляемая группа.
     */
    fun removeGroup(group: FiltersViewModelGroup) {
        groups.remove(group)
    }

    /**
     * Откатить все внесённые изменения в состояние [FilterItemViewModel.initialState].
     * @param changedItem Текущая модель изменений. Будет исключена из отката.
     */
    fun rollbackChanges(changedItem: FilterItemViewModel? = null) {
        for (checkBox in checkBoxes) {
            // Identity comparison: an equal but distinct model is still rolled back.
            if (changedItem !== checkBox)
                checkBox.rollbackChanges()
        }
        // The term is skipped when it is `changedItem`, compared by identity like the checkboxes.
        term?.let { if (changedItem !== it) it.rollbackChanges() }
        for (group in groups) {
            group.rollbackChanges(changedItem)
        }
    }

    /**
     * Преобразовать данные объекта в список.
     * @return Полученный список с моделями.
     */
    fun toFlatList(): List<FilterItemViewModel> {
        val result = mutableListOf<FilterItemViewModel>()
        for (checkBox in checkBoxes) {
            result.add(checkBox)
        }
        term?.let { result.add(it) }
        // Order of the flat list: checkboxes, then the term, then each group's items.
        for (group in groups) {
            group.toFlatList(result)
        }
        return result
    }

    /**
     * Преобразовать данные для отправки за результатом.
     * @return Полученный список данных.
     */
    fun toResult() = mutableListOf<FilterGroup>().also { list ->
        checkBoxes.forEach { if (it.checkForChanges()) list.add(it.toImmutableDataModel()) }
        // Only changed models make it into the result. An unchanged term adds nothing.
        term?.let { if (it.checkForChanges()) list.add(it.toImmutableDataModel()) }
        groups.forEach { it.toResult(list) }
    }
}
