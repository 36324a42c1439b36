package ru.gardetra.sbis.design.view.input.searchinput.cloud.api

/**
 * Интерфейс компонента "Облако с фильтрами".
 *
 * @see FilterCloudView
 */
interface FilterCloudViewApi : BaseFilterCloudViewApi, FilterApi
