package ru.gardetra.sbis.certificate_backup_decl

/**
 * Бэкап сертификатов уже выполняется
 */
data object BackupInProgress : BackupEvent
