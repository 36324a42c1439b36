package ru.gardetra.sbis.disk.base_selection.store

/**
 * Интерфейс для загрузки и сохранения данных.
 */
interface BaseSelectionDataSource {

    /**
     * Загрузить данные для выборки.
     */
    suspend fun getSelectableEntityData(): SelectableEntityData?

    /**
     * Выбрать данные для выборки.
     */
    suspend fun setSelectedEntity(entity: SelectableEntity)
}
