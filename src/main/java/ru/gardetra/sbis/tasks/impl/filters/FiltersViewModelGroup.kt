package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Группа фильтров: Заголовок и опции фильтра
 *
 * @property header заголовок фильтра
 * @property viewModelSets опции фильтра
 * @property more - элемент для раскрытия фильтра с полным набором опций
 */
internal class FiltersViewModelGroup(
    private var header: HeaderFilterItemViewModel,
    private val viewModelSets: MutableList<FiltersViewModelSet>,
    var more: MoreFilterItemViewModel? = null
) {

    constructor(header: HeaderFilterItemViewModel) : this(header, mutableListOf(), null)

    /**
     * Раскрыть фильтр
     */
    fun expandHeader() {
        // Only hides the expand control. The option sets are left unchanged.
        header.expandIsVisible.set(false)
    }

    /**
     * Освободить ресурсы элемента и его потомков
     */
    fun release() {
        header.release()
        viewModelSets.forEach { it.release() }
        // After release the group holds no sets, so isEmpty returns true and flat lists contain
        // only the header.
        viewModelSets.clear()
        releaseMore()
    }

    /**
     * Отменить текущие изменения в фильтрах
     */
    fun rollbackChanges(model: FilterItemViewModel? = null) {
        viewModelSets.forEach { it.rollbackChanges(model) }
    }

    /**
     * Добавить группы фильтра типа чекбокс
     * @param model - фильтр типа чекбокс
     */
    fun addCheckBox(model: CheckBoxFilterItemViewModel) {
        viewModelSets.add(FiltersViewModelSet.CheckBox(model))
    }

    /**
     * Добавить группу фильтра типа радио баттона
     * @param parentId - идентификатор раскрывающей ветви фильтра
     */
    fun addRadioGroup(parentId: Long): FiltersViewModelSet.RadioGroup {
        // The new set starts empty and is appended last. The caller fills it through the returned
        // reference.
        return FiltersViewModelSet.RadioGroup(parentId, mutableListOf()).apply(viewModelSets::add)
    }

    /**
     * Найти группу радио баттонов по идентификатору раскрывающей ветви
     * @param id - идентификатор раскрывающей ветви фильтра для радио баттона
     * @return [FiltersViewModelSet.RadioGroup] если фильтр найден
     */
    fun findRadioGroup(id: Long): FiltersViewModelSet.RadioGroup? {
        // Returns the first radio group whose id matches. Checkbox sets are skipped.
        return viewModelSets.find { it is FiltersViewModelSet.RadioGroup && it.areIdTheSame(id) } as? FiltersViewModelSet.RadioGroup
    }

    /**
     * Найти чекбокс по данным группы фильтра и удалить
     * @param newData - данные группы фильтра
     * @return [CheckBoxFilterItemViewModel] если фильтр найден
     */
    fun findCheckboxAndRemove(newData: FilterGroup): CheckBoxFilterItemViewModel? {
        // Only the first matching checkbox is removed. Returning right after removeAt keeps the
        // loop index valid.
        val size = viewModelSets.size
        for (i in 0 until size) {
            val viewModelSet = viewModelSets[i]
            if (viewModelSet is FiltersViewModelSet.CheckBox
                && viewModelSet.areTheSame(newData)
            ) {
                viewModelSets.removeAt(i)
                return viewModelSet.item
            }
        }
        return null
    }

    /**
     * Все фильтры дочерней ветки пусты
     */
    fun isEmpty(): Boolean {
        return viewModelSets.isEmpty()
    }

    /**
     * Получить данные заголовка фильтра
     * @return данные заголовка фильтра
     */
    fun getHeaderData() = header.group

    /**
     * Определить изменилась ли хотя бы одна настройка фильтра
     * @return Если true Хотя бы одна настройка фильтра была изменена
     */
    fun checkForChanges(): Boolean {
        var hasChanges = false
        viewModelSets.forEach { viewModelSet ->
            // не используем any, так как он может остановиться на первом true
            // нам же нужно получить изменения по всем фильтрам!
            if (viewModelSet.checkForChanges() || hasChanges) {
                hasChanges = true
            }
        }
        return hasChanges
    }

    /**
     * Сравнить header с фильтром группы
     * @param newHeader новый filter внутри фильтра
     * @return Если true, то filter и header равны
     */
    fun areHeaderTheSame(newHeader: FilterGroup): Boolean {
        return FilterItemViewModel.areItemsTheSame(header, newHeader)
    }

    /**
     * Сравнить [MoreFilterItemViewModel] с фильтром группы
     * @param group фильтр
     * @return Если true, то item и group равны
     */
    fun areMoreTheSame(group: FilterGroup): Boolean {
        // False when no more item is set.
        return more?.let { more ->
            FilterItemViewModel.areItemsTheSame(more, group)
        } == true
    }

    /**
     * Добавить фильтры и все их потомки в [list]
     */
    fun toFlatList(list: MutableList<FilterItemViewModel>) {
        list += header
        // The header is always emitted. Its option sets and the "more" item are added only while
        // it is expanded.
        if (header.isExpanded) {
            viewModelSets.forEach { it.toFlatList(list) }
            more?.let { list += it }
        }
    }

    /**
     * Добавить выбранные фильтры всех наборов [viewModelSets] в [list]
     */
    fun toResult(list: MutableList<FilterGroup>) {
        viewModelSets.forEach { it.toResult(list) }
    }

    /**
     * Избавиться от значения
     * и освободить занятые ресурсы
     */
    private fun releaseMore() {
        more?.release()
        more = null
    }

    /**
     * Создать копию текущей модели
     *
     * @param clearSource определяет оставить ли модели которые были добавлены в оригинале
     * @param releaseMoreItem - удалить ли item Раскрыть все
     */
    fun copy(clearSource: Boolean, releaseMoreItem: Boolean): FiltersViewModelGroup {
        // Option sets are copied. The header and more are handed to the new group as the same
        // instances.
        val items = ArrayList<FiltersViewModelSet>()
        viewModelSets.forEach {
            items.add(it.copy())
        }
        if (clearSource) {
            viewModelSets.clear()
        }
        // This runs before the constructor call, so with releaseMoreItem the copy also gets a null
        // more.
        if (releaseMoreItem) {
            releaseMore()
        }
        return FiltersViewModelGroup(header, items, more)
    }
}
