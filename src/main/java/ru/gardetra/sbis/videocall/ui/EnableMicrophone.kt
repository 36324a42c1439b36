package ru.gardetra.sbis.videocall.ui

/**
 * Отложенная задача включения микрофона после получения разрешения.
 */
object EnableMicrophone : DeferredTasks()
