package ru.gardetra.sbis.calendar_activity_tracking.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import io.reactivex.subjects.BehaviorSubject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.disk.decl.attach_helper.MediaParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments

/**
 * Реализация вспомогательного класса, отвечающего за добавление изображений в сообщение.
 *
 * @property activityImagePhotoUri Uri для фотографии, сделанной с камеры.
 */
@Suppress("MagicNumber")
internal class ImageSelectionHelperImpl(
    private val fragment: BaseFragment,
    private val uriWrapper: UriWrapper,
    private val resultListener: ImageSelectionHelper.View,
    private val activityImagePhotoUri: BehaviorSubject<RxContainer<String>>
) : ImageSelectionHelper {

    /**
     * Activity request codes, matched in onActivityResult; the permission request codes 8, 9 and
     * 20 are a separate set matched in onRequestPermissionsResult.
     */
    companion object {
        private const val LOAD_CAMERA_IMG_REQUEST_CODE = 1258
        private const val LOAD_GALLERY_IMG_REQUEST_CODE = 1257

        /** Storage write is never granted from Android 13, so only the camera is asked for there. */
        private val CAMERA_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Возвращает аргументы для [MediaSelectionPane]
     */
    private fun getMediaParamsArgs(): Bundle {
        // The pane offers just these two options, and onAttachmentMenuItemClick acts only on them.
        val options = mutableListOf<MediaOption>().apply {
            add(MediaOption.MAKE_SNAPSHOT)
            add(MediaOption.PHOTO_FROM_GALERY)
        }

        val mediaParams: MediaParams = MediaParams.Builder()
            .optionItems(options)
            .build()

        // Arguments read by MediaSelectionPane: the recent media list is shown, and it allows
        // several items to be chosen.
        return Bundle().apply {
            putInt(MediaSelectionPane.DIALOG_CODE_STATE, 40)
            MediaOption.putOptions(this, MediaSelectionPane.OPTIONS_LIST_KEY, mediaParams.optionItems)
            putParcelable(MediaSelectionPane.MEDIA_ATTACHMENT_PARAMS_KEY, mediaParams.mediaAttachmentsParams)
            putBoolean(MediaSelectionPane.SHOW_RECENT_MEDIA_LIST, true)
            putBoolean(MediaSelectionPane.FLAG_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE, false)
        }
    }

    /**
     * Reads the URI stored just before the camera was launched and delivers it as a one-element
     * list; if none is stored, nothing is delivered.
     */
    private fun handleCameraResult() {
        activityImagePhotoUri.getDataValue()?.let { imageUri ->
            resultListener.selectImages(mutableListOf(imageUri))
        }
        // Cleared even when nothing was delivered, so a later result cannot reuse an old capture
        // target.
        activityImagePhotoUri.setDataValue(null)
    }

    private fun handleGalleryResult(intent: Intent?) {
        val uris = ArrayList<String>()

        intent?.clipData?.let {
            val count = it.itemCount
            repeat(count) { i ->
                val imageUri = it.getItemAt(i).uri

                val path = FileUriUtil.getPath(fragment.requireContext(), imageUri)
                if (path != null) {
                    val imageHttpUri = "file://$path"
                    uris.add(imageHttpUri)
                }
            }
        }

        intent?.data?.let { imageUri ->
            val path = FileUriUtil.getPath(fragment.requireContext(), imageUri)
            path?.let {
                val imageHttpUri = "file://$it"
                if (imageHttpUri !in uris) uris.add(imageHttpUri)
            }
        }

        // A null intent, or one where nothing resolved, shows the loading error and the listener
        // is not called with an empty list.
        if (uris.isNotEmpty()) {
            resultListener.selectImages(uris)
        } else {
            showToast(ru.gardetra.sbis.common.R.string.common_file_loading_error)
        }
    }

    /**
     * Делает запрос необходимых разрешений
     * Возвращает true, если необходимо подождать результатов запроса, или false, если все разрешения выданы
     */
    private fun requestNotGrantedPermissions(
        requestCode: Int,
        vararg permissions: String
    ) : Boolean {
        val permissionsToCheck = ArrayList<String>()
        val permissionsToRequest = ArrayList<String>()
        permissions.forEach { permission ->
            val context = fragment.context ?: return false
            // Despite its name, hasPermission is true when the permission is not granted, so only
            // missing permissions are collected.
            val hasPermission = ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
            if (hasPermission) permissionsToCheck.add(permission)
        }

        for (permission in permissionsToCheck) {
            permissionsToRequest.add(permission)
        }

        // true means the system request is pending, and the answer must come back through
        // onRequestPermissionsResult with the same code.
        return if (!permissionsToRequest.isEmpty()) {
            fragment.requestPermissions(permissionsToRequest.toTypedArray(), requestCode)
            true
        } else false
    }

    private fun requestPermissionsForCamera() {
        // When every camera permission is already held, it continues straight through the same
        // handler the system result would reach.
        if (requestNotGrantedPermissions(8, *CAMERA_PERMISSIONS)) return

        onRequestPermissionsResult(8, true)
    }

    private fun requestPermissionsForGallery() {
        // From Android 13, no storage permission is checked, so the gallery opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && requestNotGrantedPermissions(
                9,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) return

        onRequestPermissionsResult(9, true)
    }

    private fun showAddNewPhotoDialog() {
        val dialogTag = MediaSelectionPane::class.java.canonicalName
        val dialog = fragment.childFragmentManager.findFragmentByTag(dialogTag)
        // Looks the pane up by tag so that repeated calls do not stack a second pane.
        if (dialog == null) {
            MediaSelectionPane.newInstance(getMediaParamsArgs()).showAllowingStateLoss(
                fragment.childFragmentManager,
                dialogTag
            )
        }
    }

    private fun showToast(@StringRes stringRes: Int) {
        fragment.showToast(fragment.getString(stringRes))
    }

    private fun startCamera(uri: Uri) {
        // The camera writes the image to the given URI, so the result intent is not needed to find
        // it.
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)

        if (cameraIntent.resolveActivity(fragment.requireContext().packageManager) == null) {
            // Нет активити для приема намерения сделать снимок камеры
            showToast(ru.gardetra.sbis.calendar.calendar_activity_tracking.R.string.calendar_activity_tracking_device_has_no_camera)
            return
        }
        fragment.startActivityForResult(cameraIntent, LOAD_CAMERA_IMG_REQUEST_CODE)
    }

    private fun startGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(intent, LOAD_GALLERY_IMG_REQUEST_CODE)
        } else {
            showToast(ru.gardetra.sbis.calendar.calendar_activity_tracking.R.string.calendar_activity_tracking_device_has_no_gallery)
        }
    }

    /**
     * Results that are not OK are ignored, except a cancelled camera, which clears the stored URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                LOAD_GALLERY_IMG_REQUEST_CODE -> {
                    handleGalleryResult(data)
                }
                LOAD_CAMERA_IMG_REQUEST_CODE -> {
                    handleCameraResult()
                }
            }
        } else if (requestCode == LOAD_CAMERA_IMG_REQUEST_CODE){
            activityImagePhotoUri.setDataValue(null)
        }
    }

    override fun onAttachmentMenuItemClick(value: Int) {
        val option = MediaOption.fromValue(value)
        when(option) {
            MediaOption.MAKE_SNAPSHOT -> requestPermissionsForCamera()
            MediaOption.PHOTO_FROM_GALERY -> requestPermissionsForGallery()
            else -> {}
        }
    }

    /**
     * Throws on every call; disk documents are not accepted here.
     */
    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        throw UnsupportedOperationException("Disk documents cannot be selected in ImageSelectionHelper")
    }

    override fun onFilesInAttachmentMenuSelected(filePaths: List<String>) {
        resultListener.selectImages(filePaths)
    }

    override fun onRequestPermissionsResult(requestCode: Int, isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            when (requestCode) {
                8 -> {
                    // The URI is stored before the camera starts because handleCameraResult reads
                    // it back from the subject, not from the result intent.
                    val cameraImageUri = Uri.parse(uriWrapper.generateSnapshotStringUri())
                    if (cameraImageUri != null) {
                        activityImagePhotoUri.setDataValue(cameraImageUri.toString())
                        startCamera(cameraImageUri)
                    } else {
                        showToast(ru.gardetra.sbis.common.R.string.common_unknown_error)
                    }
                }
                9 -> {
                    startGallery()
                }
                // Code 20 comes from showImageSelectionDialog's camera permission check.
                20 -> {
                    showAddNewPhotoDialog()
                }
                else -> {}
            }
        } else {
            // A denial shows the same error for every request code.
            showToast(ru.gardetra.sbis.common.R.string.common_no_permission_error)
        }
    }

    override fun showImageSelectionDialog() {
        // The pane opens only once the camera permissions are held; if a request is pending, it
        // opens when the host forwards a granted result with code 20.
        if (requestNotGrantedPermissions(20, *CAMERA_PERMISSIONS)) return

        showAddNewPhotoDialog()
    }

}
