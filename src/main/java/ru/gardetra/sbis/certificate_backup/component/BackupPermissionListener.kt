/*
 * Callbacks reporting whether a permission request was denied or granted.
 */
package ru.gardetra.sbis.certificate_backup.component

interface BackupPermissionListener {

    fun onPermissionDenied()

    fun onPermissionGranted()
}
