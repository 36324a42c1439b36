/*
 * Connects the QR screen's view to the shared copying store for each view the fragment creates. On
 * the view lifecycle's ON_CREATE, the controller builds the view through the factory and starts
 * three bindings. Store states become a model holding a QR bitmap of the exposed password. A
 * HideDialog label closes the parent container. View events become store intents. The binding is
 * attached to the view lifecycle, and the lifecycle observer removes itself on ON_DESTROY.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.CopyingStore
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.domain.QrEvent
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.domain.QrModel
import ru.gardetra.sbis.crypto_common.annotations.SensitiveData
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.findStore

/** Координатор презентации подсистемы работы через СБИС с QR-кодом. */
class QrController @AssistedInject constructor(
    @Assisted private val fragment: QrContainer,
    @Assisted private val viewFactory: (View) -> QrView
) {
    /** Хранилище состояния подсистемы. */
    private val store: Lazy<CopyingStore> = fragment.findStore()

    init {
        // The mode is passed with the view lifecycle to attachTo, which ties the binder's start
        // and stop to that lifecycle.
        val bindLifecycle = BinderLifecycleMode.CREATE_DESTROY
        // The LiveData callback runs for each new view lifecycle owner, so a recreated view gets
        // its own observer and binding; a null owner is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycle ->
            viewLifecycle?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // The fragment's view exists once its view lifecycle reaches
                                // ON_CREATE, so requireView does not throw here.
                                val view = viewFactory(fragment.requireView())
                                bind {
                                    // Each state emission produces a new QrModel, so the QR bitmap
                                    // is regenerated every time the state changes.
                                    store.value.states.map { toModel(it) } bindTo view
                                    // Labels other than HideDialog are ignored.
                                    store.value.labels bindTo { label ->
                                        if (label is CopyingLabel.HideDialog) {
                                            close() // Закрыть подсистему, когда получена соответствующая метка
                                        }
                                    }
                                    view.events.map { it.toIntent() } bindTo store.value
                                }.attachTo(lifecycleOwner.lifecycle, bindLifecycle)
                            }
                            // Detaches this observer from the finished view lifecycle; the next
                            // view gets a fresh observer from the LiveData callback.
                            Lifecycle.Event.ON_DESTROY -> {
                                lifecycleOwner.lifecycle.removeObserver(this)
                            }
                            else -> {
                                // остальные события не обрабатываются
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Requires the parent fragment to be a SbisContainerImpl; any other parent makes the cast
     * throw ClassCastException.
     */
    private fun close() {
        ((fragment.parentFragment) as SbisContainerImpl).viewModel.closeContainer()
    }

    /** Создать модель отображения для заданного состояния. */
    @OptIn(SensitiveData::class)
    private fun toModel(state: CopyingState): QrModel = QrModel(
        bitmap = state.password?.expose().toQrBitmap(fragment.resources.getDimensionPixelSize(R.dimen.certcopy_qr_size))
    )
}

/**
 * Confirm maps to an OptionClicked intent carrying Option.CONFIRM.
 */
private fun QrEvent.toIntent(): CopyingIntent.OptionClicked = when (this) {
    is QrEvent.Confirm -> CopyingIntent.OptionClicked(Option.CONFIRM)
}

/** Получить QR-код с информацией для получения сертификата при помощи СБИС. */
private fun String?.toQrBitmap(qrBitmapSize: Int): Bitmap? {
    // A null or blank password yields no bitmap, so the model carries no image.
    if (this.isNullOrBlank()) return null
    // ZXing encodes into a square matrix of qrBitmapSize per side, including its default
    // quiet-zone margin.
    val bitMatrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, qrBitmapSize, qrBitmapSize)
    // RGB_565 suffices because only black and white pixels are written.
    val bitmap = Bitmap.createBitmap(qrBitmapSize, qrBitmapSize, Bitmap.Config.RGB_565)
    for (x in 0 until qrBitmapSize) {
        for (y in 0 until qrBitmapSize) {
            // Set bits become black and clear bits white, one call per pixel; for example, a size
            // of 600 means 360,000 setPixel calls.
            bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}
