package ru.gardetra.sbis.design_selection.contract.filter

/**
 * Данные для построения фильтра списка выбора.
 *
 * @property query строка поиска
 * @property parentId идентификатор открытой папки, null - корень
 * @property filterJson json выбранного фильтра, null - без фильтра
 */
data class SelectionFilterMeta<ITEM_ID>(
    val query: String = "",
    val parentId: ITEM_ID? = null,
    val filterJson: String? = null
)
