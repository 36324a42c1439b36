package ru.gardetra.sbis.my_documents_archs.domain

/**
 * Отображение данных кнопки создания (FAB).
 */
interface FabView<ENTITY : BaseEntity> {

    /**
     * Отображение данных для FAB кнопки
     */
    fun showFabData(entity: ENTITY)
}
