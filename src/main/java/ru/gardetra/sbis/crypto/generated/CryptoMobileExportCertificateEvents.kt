package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

/*
 * Events used by Export certificate module.
 */
@Keep
data class CryptoMobileExportCertificateEvents (
    // empty constant class
    val dummy: Unit? = null
    ) {
    /**
     * The string values, not the Kotlin names, are the event names. As const vals they are copied
     * into calling code at compile time, so changing one needs callers rebuilt.
     */
    companion object {
        /**
         * Event for cancelling the operation.
         */
        const val CANCEL_OPERATION = "CancelOperation"
        
        /**
         * Event to search for devices for import.
         */
        const val DEVICE_FOR_IMPORT_FOUNDED = "DeviceForImportFounded"
        
        /**
         * Event for a successful password generation.
         */
        const val GENERATED_PASS_SUCCESSFULLY = "GeneratedPassSuccessfully"
        
        /**
         * Event for init export operation.
         */
        const val INIT_EXPORT = "InitExport"
        
        /**
         * Event for a successful PFX export.
         */
        const val PFX_EXPORTED = "PFXExported"
        
        /**
         * Event for a successful PFX import.
         */
        const val PFX_IMPORTED = "PFXImported"
        
        /**
         * Event for scaning QR.
         */
        const val SCAN_QR_CODE = "ScanQRCode"
        
        /**
         * Event to update the list of devices for import.
         */
        const val UPDATE_DEVICES = "UpdateDevices"
        
    }
}
