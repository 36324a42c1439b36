package ru.gardetra.sbis.document.adapter.data.task_detail_items.common

/**
 * Регламент с датой создания и признаками.
 *
 * @property title заголовок.
 * @property creatingWithFlag дата создания с признаком "важно" и иконкой состояния.
 * @property isDeleted признак удаления регламента.
 * @property isTitleVisible отображать ли заголовок.
 * */
data class RegulationWithStatuses(
        val title: String,
        val creatingWithFlag: DocumentCreateWithFlags,
        val isDeleted: Boolean = false
) {

    /**
     * Computed once from title at construction and excluded from equals and copy.
     */
    val isTitleVisible = title.isNotEmpty()

}
