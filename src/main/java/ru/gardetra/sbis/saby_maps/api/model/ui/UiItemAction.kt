package ru.gardetra.sbis.saby_maps.api.model.ui

/**
 * Действие, которое отправляет элемент интерфейса при взаимодействии с ним.
 * Плагины объявляют свои действия наследниками этого интерфейса.
 */
interface UiItemAction
