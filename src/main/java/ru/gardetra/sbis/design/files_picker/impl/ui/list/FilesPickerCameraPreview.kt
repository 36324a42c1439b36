/*
 * Shows a live CameraX feed with a camera icon on top, plus a stub view that can cover the feed.
 * When the view is attached, it subscribes to the view tree's lifecycle and waits for the camera
 * provider future on the main executor. It then starts a coroutine that binds the single preview
 * use case each time the lifecycle reaches RESUMED. A lifecycle pause, or detaching from the
 * window, unbinds the preview through close; detaching also cancels the coroutine and drops the
 * pause observer. setStubVisibility swaps between the stub and the feed.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.SbisFilesPickerPlugin
import ru.gardetra.sbis.design.files_picker.databinding.FilesPickerCameraPreviewBinding
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerWarning
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вьюха для отображения живого превью с камеры.
 * Также, накладывается иконка камеры и встраиваемые вью заглушки.
 */
internal class FilesPickerCameraPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Вьюха для показа превью с камеры. */
    private val previewView: PreviewView
    /** Вьюха заглушка для показа вместо превью с камеры. */
    private val stubView: FilesPickerCameraStub
    /** Вьюха со значок камеры. */
    private val cameraIconView: View

    /** Провайдер для подключения к методам камеры. */
    private var cameraProvider: ProcessCameraProvider? = null

    /** Наблюдатель паузы lifecycle, закрывающий сессию с камерой. */
    private val pauseObserver = object : DefaultLifecycleObserver {
        // Only the preview is unbound here; the repeatOnLifecycle loop started on attach binds it
        // again on the next resume.
        override fun onPause(owner: LifecycleOwner) {
            filesPickerLog("lifecycleCallback onPause")
            close()
        }
    }

    /** Lifecycle, на который подписан [pauseObserver]. */
    private var observedLifecycle: Lifecycle? = null

    /** Корутина привязки камеры при каждом resume. */
    private var resumeJob: Job? = null

    /** Провайдер для подключения к методам камеры. */
    private val processCameraProvider: ListenableFuture<ProcessCameraProvider> by lazy {
        // The future comes from the plugin's application context, not the view's context, and is
        // first requested on the first attach.
        ProcessCameraProvider.getInstance(SbisFilesPickerPlugin.application)
    }

    /** Превью камеры. Привязывается к lifecycle для работы. */
    private val preview: Preview

    /**
     * Evaluated lazily on the first bind, after cameraProvider is set, and then kept for the
     * view's lifetime. The back camera is preferred and the front one is the fallback. With
     * neither, the selector has no lens requirement and the bind call decides what happens.
     */
    private val cameraSelector: CameraSelector by lazy {
        val builder = CameraSelector.Builder()

        if (cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true) {
            filesPickerLog("cameraSelectorBuild DEFAULT_BACK_CAMERA available")
            builder.requireLensFacing(CameraSelector.LENS_FACING_BACK)
        } else {
            if (cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true) {
                filesPickerLog("cameraSelectorBuild DEFAULT_FRONT_CAMERA available")
                builder.requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            } else {
                filesPickerWarning("cameraSelectorBuild not available types")
            }
        }

        builder.build()
    }

    init {
        // Inflating with this as parent adds the layout's children directly into this FrameLayout.
        val binding = FilesPickerCameraPreviewBinding.inflate(LayoutInflater.from(context), this)

        previewView = binding.previewView
        stubView = binding.cameraStub
        cameraIconView = binding.cameraIconView

        (cameraIconView as SbisTextView).setSabyIcon(SabyIcon.Icon.takePhoto)

        // One Preview is built per view and reused for every bind and unbind, so close can target
        // it even when the provider arrives later.
        preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        // Children are clipped to the outline of the background drawable set on the next line.
        clipToOutline = true
        setBackgroundResource(R.drawable.files_picker_camera_preview_bg)
    }

    override fun onAttachedToWindow() {
        filesPickerLog("onAttachedToWindow")
        super.onAttachedToWindow()

        // Without a lifecycle owner, nothing is observed or bound for this attachment.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        filesPickerLog("onAttachedToWindow lifecycleOwner was find")

        // This observer is removed in onDetachedFromWindow, so repeated attach and detach cycles
        // do not stack observers.
        lifecycleOwner.lifecycle.addObserver(pauseObserver)
        observedLifecycle = lifecycleOwner.lifecycle

        // The listener runs on the main thread; if the future has already completed, it runs right
        // after registration.
        processCameraProvider.addListener({
            try {
                filesPickerLog("processCameraProviderListener")
                cameraProvider = processCameraProvider.get()
                // The view may detach before the future completes. The provider is still stored so
                // that close can unbind, but no binding loop is started.
                if (!isAttachedToWindow) return@addListener

                // Cancels the job from an earlier attachment so that only one binding loop is
                // running.
                resumeJob?.cancel()
                resumeJob = lifecycleOwner.lifecycleScope.launch {
                    // The block runs each time the lifecycle enters RESUMED and is cancelled when
                    // the lifecycle drops below it.
                    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        try {
                            filesPickerLog("cameraProvider.bindToLifecycle ${cameraProvider}")
                            cameraProvider?.bindToLifecycle(lifecycleOwner, cameraSelector, preview)
                        } catch (e: Exception) {
                            filesPickerLog("cameraProvider.bindToLifecycle error: ${e.stackTrace}")
                        }
                    }
                }
            } catch (e: Exception) {
                filesPickerWarning("processCameraProviderListener | error: ${e.stackTrace}")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    override fun onDetachedFromWindow() {
        filesPickerLog("onDetachedFromWindow")
        // The job is cancelled before close so that the resume loop cannot bind the preview again
        // after it has been unbound.
        resumeJob?.cancel()
        resumeJob = null
        observedLifecycle?.removeObserver(pauseObserver)
        observedLifecycle = null
        close()
        super.onDetachedFromWindow()
    }

    /**
     * При уходе с экрана закрываем сессию с камерой.
     */
    fun close() {
        try {
            filesPickerLog("close | cameraProvider: $cameraProvider")
            // Only the preview use case is unbound. If the provider has not arrived yet, the call
            // does nothing.
            cameraProvider?.unbind(preview)
        } catch (e: Exception) {
            filesPickerWarning("close | error: \$${e.stackTrace}")
        }
    }

    /**
     * Слушатель на нажатие на превью с камеры.
     *
     * @param clickListener наблюдатель.
     */
    fun setOnPreviewClickListener(clickListener: OnClickListener) {
        filesPickerLog("setOnPreviewClickListener | clickListener: $clickListener")
        previewView.setOnClickListener(clickListener)
    }

    /**
     * Слушатель на нажатие вью заглушку камеры.
     *
     * @param clickListener наблюдатель.
     */
    fun setOnStubClickListener(clickListener: OnClickListener) {
        filesPickerLog("setOnStubClickListener | clickListener: $clickListener")
        stubView.setOnClickListener(clickListener)
    }

    /**
     * Показывает и настраивает отображение для различных типов вьюх заглушек камеры.
     *
     * @param type тип вьюхи заглушки камеры.
     */
    fun setStubType(type: FilesPickerCameraStub.Type) {
        filesPickerLog("setStubType | type $type")
        stubView.setType(type)
    }

    /**
     * Включает, выключает видимость вьюхи заглушки. Без заглушки является видимым превью с камеры и значок камеры.
     *
     * @param isVisible доступна ли видимость.
     */
    fun setStubVisibility(isVisible: Boolean) {
        filesPickerLog("setStubVisibility | isVisible: $isVisible")
        // Exactly one of the stub and the camera feed is visible at a time, and the icon follows
        // the feed.
        stubView.isVisible = isVisible
        previewView.isVisible = !isVisible
        cameraIconView.isVisible = !isVisible
    }
}
