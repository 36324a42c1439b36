package ru.gardetra.sbis.videocall.ui

/**
 * Отложенная задача включения камеры для виртуального фона.
 */
object EnableCameraForVirtualBackground : DeferredTasks()
