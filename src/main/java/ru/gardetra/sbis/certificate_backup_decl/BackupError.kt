package ru.gardetra.sbis.certificate_backup_decl

/**
 * Бэкап сертификатов завершился ошибкой
 */
data object BackupError : BackupEvent
