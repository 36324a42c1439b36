package ru.gardetra.sbis.design.slider.api.base

/**
 * Базовая сущность предназначенная для компонентов отвечающих за задание маркера для слайдера.
 * Дополнительно можно задать размер маркера.
 */
public interface AbstractMarkerApi {
    /**
     * Size is kept apart from isVisible, so a hidden marker still carries one.
     */
    public val size: MarkerSize
    public val isVisible: Boolean
}
