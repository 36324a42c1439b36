package ru.gardetra.sbis.verification_decl.lockscreen

/**
 * Экран-хост экрана блокировки.
 */
interface LockHost
