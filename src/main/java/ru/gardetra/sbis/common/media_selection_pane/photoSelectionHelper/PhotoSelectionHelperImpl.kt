/*
 * Runs the flow for picking a square profile photo for a host fragment. It checks camera and
 * storage permissions, then shows a MediaSelectionPane offering a snapshot, a gallery pick and an
 * optional delete, and launches the camera or a gallery picker. Every chosen image then goes
 * through a 1:1 crop activity. The host must forward permission and activity results into
 * onRequestPermissionsResult and onActivityResult. The cropped image URI, or null for delete,
 * reaches the fragment through PhotoSelectionHelper.View.updatePhoto. The pending camera URI in
 * newImageUriString survives recreation only if the host also forwards onSaveInstanceState and
 * onRestoreInstanceState.
 */
package ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper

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
import androidx.core.net.toUri

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane
import ru.gardetra.sbis.common.media_selection_pane.R
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.disk.decl.attach_helper.MediaParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments

/**
 * Keeps state between separate callbacks: the dialog arguments, the pending camera URI and the
 * camera file. Calls arrive in the order request, grant, launch, activity result, crop result.
 */
class PhotoSelectionHelperImpl(
    private val fragment: BaseFragment,
    private val uriWrapper: UriWrapper,
    private val fileUriUtil: FileUriUtil
) :
    PhotoSelectionHelper {

    /**
     * Stored so that a later permission grant with CHANGE_PHOTO_PERMISSION_REQUEST_CODE can reopen
     * the pane with the same option set.
     */
    private var isOpenWithDelete = false
    /**
     * Values of zero or below mean no requested size is passed to the cropper; 512 gives
     * setRequestedSize(512, 512).
     */
    private var reqPhotoSize = 0
    /**
     * The file the camera wrote to, kept so it can be deleted once a crop succeeds.
     */
    private var tempPhotoFile: File? = null
    /**
     * Set just before the camera starts and read back in handleCameraResult. It is cleared by
     * showChangePhotoDialog and updateImageUriString.
     */
    private var newImageUriString: String? = null

    override fun onAttachmentMenuItemClick(itemId: Int) {
        // Unknown item ids fall to the else branch and are ignored. DELETE_AVATAR skips cropping
        // and reports null to the view at once.
        when (MediaOption.fromValue(itemId)) {
            MediaOption.MAKE_SNAPSHOT -> requestPermissionsForCamera()
            MediaOption.PHOTO_FROM_GALERY -> requestPermissionsForGallery()
            MediaOption.DELETE_AVATAR -> updateImageUriString(null)
            else -> Unit
        }
    }

    override fun onFilesInAttachmentMenuSelected(uris: List<String>) {
        // Only the first URI is used, and an empty list makes uris[0] throw
        // IndexOutOfBoundsException.
        val imageUri = uris[0]
        handleAttachmentsMenuResult(imageUri)
    }

    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        throw UnsupportedOperationException("Disk documents cannot be selected in PhotoSelectionHelper")
    }

    override fun showChangePhotoDialog(isOpenWithDelete: Boolean, reqPhotoSize: Int) {

        this.isOpenWithDelete = isOpenWithDelete

        this.reqPhotoSize = reqPhotoSize

        // Drops a camera URI left over from an earlier attempt that never finished.
        newImageUriString = null

        // API 33 and above asks only for CAMERA, while older versions also need
        // WRITE_EXTERNAL_STORAGE. If anything is missing, a request is sent and this call stops. A
        // grant later re-enters this method from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (requestNotGrantedPermissions(
                    CHANGE_PHOTO_PERMISSION_REQUEST_CODE,
                    Manifest.permission.CAMERA
                )
            ) return
        } else if (requestNotGrantedPermissions(
                CHANGE_PHOTO_PERMISSION_REQUEST_CODE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) return

        openMediaSelectionPane()
    }

    private fun openMediaSelectionPane() {
        // Using the canonical class name as the tag lets the lookup below find an attached pane,
        // so repeated calls never stack a second one.
        val fragmentTag = MediaSelectionPane::class.java.canonicalName
        val alreadyVisible =
            fragment.childFragmentManager.findFragmentByTag(fragmentTag) != null
        if (!alreadyVisible) {
            hideKeyboard()
            MediaSelectionPane.newInstance(getMediaParamsArgs(isOpenWithDelete))
                .showAllowingStateLoss(fragment.childFragmentManager, fragmentTag)
        }
    }

    private fun hideKeyboard() {
        fragment.activity?.currentFocus?.let {
            KeyboardUtils.hideKeyboard(it)
        }
    }

    /**
     * A single granted flag covers the whole request. Any denial shows the same toast whatever the
     * request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {

        if (granted) {
            when (requestCode) {
                MAKE_SNAPSHOT_PERMISSION_REQUEST_CODE -> {
                    Uri.parse(uriWrapper.generateSnapshotStringUri())?.let { uri ->
                        newImageUriString = uri.toString()
                        startCamera(uri)
                    } ?: showToast(R.string.media_selection_pane_unknown_error)
                }
                PHOTO_FROM_GALLERY_PERMISSION_REQUEST_CODE -> {
                    startGallery()
                }

                CHANGE_PHOTO_PERMISSION_REQUEST_CODE -> {
                    // Reruns the whole dialog flow. The permissions now pass, so the pane opens.
                    showChangePhotoDialog(isOpenWithDelete, reqPhotoSize)
                }

                else -> Unit
            }
        } else {
            showToast(R.string.media_selection_pane_no_permission_error)
        }
    }

    private fun startGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")

        // resolveActivity returns null when no installed app handles the intent; starting it
        // anyway would throw ActivityNotFoundException.
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, LOAD_GALLERY_IMG_REQUEST_CODE)
        } else {
            showToast(R.string.media_selection_pane_edit_photo_device_has_no_gallery)
        }
    }

    private fun startCamera(uri: Uri) {
        // With EXTRA_OUTPUT the camera writes the image to uri rather than returning it in the
        // result Intent. That is why handleCameraResult ignores the Intent.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, LOAD_CAMERA_IMG_REQUEST_CODE)
        } else {
            showToast(R.string.media_selection_pane_edit_photo_device_has_no_camera)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {

        // The crop library's error code is let through so handleCroppedResult can show its
        // message. Cancels and other codes end the flow silently.
        if (resultCode != Activity.RESULT_OK && resultCode != CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            return
        }

        when (requestCode) {

            LOAD_GALLERY_IMG_REQUEST_CODE -> handleGalleryResult(result)
            LOAD_CAMERA_IMG_REQUEST_CODE -> handleCameraResult()

            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> handleCroppedResult(result)

            else -> Unit
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // Overwrites the field even when the bundle or the key is absent, leaving null.
        newImageUriString = savedInstanceState?.getString(NEW_IMAGE_URI_STRING_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key is written only while a camera capture is pending.
        newImageUriString?.let { outState.putString(NEW_IMAGE_URI_STRING_KEY, it) }
    }

    /**
     * The host fragment must implement PhotoSelectionHelper.View, otherwise this cast throws
     * ClassCastException when a result is delivered.
     */
    private fun getResultListener(): PhotoSelectionHelper.View = fragment as PhotoSelectionHelper.View

    private fun getMediaParamsArgs(isOpenWithDelete: Boolean): Bundle {
        // The pane lists snapshot first, gallery second and delete last, and only when allowed.
        val optionItems = mutableListOf<MediaOption>().apply {
            val photoItemPosition = 0
            add(photoItemPosition, MediaOption.MAKE_SNAPSHOT)
            add(MediaOption.PHOTO_FROM_GALERY)
            if (isOpenWithDelete) {
                add(MediaOption.DELETE_AVATAR)
            }
        }

        val mediaParams = MediaParams.Builder()
            .optionItems(optionItems)
            .attachmentsParams(MediaAttachmentsParams())
            .build()

        val mediaParamsBundle = Bundle()
        mediaParamsBundle.putInt(MediaSelectionPane.DIALOG_CODE_STATE, DIALOG_REQUEST_CHANGE_AVATAR_PANE)
        MediaOption.putOptions(
            mediaParamsBundle,
            MediaSelectionPane.OPTIONS_LIST_KEY,
            mediaParams.optionItems
        )
        mediaParamsBundle.putParcelable(
            MediaSelectionPane.MEDIA_ATTACHMENT_PARAMS_KEY,
            mediaParams.mediaAttachmentsParams
        )
        // The recent media list is single choice, so at most one URI is expected in
        // onFilesInAttachmentMenuSelected.
        mediaParamsBundle.putBoolean(MediaSelectionPane.SHOW_RECENT_MEDIA_LIST, true)
        mediaParamsBundle.putBoolean(MediaSelectionPane.FLAG_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE, true)
        return mediaParamsBundle
    }

    private fun showToast(@StringRes messageId: Int) {
        fragment.showToast(fragment.getString(messageId))
    }

    private fun showToast(message: String?) {
        // A null message, such as a crop error without text, shows no toast.
        message?.let {
            fragment.showToast(it)
        }
    }

    private fun handleGalleryResult(result: Intent?) {
        result?.dataString?.let { imagePath ->
            cropImage(imagePath)
        } ?: showToast(R.string.media_selection_pane_file_loading_error)
    }

    private fun handleAttachmentsMenuResult(imagePath: String?) {
        imagePath?.let { cropImage(it) }
                ?: showToast(R.string.media_selection_pane_file_loading_error)
    }

    private fun handleCameraResult() {
        // Maps the pending camera URI to a File. If there is no pending URI or no file, a loading
        // error toast appears instead of the cropper.
        val imageFile = newImageUriString?.let { fileUriUtil.getFile(it.toUri()) }
        tempPhotoFile = imageFile
        imageFile?.let { cropImage(it.toUri().toString()) }
            ?: showToast(R.string.media_selection_pane_file_loading_error)
    }

    private fun handleCroppedResult(result: Intent?) {
        // Reads the crop library's result from the Intent. A null result or a missing URI falls to
        // the error branch.
        val safeResult = CropImage.getActivityResult(result)
        if (safeResult?.uri != null) {
            updateImageUriString(safeResult.uri.toString())
            // The camera file is removed only after a successful crop, so a failed crop leaves it
            // on disk.
            tempPhotoFile?.delete()
        } else {
            showToast(safeResult?.error?.localizedMessage)
        }
    }

    private fun updateImageUriString(imageUri: String?) {
        getResultListener().updatePhoto(imageUri)
        // Clearing here means a later save stores no stale camera URI.
        newImageUriString = null
    }

    private fun cropImage(imagePath: String) {
        // Without a context the crop is skipped silently.
        val context = fragment.context ?: return
        // Each crop writes to a freshly named file in the app cache directory, and that file's URI
        // is what updatePhoto receives.
        val destinationFile = File(context.cacheDir, FileUriUtil.generateCroppedSnapshotName())
        val destinationImageUri = destinationFile.toUri()
        CropImage.activity(Uri.parse(imagePath))
            .setOutputUri(destinationImageUri)
            .setMultiTouchEnabled(false)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setAspectRatio(1, 1)
            .setMinCropResultSize(200, 200)
            .apply {
                // takeIf filters out zero and negative sizes, so 0 leaves the output size to the
                // library. A value of 300 requests a 300 by 300 result.
                reqPhotoSize.takeIf { it > 0 }?.let { size ->
                    setRequestedSize(size, size)
                }
            }
            .start(context, fragment)
    }

    private fun requestPermissionsForGallery(): Unit {
        // API 33 and above needs no permission for the gallery. Older versions need
        // WRITE_EXTERNAL_STORAGE. When nothing is missing, the grant path is taken directly with
        // true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && requestNotGrantedPermissions(
                PHOTO_FROM_GALLERY_PERMISSION_REQUEST_CODE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) return
        onRequestPermissionsResult(PHOTO_FROM_GALLERY_PERMISSION_REQUEST_CODE, true)
    }

    private fun requestPermissionsForCamera(): Unit {
        // Either branch returns only when a request was actually sent. Otherwise execution
        // continues to the direct grant call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && requestNotGrantedPermissions(
                MAKE_SNAPSHOT_PERMISSION_REQUEST_CODE,
                Manifest.permission.CAMERA
            )) return

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && requestNotGrantedPermissions(
                MAKE_SNAPSHOT_PERMISSION_REQUEST_CODE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) return

        // Reuses the grant handler so that the immediate and deferred paths both create the
        // snapshot URI the same way.
        onRequestPermissionsResult(MAKE_SNAPSHOT_PERMISSION_REQUEST_CODE, true)
    }

    /**
     * Requests the permissions that are not granted yet.
     * Returns true if a permission request was sent.
     */
    private fun requestNotGrantedPermissions(
        requestCode: Int,
        vararg permissions: String
    ): Boolean {
        // Only missing permissions are collected. For example, with CAMERA granted and storage not
        // granted, the request contains only WRITE_EXTERNAL_STORAGE. A null context returns false,
        // and callers then continue as if permissions were granted.
        val permissionsToRequest: MutableList<String> = ArrayList()
        for (permission in permissions) {
            val context = fragment.context ?: return false
            if(ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(permission)
            }
        }
        if (permissionsToRequest.isNotEmpty()) {
            // Sent through the fragment, so the result arrives in the fragment's own callback,
            // which must pass it here.
            fragment.requestPermissions(permissionsToRequest.toTypedArray(), requestCode)
            return true
        }
        return false
    }

    /**
     * Activity request codes 1257 and 1258 are kept apart from CropImage's own request code so
     * onActivityResult can route each result. Permission codes 8, 9 and 20 select the step to
     * resume.
     */
    companion object {
        private const val LOAD_GALLERY_IMG_REQUEST_CODE = 1257
        private const val LOAD_CAMERA_IMG_REQUEST_CODE = 1258
        private const val MAKE_SNAPSHOT_PERMISSION_REQUEST_CODE = 8
        private const val PHOTO_FROM_GALLERY_PERMISSION_REQUEST_CODE = 9
        private const val CHANGE_PHOTO_PERMISSION_REQUEST_CODE = 20
        private const val DIALOG_REQUEST_CHANGE_AVATAR_PANE = 40
        private const val NEW_IMAGE_URI_STRING_KEY = "photo_selection_helper_new_image_uri_string"
    }
}
