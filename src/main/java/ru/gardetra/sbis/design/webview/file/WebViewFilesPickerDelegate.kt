/*
 * Wraps a files picker for a web view host. initialize creates the picker from the host's
 * ViewModelStoreOwner and collects its events in the host's lifecycle scope. Those events reach a
 * SelectListener as URI lists or as cancellations. show opens the picker on the host's fragment
 * manager, limited to local files. release cancels the collection and drops the host and picker,
 * so show must come after initialize and before release. Otherwise show only logs a warning.
 */
package ru.gardetra.sbis.design.webview.file

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionType
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import timber.log.Timber

/**
 * Делегат для работы с файловым пикером
 */
internal class WebViewFilesPickerDelegate(
    private val filesPickerFactory: SbisFilesPickerFactory,
    private val logger: Timber.Tree
) {

    /**
     * These three fields are set together in initialize and cleared together in release.
     */
    private var instance: SbisFilesPicker? = null
    private var eventsJob: Job? = null
    private var host: WebViewHost? = null

    /**
     * Инициализация делегата (в частности, подписка на события от файлового пикера)
     */
    fun initialize(host: WebViewHost, listener: SelectListener) {
        this.host = host
        val picker = filesPickerFactory.createSbisFilesPicker(host.viewModelStoreOwner)
        instance = picker
        // Cancelling the previous collection means a repeated initialize leaves one collector.
        // Without it, each event would reach both the old and new listeners.
        eventsJob?.cancel()
        // Because collection runs in lifecycleScope, it also stops when the host lifecycle is
        // destroyed, even if release is never called.
        eventsJob = subscribeOnPickerEvents(
            scope = host.lifecycleOwner.lifecycleScope,
            filePicker = picker,
            listener = listener
        )
    }

    /**
     * Уничтожение делегата (в частности, отписка от событий файлового пикера)
     */
    fun release() {
        // This only stops event delivery and drops references. It does not dismiss a picker that
        // is already shown.
        eventsJob?.cancel()
        eventsJob = null
        host = null
        instance = null
    }

    /**
     * Показ файлового пикера
     */
    fun show() {
        // When no host is attached, the warning goes through Timber directly rather than the
        // injected logger.
        host?.also { host ->
            instance?.show(
                host.fragmentManager,
                FilesPickerConfig(
                    // выбираем только файлы "Этого устройства"
                    selectionParams = FilesPickerSelectionParams.Default(
                        type = FilesPickerSelectionType.OnlyLocal
                    )
                )
            )
        } ?: run { Timber.w("WebViewHost not attached to files picker") }
    }

    /**
     * Подписка на результаты работы файлового пикера
     */
    private fun subscribeOnPickerEvents(
        scope: CoroutineScope,
        filePicker: SbisFilesPicker,
        listener: SelectListener
    ): Job =
        filePicker.events
            .onEach { event ->
                when (event) {
                    is SbisFilesPickerEvent.OnItemsSelected -> {
                        // Only local files with a non-null uri are kept, and any other picked item
                        // kind is dropped. For example, three selected items of which one is not
                        // local yield two URIs. The listener can therefore receive an empty list
                        // even though something was selected.
                        listener.onItemsSelected(
                            files = event.selectedItems
                                .mapNotNull { (it as? SbisPickedItem.LocalFile)?.uri?.toUri() }
                        )
                    }
                    is SbisFilesPickerEvent.OnCancel -> {
                        listener.onSelectCancelled()
                    }
                    is SbisFilesPickerEvent.OnError -> {
                        // An error is logged with its throwable and then reported as a
                        // cancellation, so the listener still gets an answer for the request.
                        logger.w(event.throwable, "Error when selecting files")
                        listener.onSelectCancelled()
                    }
                }
            }.launchIn(scope)


    /**
     * Слушатель событий для выбора файла
     */
    internal interface SelectListener {

        /**
         * Получен результат выбора файлов
         */
        fun onItemsSelected(files: List<Uri>)

        /**
         * Отмена выбора файлов
         */
        fun onSelectCancelled()
    }

}
