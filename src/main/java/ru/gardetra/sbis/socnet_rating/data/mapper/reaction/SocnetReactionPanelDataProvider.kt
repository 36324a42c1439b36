package ru.gardetra.sbis.socnet_rating.data.mapper.reaction

import ru.gardetra.sbis.emotion.generated.EmotionPanel
import ru.gardetra.sbis.socnet.generated.Permission

/**
 * Интерфейс поставщиков данных для создания реактивной панели.
 *
 * @param T тип данных постов/элементов комментирования.
 */
interface SocnetReactionPanelDataProvider<in T> {

    /** Префикс тега для каждого реактивной панели. */
    val anchorTagPrefix: String

    /**
     * Получение данных для списка реакций.
     *
     * @param data источник данных.
     */
    fun getEmotionPanel(data: T): EmotionPanel

    /**
     * Получение прав доступа к реакциям.
     *
     * @param data источник данных.
     */
    fun getReactionPermission(data: T): Permission
}
