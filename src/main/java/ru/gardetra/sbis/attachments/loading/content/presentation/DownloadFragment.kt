/*
 * Hosts a download or file-saving screen whose presenter is chosen from a Parcelable config kept
 * in the fragment arguments. newInstance stores the config under CONFIG_ARG_KEY, and
 * createPresenter reads it back to build either DownloadPresenterImpl for attachment requests or
 * FileSaverPresenter for file configs, taking shared dependencies from the feature DI component.
 * The presenter then drives the fragment through DownloadView calls: binding a view model, asking
 * for storage permission, showing popups, starting Bluetooth sending and closing the container.
 * Download state events are passed on to a listener looked up at attach time.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeService
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.findBluetoothExchangeService
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingFeatureFacade
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingPlugin
import ru.gardetra.sbis.attachments.loading.content.presentation.file_saver.FileSaverPresenter
import ru.gardetra.sbis.attachments.loading.databinding.DownloadFragmentBinding
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadUIBehaviour
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIComponent
import ru.gardetra.sbis.attachments.loading.dialog.DownloadDialogFragment
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.Builder
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.PermissionUtil
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.diskmobile.generated.InternalApi
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

/**
 * Код для запроса разрешения на запись во внешнюю память.
 */
private const val WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = 1

/**
 * Фрагмент для загрузки файлов с отображением состояния загрузки и кнопки отмены загрузки.
 *
 * @see DownloadPresenter
 * @see DownloadStateChangedListener
 */
internal class DownloadFragment : BasePresenterFragment<DownloadView, DownloadPresenter>(),
    DownloadView, Content, DownloadUIBehaviour {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var binding: DownloadFragmentBinding? = null
    /**
     * Assigned in onAttach and cleared in onDetach; while it is null, state events from the
     * presenter are dropped without error.
     */
    private var stateChangedListener: DownloadStateChangedListener? = null

    /**
     * Read from the facade on each access instead of being cached in a field.
     */
    private val singletonComponent: AttachmentsLoadingDIComponent
        get() = AttachmentsLoadingFeatureFacade.diComponent

    /**
     * Intentionally empty: createPresenter pulls its dependencies straight from
     * singletonComponent.
     */
    override fun inject() {
        // ignore
    }

    override fun createPresenter(): DownloadPresenter {
        // The config is required, so a fragment created without newInstance fails here with
        // IllegalArgumentException.
        val config = arguments?.getParcelableUniversally(CONFIG_ARG_KEY, DownloadConfig::class.java)
            ?: throw IllegalArgumentException("Required value was null.")

        return when (config) {
            is DownloadConfig.Attachments -> {
                // The attachments branch needs a context for the view model and state description
                // factories, so it is only valid once the fragment is attached.
                val predictionNameUtil = AttachmentDownloadVMFactory(
                    requireContext(),
                    AttachmentPreviewContent.Builder()
                )
                val resourceProvider = singletonComponent.resourceProvider()
                val sbisExternalStorage = singletonComponent.sbisExternalStorage()
                val downloadStateDescriptionFactory = AttachmentDownloadStateDescFactory(
                    requireContext()
                )
                val attachmentsLoadingManager = singletonComponent.loadingManager
                val fileInteractor = singletonComponent.fileInteractor()
                val openLinkController: OpenLinkController? =
                    AttachmentsLoadingPlugin.openLinkControllerProvider?.get()?.openLinkController
                val localActionPerformer = AttachmentLocalActionPerformer(
                    appContext = AttachmentsLoadingPlugin.application,
                    openLinkController = openLinkController,
                    urlFileReader = object : UrlFileReader {
                        override fun readUrl(path: String): String =
                            InternalApi.parseUrlFile(path) ?: ""
                    })

                DownloadPresenterImpl(predictionNameUtil, resourceProvider, sbisExternalStorage,
                    downloadStateDescriptionFactory, attachmentsLoadingManager, fileInteractor,
                    localActionPerformer, config.request)
            }
            is DownloadConfig.Files -> {
                val resourceProvider = singletonComponent.resourceProvider()
                val sbisExternalStorage = singletonComponent.sbisExternalStorage()
                val fileInteractor = singletonComponent.fileInteractor()

                // The file branch passes the whole config, not a single request, and needs fewer
                // dependencies than the attachments branch.
                FileSaverPresenter(config, sbisExternalStorage, resourceProvider, fileInteractor)
            }
        }
    }

    override fun getPresenterView(): DownloadView {
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is searched in order: the activity, then the parent fragment, then the
        // grandparent when the parent is a DownloadDialogFragment. If none of them implements the
        // interface, the listener stays null.
        stateChangedListener = activity as? DownloadStateChangedListener
            ?: parentFragment as? DownloadStateChangedListener
                    ?: (parentFragment as? DownloadDialogFragment)?.parentFragment as? DownloadStateChangedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DownloadFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        stateChangedListener = null
        super.onDetach()
    }

    override fun displayDownloadVM(attachmentDownloadVM: AttachmentDownloadVM) {
        // Valid only between onCreateView and onDestroyView; outside that window the non-null
        // assertion throws.
        binding!!.setViewModel(attachmentDownloadVM)
    }

    override fun requestWriteExternalStoragePermissions() {
        // When the permission is already granted, no dialog is shown and the presenter gets the
        // same granted callback directly.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            presenter.onWriteExternalStoragePermissionsGranted()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored here.
        when (requestCode) {
            WRITE_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE -> {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    presenter.onWriteExternalStoragePermissionsGranted()
                } else {
                    // After a denial the system reports that no rationale should be shown when
                    // further requests will not show a dialog, so this value tells the presenter
                    // whether asking again is useless.
                    val dontAskAgain = !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    presenter.onWriteExternalStoragePermissionsRejected(dontAskAgain)
                }
            }
        }
    }

    override fun showError(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    override fun finish() {
        // Closes the host container if it is closeable; otherwise the IllegalStateException is
        // only reported through CommonUtils and the screen stays open.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
            ?: CommonUtils.handleException(IllegalStateException("Container should be closeable"))
    }

    override fun showMessage(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)
    }

    override fun showWarning(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.WARNING, message)
    }

    override fun onStopBtnClick() {
        presenter.onStopBtnClick()
    }

    /**
     * Uses the BasePresenterFragment implementation explicitly rather than a default from the
     * implemented interfaces.
     */
    override fun onBackPressed(): Boolean = super<BasePresenterFragment>.onBackPressed()

    override fun startBleSending(fileUri: Uri) {
        val bleExchangeService: BluetoothExchangeService? = findBluetoothExchangeService()
        if (bleExchangeService == null) {
            // Отсутствие сервиса - ошибка в отладочной сборке, в остальных только логируется
            val error = IllegalArgumentException("Required value was null")
            // A missing service is treated as a programming error: it crashes debug builds, while
            // other builds only log it.
            if (isDebug()) {
                throw error
            }
            Timber.e(error)
        }
        // The safe call skips sending when the service was not found, after the error has been
        // logged.
        bleExchangeService?.startSending(fileUri)
    }

    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) {
        // Forwards the presenter's event unchanged to whichever host was found in onAttach.
        stateChangedListener?.onDownloadStateChanged(downloadRequest, state)
    }

    override fun onDownloadProcessed(downloadRequest: DownloadRequest) {
        stateChangedListener?.onDownloadProcessed(downloadRequest)
    }

    companion object {

        /**
         * Создание экземпляра [DownloadFragment].
         * @param request запрос на загрузку файла
         */
        fun newInstance(request: DownloadRequest): Fragment {
            // Wrapping the request in DownloadConfig.Attachments makes createPresenter pick
            // DownloadPresenterImpl.
            return newInstance(DownloadConfig.Attachments(request))
        }

        /**
         * Создание экземпляра [DownloadFragment].
         * @param config конфигурация обработки файлов
         */
        fun newInstance(config: DownloadConfig): Fragment {
            // The config goes into the arguments rather than a constructor so that it survives
            // fragment recreation and can be read again in createPresenter.
            val fragment = DownloadFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(CONFIG_ARG_KEY, config)
            }

            return fragment
        }

        /**
         * Ключ аргумента с конфигурацией обработки файлов.
         */
        const val CONFIG_ARG_KEY = "DownloadFragment.CONFIG_ARG"
    }
}
