package ru.gardetra.sbis.info_decl.news.ui.config.wall

import java.util.UUID

/**
 * Этот класс служит конфигурацией фрагмента стены новостей,
 * чтобы прийти к желаемому состоянию отображения фрагмента.
 *
 * @param channelUuid         уникальный идентификатор канала
 * @param isNewsWidget        true - экран виджета отображения новостей
 * @param limitMode           настройка способа отображения списка новостей. По умолчанию отображаются все новости.
 */
class WallNewsConfiguration(
    val channelUuid: UUID,
    val limitMode: LimitMode = LimitMode.Infinite,
    val isNewsWidget: Boolean = false
)
