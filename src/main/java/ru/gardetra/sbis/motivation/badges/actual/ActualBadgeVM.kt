package ru.gardetra.sbis.motivation.badges.actual

import androidx.annotation.AttrRes

/**
 * Модель отображения для актуального бейджа.
 * @param name название бейджа.
 * @param imageUrl ссылка на изображение бейджа.
 * @param badgeSize размер контейнера для бейджа.
 * @param count суммарное количество полученных бейджей одного типа.
 * @param type тип бейджа.
 */
internal data class ActualBadgeVM(
    val name: String,
    val imageUrl: String,
    @AttrRes val badgeSize: Int,
    val count: Int,
    val type: Long,
) : ActualBadgeListVM()
