package ru.gardetra.sbis.design.slider.api.base

/**
 * Базовая сущность предназначенная для компонентов отвечающих за задание ползунка (track) для слайдера.
 * Дополнительно можно задать стиль и размер ползунка.
 */
public interface AbstractTrackApi {
    /**
     * The track color comes from TrackStyle.color, and its thickness from TrackThickness.
     */
    public val style: TrackStyle
    public val thickness: TrackThickness
}
