package ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared

/**
 * Описание интерфейса вью для [DocTimelineItem]
 *
 * @param Model модель
 */
internal interface DocTimelineItemView<Model> {

    /**
     * Связать вью с моделью
     *
     * @param model модель
     */
    fun bind(model: Model)
}
