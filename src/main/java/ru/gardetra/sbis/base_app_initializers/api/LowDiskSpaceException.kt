package ru.gardetra.sbis.base_app_initializers.api

/**
 * На устройстве недостаточно свободного места для работы приложения.
 */
class LowDiskSpaceException : Exception("Low disk space")
