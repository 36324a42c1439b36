/*
 * Connects the files-picker list screen to its store: it turns view events into store intents,
 * maps store states into view models, and carries out store labels through the platform (camera,
 * barcode reader, crop screen, permission requests, menus and notifications). In init, every
 * activity-result launcher is registered up front, and their callbacks send results back to the
 * store as intents. Each time a new view lifecycle appears, a binder is created on its ON_CREATE
 * event and runs until ON_DESTROY. On each resume the camera permission state is re-read and sent
 * to the store, so changes made in system settings are picked up.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.list

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.io.File
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crop.decl.CropFeature
import ru.gardetra.sbis.crop.decl.models.CropParams
import ru.gardetra.sbis.crop.decl.models.CropRequest
import ru.gardetra.sbis.crop.decl.models.CropResult
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.impl.store.FilesPickerStore
import ru.gardetra.sbis.design.files_picker.impl.ui.list.item.FilesPickerTabViewModel
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerWarning
import ru.gardetra.sbis.design.files_picker.impl.utils.hasCamera
import ru.gardetra.sbis.design.files_picker.impl.utils.pushSelectionLimitNotification
import ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionPanelManager
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentType
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

/** Контроллер для [FilesPickerListMviView]. */
internal class FilesPickerListController(
    private val fragment: Fragment,
    storeFactory: FilesPickerStore.Factory,
    viewFactory: FilesPickerListMviView.Factory,
    private val barcodeFeature: BarcodeReaderFeature?,
    cropFeature: CropFeature?,
    private val menuLocatorsProvider: (view: View) -> Pair<VerticalLocator, HorizontalLocator>
) {

    /**
     * The store is provided from the fragment, so every callback below writes into this one
     * instance.
     */
    private val store: FilesPickerStore = fragment.provideStore(factory = storeFactory::create)

    /**
     * Taken once at construction, so the controller must be created while the fragment is already
     * attached; requireContext throws otherwise.
     */
    private val context: Context = fragment.requireContext()

    /**
     * Computed on first access only and cached afterwards; it decides whether any permission or
     * camera-stub logic applies.
     */
    private val hasCamera: Boolean by lazy {
        hasCamera()
    }

    /**
     * All four launchers are assigned in init because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    private val permissionsCheckerLauncher: ActivityResultLauncher<Array<String>>

    private val cameraLauncher: ActivityResultLauncher<Uri>

    private val barcodeReaderLauncher: ActivityResultLauncher<Intent>

    /**
     * A plain function rather than a launcher, so that a missing CropFeature can be replaced by a
     * local fallback with the same call shape.
     */
    private val cropLauncher: (cropRequest: CropRequest) -> Unit

    init {
        // The callback ignores the per-permission result map and re-reads the real state, marking
        // it as the user's answer to a request.
        permissionsCheckerLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            filesPickerLog(this@FilesPickerListController, "permissionsCheckerLauncherCallback")
            sendCameraCheckPermissionsResult(userCheck = true)
        }

        cameraLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { isTaken ->
            filesPickerLog(this@FilesPickerListController, "cameraLauncherCallback | isTaken: $isTaken")
            // A cancelled or failed capture sends nothing, so the store keeps its current state.
            if (isTaken) {
                store.accept(FilesPickerStore.Intent.AcceptCameraResult)
            }
        }

        barcodeReaderLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { resultIntent ->
            filesPickerLog(this@FilesPickerListController, "barcodeReaderLauncherCallback | resultIntent: $resultIntent")
            // The result file path is read from the BARCODE_FILE extra and normalised by parsing
            // it as a Uri and converting it back to a string.
            if (resultIntent.resultCode == Activity.RESULT_OK) {
                val filePath = resultIntent.data?.getStringExtra("BARCODE_FILE")
                    ?.let(Uri::parse)
                    ?.toString()
                // Отсутствие файла падает только в debug-сборке, иначе логируется
                if (filePath == null) {
                    // A missing path throws only in debug builds; in other builds it is logged and
                    // the result is dropped, because value below stays null.
                    val error = IllegalArgumentException("Required value was null")
                    if (isDebug()) {
                        throw error
                    }
                    Timber.e(error)
                }
                // The path is wrapped as a File, so the store receives a file-scheme URI string
                // rather than a raw path.
                val value = filePath?.let { File(it).toUri().toString() }
                if (value != null) {
                    // The barcode value and symbology are optional here; valueOf throws if the
                    // symbology extra names no BarcodeSymbology constant.
                    store.accept(
                        FilesPickerStore.Intent.AcceptBarcodeResult(
                            barcodeValue = resultIntent.data?.getStringExtra("BARCODE_KEY"),
                            barcodeSymbology = resultIntent.data?.getStringExtra("BARCODE_TYPE_KEY")
                                ?.let(BarcodeSymbology::valueOf),
                            uri = value
                        )
                    )
                }
            }
        }

        // With a CropFeature, the crop result goes to the store unchanged.
        cropLauncher = cropFeature?.registerForResult(fragment) { result: CropResult ->
            filesPickerLog(this, "cropLauncherCallback | result: $result")
            store.accept(FilesPickerStore.Intent.AcceptCropImageResult(result))
        } ?: run {
            { request: CropRequest ->
                filesPickerLog(this, "CropFeature not provided")
                // Without a CropFeature, cropping is skipped and the input image is reported as a
                // successful crop, so the store flow still continues.
                val result = CropResult.Success(request.inputUri)
                store.accept(FilesPickerStore.Intent.AcceptCropImageResult(result))
            }
        }

        // repeatOnLifecycle restarts this block on every resume, so a permission granted in system
        // settings while the app was paused reaches the store.
        fragment.lifecycleScope.launch {
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                filesPickerLog(this@FilesPickerListController, "repeatOnLifecycle RESUMED")
                if (hasCamera) {
                    // userCheck = false marks this as a passive re-check, as opposed to an answer
                    // the user just gave in a dialog.
                    sendCameraCheckPermissionsResult(userCheck = false)
                }
            }
        }

        // Every new view lifecycle owner gets its own observer; a null owner, emitted when the
        // view is destroyed, is skipped by the safe calls below.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner: LifecycleOwner? ->
            val lifecycleObserver = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The view is rebuilt from the fragment's current root view, so each
                            // view lifecycle binds a fresh MVI view.
                            val view = viewFactory.invoke(fragment.requireView())

                            bind {
                                // The permission request runs only while the store has not yet
                                // recorded a user answer; later requests go through the
                                // OpenCameraCheckPermissions label.
                                val initialNotGrantedPermissions = getNotGrantedPermissions()
                                val initialStoreState = store.state
                                filesPickerLog(this@FilesPickerListController, "bind | storeHash: ${store.hashCode()} | initialNotGrantedPermissions: $initialNotGrantedPermissions | initialStoreState: $initialStoreState")
                                if (hasCamera && !initialStoreState.cameraPermissionsUserCheck) {
                                    permissionsCheckerLauncher.launch(initialNotGrantedPermissions)
                                }
                                // The current state is rendered right away, so the view is filled
                                // before the first emission of the states flow.
                                val initialModel = initialStoreState.mapViewModel()
                                view.render(initialModel)
                                store.states.map { it.mapViewModel() } bindTo view
                                // Events that map to null, such as a camera-stub click on a device
                                // without a camera, are filtered out and never reach the store.
                                view.events.mapNotNull(::handleViewEvent) bindTo store
                                store.labels bindTo ::handleLabel
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer removes itself so the destroyed view lifecycle no longer
                        // holds it; the next view gets a new observer from the LiveData.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        Lifecycle.Event.ON_START,
                        Lifecycle.Event.ON_RESUME,
                        Lifecycle.Event.ON_PAUSE,
                        Lifecycle.Event.ON_STOP,
                        Lifecycle.Event.ON_ANY -> {
                            // nothing
                        }
                    }
                }
            }
            viewLifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        }
    }

    /**
     * shouldShowRequestPermissionRationale is true only after an earlier denial that was not
     * permanent. When it is false, the user is sent to the app settings panel instead.
     */
    private fun canShowSystemCheckPermissionsDialog(fragment: Fragment): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (TIRAMISU) on, only the camera permission is requested; storage
            // write access is no longer part of the set.
            fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        } else {
            fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ||
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Returns the permissions to request: nothing when the camera permission set is already
     * granted on a device with a camera, otherwise CAMERA alone on Android 13+ and CAMERA plus
     * WRITE_EXTERNAL_STORAGE below it.
     */
    private fun getNotGrantedPermissions(): Array<String> {
        return buildList {
            if (!hasCamera || !hasCameraPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    add(Manifest.permission.CAMERA)
                } else {
                    add(Manifest.permission.CAMERA)
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }.toTypedArray()
    }

    /**
     * Labels are one-off effects from the store; each one is carried out here against the
     * fragment, its child fragment manager or a launcher.
     */
    private fun handleLabel(label: FilesPickerStore.Label) {
        filesPickerLog(this, "handleLabel | label: $label")
        when (label) {
            is FilesPickerStore.Label.OpenCameraCheckPermissions -> {
                showCameraCheckPermissionsDialog()
            }

            is FilesPickerStore.Label.OpenCamera -> {
                openDefaultCamera(label.uri.toUri())
            }

            is FilesPickerStore.Label.OpenBarcodeReader -> {
                openBarcodeReader(label.params, label.uri.toUri())
            }

            is FilesPickerStore.Label.OpenModalTabContent -> {
                // The tab's own action receives the fragment and opens whatever modal content it
                // defines.
                label.action.onAction(fragment)
            }

            is FilesPickerStore.Label.OpenCompressImagesMenu -> {
                // Menu position is taken from the current root view, so the fragment's view must
                // exist when this label arrives.
                val (verticalLocator, horizontalLocator) = menuLocatorsProvider.invoke(fragment.requireView())
                showCompressImagesMenu(
                    initialCompress = label.currentCompressImages,
                    verticalLocator = verticalLocator,
                    horizontalLocator = horizontalLocator
                )
            }

            is FilesPickerStore.Label.ShowMaxFilesLimitMessage -> {
                pushSelectionLimitNotification(fragment.resources, label.maxFiles)
            }

            is FilesPickerStore.Label.OpenCropImage -> {
                openCropImageScreen(
                    params = label.cropParams,
                    inputUri = label.uri.toUri(),
                    outputUri = label.outputFile.toUri()
                )
            }
            else -> Unit
        }
    }

    /**
     * Translates a user gesture into a store intent; a null result means the gesture is ignored.
     */
    private fun handleViewEvent(event: FilesPickerListMviView.Event): FilesPickerStore.Intent? {
        filesPickerLog(this, "handleViewEvent | event: $event ")
        return when (event) {
            is FilesPickerListMviView.Event.OnTabClicked -> {
                FilesPickerStore.Intent.OpenTab(event.tabId)
            }

            is FilesPickerListMviView.Event.OnCameraPreviewClicked -> {
                FilesPickerStore.Intent.OpenCamera
            }

            is FilesPickerListMviView.Event.OnCameraStubClicked -> {
                // Without a camera, asking for permissions is pointless, so the stub click yields
                // null and is dropped.
                FilesPickerStore.Intent.RequireCameraCheckPermissions.takeIf {
                    hasCamera
                }
            }

            is FilesPickerListMviView.Event.OnCancelButtonClicked -> {
                FilesPickerStore.Intent.Cancel
            }

            is FilesPickerListMviView.Event.OnMenuButtonClicked -> {
                FilesPickerStore.Intent.OpenMenu
            }
        }.also {
            filesPickerLog(this, "handleViewEvent | result: $it")
        }
    }

    /**
     * Below Android 13, the camera counts as allowed only when both camera and storage write
     * permissions are granted; one granted without the other gives false.
     */
    private fun hasCameraPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isGrantedPermission(Manifest.permission.CAMERA)
        } else {
            val isCameraGranted = isGrantedPermission(Manifest.permission.CAMERA)
            val isStorageGranted = isGrantedPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            isCameraGranted && isStorageGranted
        }
    }

    private fun isGrantedPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * Example: with a camera present but cameraPermissionsAllowed false, the stub is shown with
     * type NOT_ACCESS. With no camera, the stub is always shown as ABSENT, whatever the permission
     * flag says.
     */
    private fun FilesPickerStore.State.mapViewModel(): FilesPickerListMviView.Model {
        filesPickerLog(this@FilesPickerListController, "mapViewModel | state: $this")
        return FilesPickerListMviView.Model(
            tabViewModels = tabs.map(::FilesPickerTabViewModel),
            cameraStubVisible = !hasCamera || !cameraPermissionsAllowed,
            cameraStubType = if (hasCamera) {
                FilesPickerCameraStub.Type.NOT_ACCESS
            } else {
                FilesPickerCameraStub.Type.ABSENT
            }
        ).also {
            filesPickerLog(this@FilesPickerListController, "mapViewModel | result: $it")
        }
    }

    /**
     * Without a barcode feature, the error goes to safeThrow, and if that returns, the plain
     * camera is opened with the same output URI, so a photo can still be taken.
     */
    private fun openBarcodeReader(params: BarcodeReaderParams, uri: Uri) {
        if (barcodeFeature != null) {
            filesPickerLog(this, "openBarcodeReader | uri: $uri | params: $params")
            val intent = barcodeFeature.createIntentBarcodeCaptureActivity(context, params)
            barcodeReaderLauncher.launch(intent)
        } else {
            safeThrow(IllegalStateException("[FILES_PICKER] BarcodeReaderFeature not provided"))
            openDefaultCamera(uri)
        }
    }

    private fun openCropImageScreen(params: CropParams, inputUri: Uri, outputUri: Uri) {
        filesPickerLog(this, "openCropImageScreen | params: $params | inputUri: $inputUri | outputUri: $outputUri")
        cropLauncher.invoke(CropRequest(params, inputUri, outputUri))
    }

    /**
     * Launching can throw when no activity handles the capture intent; the user then gets an error
     * popup instead of a crash.
     */
    private fun openDefaultCamera(uri: Uri) {
        try {
            filesPickerLog(this, "openDefaultCamera | uri: $uri")
            cameraLauncher.launch(uri)
        } catch (error: Exception) {
            filesPickerWarning("openDefaultCamera | error: ${error.stackTrace}")

            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                fragment.resources.getString(R.string.files_picker_camera_open_error_message)
            )
        }
    }

    /**
     * The store receives the current permission state together with whether it came from a user's
     * answer (true) or a passive check (false).
     */
    private fun sendCameraCheckPermissionsResult(userCheck: Boolean) {
        val isCameraAllowed = hasCameraPermission()

        filesPickerLog(
            this,
            "sendCameraCheckPermissionsResult | SDK_VERSION: ${Build.VERSION.SDK_INT} | " +
                "isCameraAllowed: $isCameraAllowed"
        )

        store.accept(FilesPickerStore.Intent.AcceptCameraPermissions(isCameraAllowed, userCheck))
    }

    /* DIALOGS */

    private fun showCameraCheckPermissionsDialog() {
        // A rationale-eligible denial lets the system dialog be shown again. Otherwise the system
        // dialog would not appear, so a redirection panel to the app's settings is shown instead.
        if (canShowSystemCheckPermissionsDialog(fragment)) {
            val notGrantedPermissions = getNotGrantedPermissions()
            filesPickerLog(
                this,
                "showSystemCheckPermissionsDialog | SDK_VERSION: ${Build.VERSION.SDK_INT} | " +
                    "notGrantedPermissions: $notGrantedPermissions"
            )
            permissionsCheckerLauncher.launch(notGrantedPermissions)
        } else {
            filesPickerLog(this, "showSbisCheckPermissionsDialog | SDK_VERSION: ${Build.VERSION.SDK_INT}")
            // The panel's content type follows the same API split as the permission set: camera
            // only on Android 13+, camera and gallery below.
            SbisSystemSettingsRedirectionPanelManager.show(
                SbisSystemSettingsRedirectionModel(
                    contentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        SbisSystemSettingsRedirectionContentType.Camera
                    } else {
                        SbisSystemSettingsRedirectionContentType.CameraAndGallery
                    },
                    showCloseButton = true,
                    style = SbisSystemSettingsRedirectionStyle.Default,
                    intentFactory = SbisSettingsRedirectionIntentFactory.AppDefaultSettings
                ),
                fragment.childFragmentManager
            )
        }
    }

    /**
     * Two items with single selection; the checked item mirrors the current compression setting,
     * and choosing either one sends the chosen value to the store.
     */
    private fun showCompressImagesMenu(
        initialCompress: Boolean,
        verticalLocator: VerticalLocator,
        horizontalLocator: HorizontalLocator
    ) {
        filesPickerLog(this, "showCompressImagesMenu | initialCompress: $initialCompress")

        val menu = SbisMenu(
            items = listOf(
                SbisMenuItem(
                    title = fragment.getString(R.string.files_picker_compress_menu_item_compress),
                    settings = MenuItemSettings(
                        selectionState = if (initialCompress) {
                            // initialCompress true checks "compress" and leaves "no compress"
                            // unchecked; the second item below uses the inverse mapping.
                            ItemSelectionState.CHECKED
                        } else {
                            ItemSelectionState.UNCHECKED
                        }
                    ),
                    handler = {
                        filesPickerLog(this, "sbisMenuItemResultListener | compress: true")
                        store.accept(FilesPickerStore.Intent.AcceptCompressImages(true))
                    }
                ),
                SbisMenuItem(
                    title = fragment.getString(R.string.files_picker_compress_menu_item_no_compress),
                    settings = MenuItemSettings(
                        selectionState = if (initialCompress) {
                            ItemSelectionState.UNCHECKED
                        } else {
                            ItemSelectionState.CHECKED
                        }
                    ),
                    handler = {
                        filesPickerLog(this, "sbisMenuItemResultListener | compress: false")
                        store.accept(FilesPickerStore.Intent.AcceptCompressImages(false))
                    }
                )
            ),
            selectionType = MenuSelectionType.Single()
        )

        // The menu is shown on the child fragment manager, so it is tied to this fragment rather
        // than to the activity.
        menu.showMenu(
            fragmentManager = fragment.childFragmentManager,
            verticalLocator = verticalLocator,
            horizontalLocator = horizontalLocator
        )
    }

}
