package ru.gardetra.sbis.motivation_widgets.features.achievements_widget

/**
 * Модель значка достижений.
 * @param name имя значка.
 * @param url юрл изобраэения.
 * @param count количество достижений значка в текущем месяце.
 *
 */
internal data class Badge(
    val name: String,
    private val url: String,
    val count: Int
) {
    /**
     * Получить ссылку на изображение быджа.
     * @param size размер изображения.
     */
    fun buildUrl(size: Int): String = url.replace("%d", "$size")
}
