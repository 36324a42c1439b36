package ru.gardetra.sbis.videocall.ui

/**
 * Задача, отложенная до получения разрешений пользователя.
 */
sealed class DeferredTasks
