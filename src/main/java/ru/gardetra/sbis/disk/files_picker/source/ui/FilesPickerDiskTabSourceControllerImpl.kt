/*
 * Builds the picker's disk tabs from five sources and keeps their shared state in step with the
 * tab store. Each emission of the store's states is copied into two flows: the selected files,
 * mapped to picked items, and the company-disk flag. The buffer tab's view is shown when the
 * buffer collection reports items and hidden when its stub becomes visible. The sources are
 * configured inside a binder attached to the fragment with the create–destroy mode. The Rx
 * subscription is kept in a SerialDisposable that is disposed from a fragment lifecycle callback.
 */
package ru.gardetra.sbis.disk.files_picker.source.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import io.reactivex.disposables.SerialDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.disk.files_picker.source.decl.FilesPickerDiskTabSourceController
import ru.gardetra.sbis.disk.files_picker.source.store.FilesPickerDiskTabSourceStore
import ru.gardetra.sbis.disk.files_picker.source.store.mapToPickedItem
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.subscribe

/**
 * Реализация контроллера [FilesPickerDiskTabSourceController].
 *
 * @property fragment           фрагмент, в котором находятся вкладки
 * @property bufferSource       источник вкладки буфера.
 *
 * @param store               стор вкладок
 *
 */
internal class FilesPickerDiskTabSourceControllerImpl(
    private val fragment: Fragment,
    override val bufferSource: FilesPickerDiskTabSourceImpl,
    override val myDiskSource: FilesPickerDiskTabFolderSourceImpl,
    override val companyDiskSource: FilesPickerDiskTabFolderSourceImpl,
    override val recentSource: FilesPickerDiskTabFolderSourceImpl,
    override val favoritesSource: FilesPickerDiskTabFolderSourceImpl,
    store: FilesPickerDiskTabSourceStore
) : FilesPickerDiskTabSourceController {

    /** @SelfDocumented */
    private val disposable = SerialDisposable()

    /** @SelfDocumented */
    companion object {
        /** @SelfDocumented */
        var hasItemBufferLastTime = true
    }

    /** @SelfDocumented */
    override val selectedFiles = MutableStateFlow<List<SbisPickedItem.DiskDocument>>(emptyList())

    /** @SelfDocumented */
    override val diskCompanyAllowedState = MutableStateFlow(store.state.isCompanyDiskAllowed)

    /** @SelfDocumented */
    private fun setBufferPickerViewVisible(visible: Boolean) {
        // Launching on Main in the fragment's lifecycleScope puts the view change on the main
        // thread whatever thread the value came from, and the change is cancelled once that scope
        // ends.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            bufferSource.pickerView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * hasItemBufferLastTime sits in the companion object, so every instance of this controller
     * writes to the same single flag.
     */
    init {
        /**
         * Необходимость показа вкладки с буфером зависит от того,
         * есть ли в буфере файлы
         */
        val bufferViewVisibilityObservable =
            bufferSource.component.collectionVM.dataChange.map { changeData -> changeData.allItems.isNotEmpty() }

        // The result is stored in disposable, so the dispose call at the end of init ends this
        // subscription.
        bufferViewVisibilityObservable
            .subscribe {
                // The value is saved before the branch, so an empty buffer is recorded as false
                // even though the view is left as it was.
                hasItemBufferLastTime = it
                // Здесь буфер только показываем, скрывается он по stubVisibility
                if (it) {
                    // A false value does nothing here, so the tab stays visible until the
                    // stubVisibility observer below hides it.
                    setBufferPickerViewVisible(true)
                }
            }
            .storeIn(disposable)

        // LiveData.observe with the fragment as owner removes this observer when the fragment is
        // destroyed.
        bufferSource.component.collectionVM.stubVisibility.observe(fragment) {
            if (it) {
                // Only a visible stub hides the tab, and a hidden stub never shows it, so showing
                // depends only on the dataChange subscription above.
                setBufferPickerViewVisible(false)
            }
        }

        // Подписка на изменения состояния стора
        store.states.onEach { state ->
            selectedFiles.value = state.selectedFiles.map { directFile -> directFile.mapToPickedItem() }
            // This flow starts from store.state at construction, so it has a value before the
            // first emission, and each later state overwrites it.
            diskCompanyAllowedState.value = state.isCompanyDiskAllowed
        }.launchIn(fragment.lifecycleScope)

        // Конфигурируем источники при создании view фрагмента
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY) {
            // Configuring the buffer source reads its lazy pickerView, so the view is created here
            // at the latest.
            bind {
                recentSource.configure()
                favoritesSource.configure()
                myDiskSource.configure()
                companyDiskSource.configure()
                bufferSource.configure()
            }
        }

        // Освобождаем подписку вместе с жизненным циклом фрагмента
        fragment.lifecycle.subscribe { disposable.dispose() }
    }
}
