package ru.gardetra.sbis.videocall.ui

/**
 * Отложенная задача включения камеры после получения разрешения.
 */
object EnableVideo : DeferredTasks()
