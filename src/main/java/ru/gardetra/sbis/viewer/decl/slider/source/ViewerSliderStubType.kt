package ru.gardetra.sbis.viewer.decl.slider.source

/**
 * Тип заглушки коллекции слайдера.
 */
enum class ViewerSliderStubType {
    /** Нет данных. */
    NO_DATA_STUB,
    /** Нет данных по фильтру. */
    BAD_FILTER_STUB,
    /** Нет сети. */
    NO_NETWORK_STUB,
    /** Ошибка сервера. */
    SERVER_TROUBLE
}
