package ru.gardetra.sbis.recorder.decl

/**
 * Зависимости представления записи аудио- и видеосообщений.
 */
interface RecorderViewDependency
