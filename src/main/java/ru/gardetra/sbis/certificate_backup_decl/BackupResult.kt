package ru.gardetra.sbis.certificate_backup_decl

/**
 * Бэкап сертификатов выполнен
 */
data object BackupResult : BackupEvent
