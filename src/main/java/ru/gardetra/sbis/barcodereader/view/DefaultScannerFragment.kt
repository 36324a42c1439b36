/*
 * Hosts the barcode scanner screen: it builds the toolbar, flash, gallery, manual input and QR
 * hint views from the BarcodeReaderParams passed in the arguments, and adds the capture fragment
 * after a start delay. Lifecycle callbacks drive the flow: onAttach loads ScannerSettings,
 * onCreateView binds and configures the views, onViewCreated installs the insets handling,
 * onActivityCreated wires the click handlers, and onResume checks the camera permission and starts
 * the delay timer. Flash state is shared with the capture side through the activity-scoped
 * ScannerVM and the ScannerSettings singleton. A back stack listener restores auto flash and
 * updates status bar icons when manual input screens pushed onto the child fragment manager are
 * popped.
 */
package ru.gardetra.sbis.barcodereader.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcode_decl.barcodereader.SettingButtonVisibleType
import ru.gardetra.sbis.barcode_decl.barcodereader.TextViewConfig
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.CameraException
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderCaptureDefaultBinding
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputFragment
import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureVM
import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureVMFactory
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerVM
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.insets.StatusBarIconColor
import ru.gardetra.sbis.design.insets.ViewInsetsDelegate
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeStatusBarTop
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentProvider
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentType
import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * Host fragment of the barcode reader UI. Sets up the views and adds the capture and manual input fragments.
 *
 * *Warn: control of visibility of qr view entirely on its root. Content fragment visibility isn't provided*
 */
class DefaultScannerFragment : Fragment(), FragmentBackPress, StatusBarColorKeeper {

    /**
     * Read lazily from the arguments set by newInstance; throws IllegalArgumentException when the
     * entry is missing or of another type, so the fragment cannot run without it.
     */
    private val params: BarcodeReaderParams by lazy {
        (requireArguments().getParcelableUniversally(BARCODE_READER_PARAMS, BarcodeReaderParams::class.java)
            as? BarcodeReaderParams)
            ?: throw IllegalArgumentException()
    }
    /**
     * Supplies the optional view event listener that lets the caller take over the finish, close
     * and custom manual input actions.
     */
    private val barcodeScanEventContainer: BarcodeScanEventContainer by lazy {
        BarcodeReaderSingletonComponentProvider
            .getBarcodeReaderComponent(requireActivity().application)
            .barcodeScanEventContainer()
    }
    /**
     * True while the start delay set in onResume is running; only the flash and gallery buttons
     * check it, and the timer callback clears it.
     */
    private var blockClicks = false

    /**
     * Set once the camera permission has been requested from this fragment.
     */
    private var cameraPermissionRequested = false

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window,
     * which is why the global layout listener checks this field first.
     */
    private var _binding: BarcodereaderCaptureDefaultBinding? = null
    private val binding: BarcodereaderCaptureDefaultBinding
        get() = _binding!!
    /**
     * Scoped to the activity, so the same instance is returned to any fragment of that activity
     * that asks for ScannerVM, and it outlives this fragment's view.
     */
    private val scannerViewModel: ScannerVM by lazy {
        ViewModelProvider(requireActivity()).get(ScannerVM::class.java)
    }
    /**
     * Initialised in onAttach, before onCreateView writes the burst mode and auto flash params
     * into it.
     */
    private lateinit var scannerSettings: ScannerSettings
    /**
     * Auto flash state saved by turnOffFlash and written back once the child back stack is empty
     * again.
     */
    private var lastAutoFlashEnabled = false
    /**
     * Holds the start delay timer subscriptions and is disposed only in onDestroy.
     */
    private val disposer: CompositeDisposable = CompositeDisposable()
    private lateinit var viewModel: BarcodeCaptureVM

    //Last known status bar mode
    private var statusBarLightMode: Boolean = isStatusBarLightMode()

    /**
     * Picks an image from the gallery and passes its path to scan
     */
    private val mediaPicker =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // A null uri means the picker closed with no selection, and an empty path means
                // FileUriUtil could not resolve one; both leave imagePathToScan unchanged.
                getRealPathFromURIPath(uri).let { path ->
                    if (path.isNotEmpty()) {
                        (scannerViewModel.imagePathToScan as MutableLiveData<String>).value = path
                    }
                }
            }
        }

    /** Восстанавливает автовспышку при пустом back stack и обновляет режим статус бара */
    private val backStackChangeListener = FragmentManager.OnBackStackChangedListener {
        // Zero entries means every manual input fragment pushed by onManualInputClick has been
        // popped, so auto flash goes back to what turnOffFlash saved.
        val backStackCount = childFragmentManager.backStackEntryCount
        if (backStackCount == 0) scannerSettings.autoFlashParams.isEnabled = lastAutoFlashEnabled
        val lastAddedFragment = childFragmentManager.fragments.lastOrNull()
        // The icon colour follows the topmost child if it declares its own mode, and this
        // fragment's mode otherwise.
        val statusBarLightModeOld = statusBarLightMode
        val newStatusBarMode = (lastAddedFragment as? StatusBarColorKeeper)?.isStatusBarLightMode()
            ?: isStatusBarLightMode()
        statusBarLightMode = newStatusBarMode
        // Insets are requested again only on a change, so the insets delegate in onViewCreated
        // runs and repaints the status bar icons with the new mode.
        if (statusBarLightModeOld != statusBarLightMode)
            binding.barcodeReaderParentContainer.requestApplyInsets()
    }

    /** Нужен для оценки, влезают ли виджеты в QR фрагмент. Надо пересмотреть, чтобы сделать более корректно */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Layout callbacks can still arrive after onDestroyView has nulled the binding.
        if (_binding == null) return@OnGlobalLayoutListener

        val qrContentBinding = binding.barcodeReaderQrContent
        // Each text's height includes its bottom margin, since the margin also takes up vertical
        // space.
        val textTopHeight =
            with(qrContentBinding.barcodereaderQrTopMessage) {
                height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }
        val textDoneHeight =
            with(qrContentBinding.barcodereaderQrDescriptionText) {
                height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }
        // The texts fit when their total is no larger than the gap between the top padding view
        // and the toolbar. Example: 40+8 and 60+0 give 108, the padding view is 200 and the
        // toolbar 56, so 108 ≤ 144 and the texts may show.
        val allowPreviewTextByHeight =
            textTopHeight + textDoneHeight <=
                    (qrContentBinding.barcodereaderScannerTopPadding.height - binding.barcodeReaderToolbar.height)

        qrContentBinding.apply {
            // Recomputed on every layout pass, so the texts hide again as soon as the space
            // shrinks.
            applyVisibilityTo(params.qrTopMessageConfig, barcodereaderQrTopMessage, allowPreviewTextByHeight)
            applyVisibilityTo(params.qrDescriptionConfig, barcodereaderQrDescriptionText, allowPreviewTextByHeight)
        }
    }

    /**
     * Добавляет фрагмент сканера в контейнер, если его там ещё нет
     */
    private fun addScanFragmentIfNeeded() {
        // PerformanceLogger measures from here to endTimestamp, the same pattern used in the other
        // lifecycle and helper methods.
        val logger = PerformanceLogger(TAG, "addScanFragmentIfNeeded")
        // onResume schedules this on every resume, and the check keeps a second capture fragment
        // from replacing the first.
        if (childFragmentManager.findFragmentById(R.id.barcode_reader_container) == null) {
            // The delay passed on is the start time from the arguments plus the start delay
            // clamped to zero. Example: TimeStart 1000 and startDelay -5 give 1000; with no
            // arguments it is 0.
            val delay =
                arguments?.let { it.getLong(TIME_START) + params.startDelay.coerceAtLeast(0L) } ?: 0L
            val frag =
                BarcodeCaptureHostFragment.newInstance(
                    delay,
                    params.needBarcodeProcess,
                    params.needTimeoutAfterEachBarcode
                )
            // replace rather than add, and no back stack entry, so back presses never pop the
            // capture fragment.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.barcode_reader_container, frag)
                .commit()
        }
        logger.endTimestamp()
    }

    /**
     * Проверить, что можно снять фрагмент с back stack
     *
     * @param fragmentManager менеджер фрагментов, back stack которого проверяется
     * @param backStackCount минимальное количество записей в back stack
     *
     * @return можно ли
     */
    private fun allowPopBackStack(
        fragmentManager: FragmentManager,
        backStackCount: Int = 1
    ): Boolean =
        !fragmentManager.isStateSaved && fragmentManager.backStackEntryCount >= backStackCount

    /** Apply visibility state to text. But only based on which config visibility is prescribed */
    private fun applyVisibilityTo(config: TextViewConfig?, textView: TextView, forceVisibility: Boolean) {
        // Visible only when the texts fit and the config is missing or does not set visibility to
        // false. A null config counts as visible because null != false.
        textView.visibility = if (forceVisibility && config?.visibility != false) View.VISIBLE else View.GONE
    }

    /**
     * Returns true when a child entry was popped, which tells the caller the back press was
     * consumed; otherwise false so the back press continues up.
     */
    private fun delegateBackActionToContentFragment(): Boolean =
        if (allowPopBackStack(childFragmentManager)) {
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }

    /**
     * Builds the QR hint as plain help text followed by link text, with the link span covering
     * only the appended part.
     */
    private fun getQrHelpTextWithLink(): CharSequence {
        val linkColor = requireContext().getColorFromAttr(RDesign.attr.linkTextColor)
        val infoText = getString(R.string.barcodereader_qr_help_text)
        // A reference URL in the params overrides the default help link.
        val url = params.referenceURL ?: getString(R.string.barcodereader_qr_help_link)
        val context = requireContext()
        val linkText = StringResourceProvider.current.getStringWithSubstitutions(
            context,
            SubstitutableStringResource(R.string.barcodereader_qr_help_link_text)
        )
        val colorSpan = UrlClickableSpan(url, linkColor)
        SpannableStringBuilder().apply {
            append(infoText)
            // Offsets are read around the second append, so the span starts right after the info
            // text and ends at the end of the link text.
            val spanStart = length
            append(linkText)
            val spanEnd = length
            // INCLUSIVE_EXCLUSIVE lets the span grow over text inserted at its start but not at
            // its end.
            setSpan(colorSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { builder -> return SpannedString(builder) }
    }

    /**
     * Returns the real path of the user selected image file from the given uri
     *
     * @param uri Selected file's uri
     *
     * @return Real path of the selected file or empty string
     */
    private fun getRealPathFromURIPath(uri: Uri): String {
        // When the fragment is detached, context is null and the method returns an empty string,
        // which the media picker callback ignores.
        val realPath = context?.let {
            FileUriUtil.getPath(it, uri)
        }
        return realPath.orEmpty()
    }

    /** Sets the text with a clickable link to the text view */
    private fun makeTextViewContentLink(linkText: CharSequence, textView: TextView) {
        // The text must carry clickable spans, as built by getQrHelpTextWithLink, for the link to
        // react.
        textView.text = linkText
        // Without LinkMovementMethod the TextView does not send touches to the URL span, so the
        // link would not open.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Hides the selection highlight the movement method would draw over the link on press.
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Обрабатывает нажатие на ручной ввод согласно стратегии, например открывает [ReceiptManualInputFragment]
     */
    private fun onManualInputClick() {
        // NONE and other strategies fall through to the empty branch; the button is also hidden in
        // that case in onCreateView.
        val logger = PerformanceLogger(TAG, "onManualInputClick")
        when (params.manualInputStrategy) {
            ManualInputStrategy.RECEIPT -> {
                // Flash goes off before the manual input screen covers the camera, and the auto
                // flash state it saves is restored when the back stack empties.
                turnOffFlash()
                // Added over the whole parent container with a back stack entry, so onBackPressed
                // pops it and the back stack listener runs.
                childFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        RDesign.anim.right_in,
                        RDesign.anim.right_out,
                        RDesign.anim.right_in,
                        RDesign.anim.right_out
                    )
                    .add(R.id.barcode_reader_parent_container, ReceiptManualInputFragment.newInstance())
                    .addToBackStack(ReceiptManualInputFragment::class.java.simpleName)
                    .commit()
            }

            ManualInputStrategy.CUSTOM -> {
                // The caller's listener returns true when it handled the click; with no listener
                // this is false and nothing happens.
                val customManualInputReact =
                    barcodeScanEventContainer.viewEventListener
                        ?.onCustomManualInputClick()
                        ?: false
                // Flash is turned off only when the custom handler reported that it took over.
                if (customManualInputReact) {
                    turnOffFlash()
                }
            }

            else -> {}
        }
        logger.endTimestamp()
    }

    /**
     * Запрашивает разрешение на [Manifest.permission.CAMERA]
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestCameraPermission() {
        // Must run on API 23 or later; the result comes back in onRequestPermissionsResult with
        // CAMERA_CODE_REQUEST_PERMISSION.
        val logger = PerformanceLogger(TAG, "requestCameraPermission")
        requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_CODE_REQUEST_PERMISSION)
        logger.endTimestamp()
    }

    /**
     * Проверяет разрешение на доступ к камере и управляет заглушкой о необходимости настройки
     */
    private fun requestPermissionsIfNeeded() {
        val logger = PerformanceLogger(TAG, "requestPermissionsIfNeeded")
        // Runs on every onResume, so the screen also reacts to a permission granted or revoked in
        // system settings while it was in the background.
        context?.let { ctx ->
            // Show Capture fragment if permission for camera is granted else show overlay with information about that
            val cameraPermissionGranted = ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            // The QR overlay appears only when the camera can run and the params ask for it.
            binding.barcodeReaderQrContent.root.isVisible =
                cameraPermissionGranted && params.needShowQr
            if (cameraPermissionGranted) {
                setStubVisible(false)
            } else {
                setStubVisible(true)
                TransitionManager.beginDelayedTransition(binding.barcodeReaderParentContainer)
                // With a rationale due, or once the permission was already requested, the settings
                // redirection view is shown. Otherwise the system dialog is requested straight away.
                val shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                // Cases: first resume with no rationale and no earlier request shows the system
                // dialog with the settings view hidden; after a denial the rationale is true and
                // the settings view shows; after a permanent denial the rationale is false but
                // cameraPermissionRequested is true, so it still shows.
                binding.barcodeReaderStubAccessContainer.isVisible =
                    shouldShowRationale || cameraPermissionRequested

                if (!shouldShowRationale && !cameraPermissionRequested) {
                    // Set before the request so the next resume, which follows the dialog, does
                    // not ask a second time.
                    cameraPermissionRequested = true
                    requestCameraPermission()
                }
            }
        }
        logger.endTimestamp()
    }

    /**
     * Shows or hides the camera stub and keeps the flash button consistent with it.
     */
    private fun setStubVisible(isVisible: Boolean) {
        val logger = PerformanceLogger(TAG, "setStubVisible")
        TransitionManager.beginDelayedTransition(binding.barcodeReaderParentContainer)
        val oldVisibility = binding.barcodeReaderStubContainer.isVisible
        binding.barcodeReaderStubContainer.isVisible = isVisible
        // The flash button shows only when the stub is hidden, auto flash is off and the params
        // allow the icon.
        binding.barcodeReaderFlash.isVisible = !isVisible &&
                !scannerSettings.autoFlashParams.isEnabled &&
                params.flashIconVisible
        // A stub that has just become visible needs insets applied again so its top padding
        // matches the status bar.
        if (oldVisibility != isVisible) binding.barcodeReaderStubContainer.requestApplyInsets()
        logger.endTimestamp()
    }

    /**
     * Устанавливает представлению View верхний внешний отступ
     *
     * @param view представление
     * @param top верхний внешний отступ
     */
    private fun setTopMargin(view: View, top: Int) {
        // The view must have MarginLayoutParams, or the cast throws ClassCastException; the
        // toolbar passed from the insets delegate is such a view.
        val logger = PerformanceLogger(view::class.java.simpleName, "setTopMargin")
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin)
        // Assigning the params back makes the view request a new layout with the changed margin.
        view.layoutParams = params
        logger.endTimestamp()
    }

    /**
     * Open media pick for chose photo
     */
    private fun startGallery() {
        val logger = PerformanceLogger(TAG, "startGallery")
        // The result arrives in the mediaPicker callback registered above.
        try {
            val request =
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            mediaPicker.launch(request)
            // Для кейса, когда на устройстве отсутствует приложение, способное обработать интент
        } catch (exception: ActivityNotFoundException) {
            Timber.e(exception, "No app to handle image picker")
        }
        logger.endTimestamp()
    }

    /**
     * Открывает системные настройки приложения
     */
    private fun toAppSetting() {
        val logger = PerformanceLogger(TAG, "toAppSetting")
        // The package scheme uri opens the system details page of this app, where the camera
        // permission can be switched on.
        context?.let { ctx ->
            val uri = Uri.parse("package:${ctx.packageName}")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            startActivity(intent)
        }
        logger.endTimestamp()
    }

    /**
     * Выключает вспышку, запоминая состояние автовспышки
     */
    private fun turnOffFlash() {
        val logger = PerformanceLogger(TAG, "turnOffFlash")
        // The current auto flash state must be saved before it is overwritten, or the back stack
        // listener could not restore it.
        lastAutoFlashEnabled = scannerSettings.autoFlashParams.isEnabled
        scannerSettings.autoFlashParams.isEnabled = false
        // Setting the shared LiveData also switches the flash icon through the observer registered
        // in onCreateView.
        scannerViewModel.isFlashActivated.value = false
        logger.endTimestamp()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val logger = PerformanceLogger(TAG, "onActivityCreated")
        // The flash button is hidden while auto flash controls the torch.
        binding.barcodeReaderFlash.isVisible = !scannerSettings.autoFlashParams.isEnabled
        scannerViewModel.isFlashActivated.value = scannerSettings.useFlash
        binding.barcodeReaderFlash.setOnClickListener {
            // An unset value is treated as off, so the first click turns flash on.
            if (!blockClicks) scannerViewModel.isFlashActivated.apply { value = value?.not() ?: true }
        }

        binding.barcodeReaderGallery.setOnClickListener {
            if (!blockClicks) startGallery()
        }

        // The caller's listener handles the click if one is set; otherwise the activity gets a
        // back press.
        binding.barcodeReaderFinish.setOnClickListener {
            barcodeScanEventContainer
                .viewEventListener
                ?.onFinishProcessClick()
                ?: activity?.onBackPressed()
        }

        binding.barcodeReaderClose.setOnClickListener {
            barcodeScanEventContainer
                .viewEventListener
                ?.onCloseClick()
                ?: activity?.onBackPressed()
        }

        binding.barcodeReaderSettings.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }

        // In QR-and-shot mode the button takes a photo through the shared ScannerVM instead of
        // opening manual input.
        binding.barcodeReaderManualInput.setOnClickListener {
            if (params.needShowQrAndShot) {
                scannerViewModel.shot.value = Unit
            } else {
                onManualInputClick()
            }
        }

        binding.barcodeReaderSettings.visibility =
            if (params.settingButtonVisibleType == SettingButtonVisibleType.VISIBLE) View.VISIBLE
            else View.GONE
        binding.barcodeReaderSettingsDebugTitle.isVisible = false
        binding.barcodeReaderStubAccessView.setModel(
            SbisSystemSettingsRedirectionContentProvider.getContent(
                SbisSystemSettingsRedirectionContentType.Camera,
                SbisSystemSettingsRedirectionStyle.Contrast,
                false
            )
        )
        binding.barcodeReaderStubAccessView.setOnAcceptClickListener {
            toAppSetting()
        }

        binding.barcodeReaderGallery.isVisible = params.galleryIconVisible

        // Camera errors come through the shared ScannerVM; only the no-camera reason changes the
        // UI, replacing the camera area with the stub.
        scannerViewModel.cameraException.observe(viewLifecycleOwner) {
            it?.let {
                if (it.reason == CameraException.CameraExceptionReason.REASON_NO_CAMERA) {
                    setStubVisible(true)
                    binding.barcodeReaderQrContent.root.isVisible = false
                } else if (it.reason == CameraException.CameraExceptionReason.REASON_DISCONNECTED) {
                    Timber.d(it)
                } else {
                    Timber.e(it)
                }
                // Clearing the value marks the error as handled; the resulting null notification
                // is skipped by the let.
                scannerViewModel.cameraException.value = null
            }
        }
        super.onActivityCreated(savedInstanceState)
        logger.endTimestamp()
    }

    override fun onAttach(context: Context) {
        val logger = PerformanceLogger(TAG, "onAttach")
        super.onAttach(context)
        // The application context is used so the settings singleton does not keep a reference to
        // the activity.
        scannerSettings = ScannerSettings.getInstance(context.applicationContext)
        logger.endTimestamp()
    }

    /**
     * Returns true only when a child fragment such as the manual input screen was popped.
     */
    override fun onBackPressed(): Boolean = delegateBackActionToContentFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        val logger = PerformanceLogger(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Unlike ScannerVM, this view model is scoped to this fragment and supplies the view state
        // bound in onCreateView.
        viewModel = ViewModelProvider(
            this,
            BarcodeCaptureVMFactory(
                ScannerSettings.getInstance(requireContext().applicationContext),
                requireContext().applicationContext
            )
        ).get(BarcodeCaptureVM::class.java)
        logger.endTimestamp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned with this fragment's context so the layout inflates with that
        // context's theme.
        _binding = DataBindingUtil.inflate(
            inflater.cloneInContext(requireContext()),
            R.layout.barcodereader_capture_default,
            container,
            false
        )

        binding.settings = viewModel.viewState

        binding.barcodeReaderClose.setSabyIcon(SabyIcon.Icon.multiplication)
        binding.barcodeReaderGallery.setSabyIcon(SabyIcon.Icon.picBtr)
        binding.barcodeReaderFlash.setSabyIcon(SabyIcon.Icon.lightningOff)
        binding.barcodeReaderSettings.setSabyIcon(SabyIcon.Icon.settings)

        // Keeps the flash icon in step with every change to the shared flag, whether it comes from
        // a click, turnOffFlash or onResume.
        scannerViewModel.isFlashActivated.observe(viewLifecycleOwner) {
            binding.barcodeReaderFlash.setSabyIcon(if (it) SabyIcon.Icon.lightning else SabyIcon.Icon.lightningOff)
        }

        // RECEIPT strategy takes precedence over QR-and-shot mode when both are configured.
        binding.barcodeReaderManualInputTitle.text =
            getString(
                when {
                    params.manualInputStrategy == ManualInputStrategy.RECEIPT -> R.string.barcodereader_manual_input_receipt
                    params.needShowQrAndShot -> R.string.barcodereader_take_photo_receipt
                    else -> R.string.barcodereader_manual_input
                }
            )

        binding.barcodeReaderManualInput.isVisible =
            (params.manualInputStrategy != ManualInputStrategy.NONE || params.needShowQrAndShot)

        // These writes reach the shared ScannerSettings instance before the capture fragment is
        // added in onResume.
        scannerSettings.allowBurstMode = params.allowBurstScan
        scannerSettings.autoFlashParams = params.autoFlashParams

        // Paired with the removal in onDestroyView, so each created view registers the listener
        // once.
        childFragmentManager.addOnBackStackChangedListener(backStackChangeListener)

        binding.barcodeReaderTopMessage.isVisible =
            !params.topMessage.isNullOrBlank()
        binding.barcodeReaderTopMessage.text = params.topMessage
        binding.barcodeReaderToolbarTitle.text = params.toolbarMessage

        // The gone margin applies to the finish button's bottom constraint only when the view it
        // is constrained to is gone.
        if (params.needSetBarcodeDoneButtonGoneMargin) {
            ConstraintSet()
                .apply {
                    clone(binding.barcodeReaderParentContainer)
                    setGoneMargin(
                        binding.barcodeReaderFinish.id,
                        ConstraintSet.BOTTOM,
                        requireContext().resources
                            .getDimension(R.dimen.barcodereader_done_button_gone_padding)
                            .toInt()
                    )
                }
                .also { constraintSet ->
                    constraintSet.applyTo(binding.barcodeReaderParentContainer)
                }
        }

        if (params.needShowQr) {
            binding.barcodeReaderQrContent.apply {
                params.qrTopMessageConfig?.applyTo(barcodereaderQrTopMessage)
                params.qrDescriptionConfig?.applyTo(barcodereaderQrDescriptionText)
                // A config with neither text nor custom format text, or no config at all, gets the
                // default help text with its link.
                params.qrBottomMessageConfig?.run {
                    applyTo(barcodereaderQrBottomMessage)
                    if (
                        text == null &&
                        customFormatText == null
                    ) {
                        makeTextViewContentLink(getQrHelpTextWithLink(), barcodereaderQrBottomMessage)
                    }
                } ?: makeTextViewContentLink(getQrHelpTextWithLink(), barcodereaderQrBottomMessage)
            }
            // The layout listener decides whether the QR texts fit each time the QR root is laid
            // out.
            binding.barcodeReaderQrContent.barcodereaderQrRoot
                .viewTreeObserver
                .addOnGlobalLayoutListener(globalLayoutListener)
            // QR mode replaces the default content; QR-and-shot mode below shows the default
            // content again on top of that.
            binding.barcodeReaderQrContent.root.visibility = View.VISIBLE
            binding.barcodeReaderDefaultContent.root.visibility = View.GONE
        }

        if (params.needShowQrAndShot) {
            binding.barcodeReaderDefaultContent.root.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun onDestroy() {
        val logger = PerformanceLogger(TAG, "onDestroy")
        // Disposing cancels any start delay timer still pending, so addScanFragmentIfNeeded does
        // not run on a destroyed fragment.
        disposer.dispose()
        super.onDestroy()
        logger.endTimestamp()
    }

    override fun onDestroyView() {
        // Listeners are removed while the binding still exists, because the view tree observer is
        // reached through it.
        childFragmentManager.removeOnBackStackChangedListener(backStackChangeListener)
        binding.barcodeReaderQrContent.barcodereaderQrRoot
            .viewTreeObserver
            .removeOnGlobalLayoutListener(globalLayoutListener)
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        val logger = PerformanceLogger(TAG, "onPause")
        super.onPause()
        val isFlash = scannerViewModel.isFlashActivated.value ?: false
        // The manual flash state is persisted only when the params ask for it; onResume reads it
        // back.
        if (params.isSaveManualFlashStateAfterRestore) {
            scannerSettings.useFlash = isFlash
            scannerSettings.save()
        }
        logger.endTimestamp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            CAMERA_CODE_REQUEST_PERMISSION -> {
                // An empty result, as when the dialog is cancelled, counts as not granted. When
                // granted, the stub is cleared by requestPermissionsIfNeeded on the next resume.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) return
                // After a denial, the settings redirection view offers the route to system
                // settings, and the QR overlay is hidden.
                binding.barcodeReaderStubAccessContainer.visibility = View.VISIBLE
                binding.barcodeReaderQrContent.root.isVisible = false
            }
        }
    }

    override fun onResume() {
        val logger = PerformanceLogger(TAG, "onResume")
        super.onResume()
        requestPermissionsIfNeeded()
        val deltaTime = params.startDelay
        // Clicks stay blocked only when there is a positive delay to wait out.
        if (deltaTime > 0) {
            blockClicks = true
        }
        // Observable.timer emits on a background scheduler, so observeOn moves the callback to the
        // main thread for the fragment transaction and the LiveData write.
        Observable.timer(deltaTime, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addScanFragmentIfNeeded()
                blockClicks = false
                // Manual flash is restored only if persistence is enabled and auto flash is not
                // controlling the torch.
                if (params.isSaveManualFlashStateAfterRestore && !scannerSettings.autoFlashParams.isEnabled) {
                    scannerViewModel.isFlashActivated.value = scannerSettings.useFlash
                }
            }, { throwable -> Timber.e(throwable) })
            .also { disposer += it }
        logger.endTimestamp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val logger = PerformanceLogger(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        binding.barcodeReaderParentContainer.setViewInsetsDelegate(
            object : ViewInsetsDelegate {
                // The initial height is captured once, so repeated insets passes do not add up.
                // Example: a 56 px panel and a 24 px status bar give 80 on every pass, not 80 and
                // then 104.
                private val heightLP =
                    binding.barcodeReaderDefaultContent.topPanel.layoutParams?.height ?: 0

                override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsResult {
                    // Ignoring visibility gives the status bar height even while the bar is
                    // hidden, so the layout does not jump.
                    val statusBar = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
                    binding.apply {
                        setTopMargin(barcodeReaderToolbar, statusBar.top)
                        barcodeReaderStubContainer.setPadding(
                            barcodeReaderStubContainer.paddingLeft,
                            statusBar.top,
                            barcodeReaderStubContainer.paddingRight,
                            barcodeReaderStubContainer.paddingBottom
                        )
                        barcodeReaderDefaultContent.topPanel.updateLayoutParams {
                            height = heightLP + statusBar.top
                        }
                    }
                    // The status bar top inset is consumed here so children do not apply it again,
                    // and the icon colour follows the last known mode.
                    return WindowInsetsResult(insets.consumeStatusBarTop()) { drawer, _ ->
                        drawer.iconColor =
                            if (statusBarLightMode) StatusBarIconColor.DARK else StatusBarIconColor.LIGHT
                    }
                }
            })
        logger.endTimestamp()
    }

    /** Статус бар фрагмента не в светлом режиме */
    override fun isStatusBarLightMode(): Boolean = false

    /**
     * Draws the link in the given colour, without underline and with a transparent background;
     * click handling comes from FixedURLSpan.
     */
    class UrlClickableSpan(url: String, private val linkColor: Int) : FixedURLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = linkColor
            ds.bgColor = Color.TRANSPARENT
        }
    }

    companion object {

        private const val BARCODE_READER_PARAMS = "BARCODE_READER_PARAMS"

        private const val TIME_START = "TimeStart"

        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val CAMERA_CODE_REQUEST_PERMISSION = 0x59

        private val TAG: String = DefaultScannerFragment::class.java.simpleName

        /**
         * Producer fun
         *
         * @param params params for talk with BarcodeReader
         * @param timeStart default 0
         *
         * @return [Fragment]
         */
        fun newInstance(
            timeStart: Long = 0L,
            params: BarcodeReaderParams
        ): Fragment = DefaultScannerFragment()
            .apply {
                // The start time stored here is read in addScanFragmentIfNeeded, and the params
                // are read by the lazy params property.
                Bundle().apply {
                    putLong(TIME_START, timeStart)
                    putParcelable(BARCODE_READER_PARAMS, params)
                }.let { bundle ->
                    arguments = bundle
                }
            }
    }
}
