package ru.gardetra.sbis.design.gallery.impl.store.primitives

import android.net.Uri

/**
 * Sealed, so a when over intents with no else branch must cover every case, and adding an intent
 * breaks such matches at compile time.
 */
internal sealed interface GalleryIntent {

    /**
     * Запрос разрешений.
     */
    object RequestPermissions : GalleryIntent

    /**
     * Запрос разрешения на доступ к хранилищу устройства.
     */
    object RequestStoragePermission : GalleryIntent

    /**
     * Реакция на запрет доступа к хранилищу устройства.
     */
    object OnStoragePermissionDenied : GalleryIntent

    /**
     * Запрос разрешения на доступ к камере устройства.
     */
    object RequestCameraPermission : GalleryIntent

    /**
     * Реакция на запрет доступа к камере устройства.
     */
    object OnCameraPermissionDenied : GalleryIntent

    /**
     * Реакция на запрет доступа как к хранилищу устройства, так и к камере.
     */
    object OnPermissionsDenied : GalleryIntent

    /**
     * Intents with no payload are singletons, so they compare by identity and need no data class.
     */
    object LoadItems : GalleryIntent

    data class AlbumClicked(val id: Int) : GalleryIntent

    object SendCurrentSelectionItems : GalleryIntent

    /**
     * Carries its own ids, unlike SendCurrentSelectionItems, which has no payload.
     */
    data class SendItems(val itemsIds: List<Int>) : GalleryIntent

    data class ItemCheckboxClicked(val id: Int) : GalleryIntent

    data class ShowViewerSlider(val id: Int) : GalleryIntent

    object Cancel : GalleryIntent

    object ClearSelection : GalleryIntent

    /**
     * Открыть камеру устройства для создания фотографии.
     */
    object OpenCamera : GalleryIntent

    /**
     * Сообщение об обратном вызове.
     */
    object BackPressed : GalleryIntent

    /**
     * Ссылка на фотографию, сделанную с камеры устройтва.
     */
    data class UpdateCameraSnapshotUri(val uri: Uri?) : GalleryIntent
}
