package ru.gardetra.sbis.master.certificate.ui

/**
 * Признак критической ошибки: после неё мастер закрывается.
 */
interface AsCritical
