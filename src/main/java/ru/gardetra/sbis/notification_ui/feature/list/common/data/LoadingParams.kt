package ru.gardetra.sbis.notification_ui.feature.list.common.data

/**
 * Вспомогательная информация используемая при формировании фильтра запроса данных
 */
internal data class LoadingParams (val isNewerPage: Boolean, val forceReload: Boolean, val remote: Boolean)
