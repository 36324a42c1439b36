package ru.gardetra.sbis.meeting

/**
 * Описание специфичных для страны настроек модуля Встреч.
 */
interface CountrySpecificOptions {

    /**
     * Доступен ли функционал встреч для текущего региона.
     *
     * @return true - если доступен, иначе false
     */
    fun isMeetingsAvailableForCurrentRegion(): Boolean
}
