package ru.gardetra.sbis.motivation.feature.common.data

/**
 * Перечисление возможных очибок на стороне контроллеров
 */
enum class ControllerTypeError {
    /**
     * Carried by ErrorStatus and passed into MotivationListResultModel.getErrorModel.
     */
    SERVICE_UNAVAILABLE,
    NETWORK_IS_UNAVAILABLE
}
