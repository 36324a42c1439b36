package ru.gardetra.sbis.certificate_backup_decl

/**
 * События бэкапа сертификатов, см. [CertificatesBackupComponent.backupEvents]
 */
sealed interface BackupEvent
