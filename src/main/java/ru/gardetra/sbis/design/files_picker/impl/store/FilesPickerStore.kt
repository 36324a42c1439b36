/*
 * Defines the MVIKotlin store behind the files picker: its intents, bootstrap actions, internal
 * messages, labels and parcelable state, plus a factory that wires them together. UI intents and
 * the two bootstrap actions go to a FilesPickerExecutor. The executor emits Messages that
 * FilesPickerReducer folds into State, and Labels that ask the host for side effects such as
 * opening the camera, barcode reader or crop screen. State survives recreation through an Essenty
 * StateKeeper: create reads a saved State under a key built from the class and registers a
 * supplier under that same key.
 */
package ru.gardetra.sbis.design.files_picker.impl.store

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.crop.decl.models.CropParams
import ru.gardetra.sbis.crop.decl.models.CropResult
import ru.gardetra.sbis.design.files_picker.SbisFilesPickerPlugin
import ru.gardetra.sbis.design.files_picker.decl.CameraType
import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerContentAction
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFragmentFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.impl.feature.FilesPickerFeature
import ru.gardetra.sbis.design.files_picker.impl.utils.FilesPickerStatistics
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import java.io.File

internal interface FilesPickerStore : Store<FilesPickerStore.Intent, FilesPickerStore.State, FilesPickerStore.Label>{

    /**
     * Holds the store's dependencies. The store factory, URI utility, shared preferences named
     * FilesPickerSharedPref, internal storage provider and statistics default to objects taken
     * from SbisFilesPickerPlugin or built in place. Tab data, feature, camera type, compress
     * strategy, file limit and crop params must be passed by the caller.
     */
    class Factory(
        private val baseStoreFactory: StoreFactory = AndroidStoreFactory(
            DefaultStoreFactory(),
            LabelBufferStrategy.Buffer()
        ),
        private val tabDataList: List<FilesPickerTabData>,
        private val filesPickerFeature: FilesPickerFeature,
        private val fileUriUtil: FileUriUtil = FileUriUtil(SbisFilesPickerPlugin.application),
        private val cameraType: CameraType,
        private val sharedPreferences: SharedPreferences =
            SbisFilesPickerPlugin.application.getSharedPreferences(
                "FilesPickerSharedPref",
                Context.MODE_PRIVATE
            ),
        private val compressStrategy: CompressStrategy,
        private val maxFiles: UInt,
        private val cropParams: CropParams?,
        private val internalStorageProvider: InternalStorageProvider =
            SbisFilesPickerPlugin.internalStorageProvider.get(),
        private val statistic: FilesPickerStatistics = FilesPickerStatistics()
    ) {
        /**
         * Logs the picker configuration once per Factory instance, before any store is created
         * from it.
         */
        init {
            filesPickerLog("init | tabDataList: $tabDataList | cameraType: $cameraType | compressStrategy: $compressStrategy | maxFiles: $maxFiles | cropParams: $cropParams")
        }

        /**
         * Returns an anonymous FilesPickerStore that delegates every Store member to the store
         * built by baseStoreFactory. The initial state is the State that consume returns for the
         * key State::class.toString(). If there is none, a fresh State is built whose tabs are
         * taken in order from tabDataList; for example, two tab data entries give two tabs, with
         * every other field at its default. The bootstrapper dispatches
         * ValidateInitialCompressStrategy before SubscribeOnActiveTab.
         */
        fun create(stateKeeper: StateKeeper): FilesPickerStore =
            object : FilesPickerStore, Store<Intent, State, Label> by baseStoreFactory.create<Intent, Action, Message, State, Label>(
                name = "FilesPickerStore",
                initialState = stateKeeper.consume(
                    State::class.toString(),
                    State::class
                ) ?: State(tabs = tabDataList.map { it.tab }),
                bootstrapper = SimpleBootstrapper(
                    Action.ValidateInitialCompressStrategy,
                    Action.SubscribeOnActiveTab
                ),
                executorFactory = {
                    FilesPickerExecutor(
                        filesPickerFeature = filesPickerFeature,
                        tabDataList = tabDataList,
                        fileUriUtil = fileUriUtil,
                        cameraType = cameraType,
                        sharedPreferences = sharedPreferences,
                        compressStrategy = compressStrategy,
                        maxFiles = maxFiles,
                        cropParams = cropParams,
                        internalStorageProvider = internalStorageProvider,
                        statistic = statistic
                    )
                },
                reducer = FilesPickerReducer()
            ) {
                // Registers a supplier under the same key that consume reads above, so the next
                // create can restore it. The lambda reads state when the keeper saves, not at
                // construction, so the latest state is what gets stored.
                init {
                    stateKeeper.register(State::class.toString()) { state }
                }
            }
    }

    /**
     * Parcelable so the StateKeeper can save and restore it; a restored instance keeps every
     * field, including selected items and the camera snapshot URI. By default images are
     * compressed and camera permissions count as allowed without a user check.
     */
    @Parcelize
    data class State(
        val tabs: List<SbisFilesPickerTab>,
        val activeTab: FilesPickerActiveTab? = null,
        val cameraSnapshotUri: String? = null,
        val cameraPermissionsAllowed: Boolean = true,
        val cameraPermissionsUserCheck: Boolean = false,
        val selectedItems: List<SbisPickedItem> = emptyList(),
        val compressImages: Boolean = true,
        val finished: StateEvent<Boolean> = StateEvent(false)
    ) : Parcelable

    /**
     * Requests from the UI; in MVIKotlin these go to the executor, never straight to the reducer.
     */
    sealed interface Intent {
        data object OpenMenu : Intent
        data class AcceptCompressImages(val compressImages: Boolean) : Intent
        data object CloseTab : Intent
        data class OpenTab(val id: String) : Intent
        data object AcceptAdd : Intent
        data object Cancel : Intent
        /**
         * Value and symbology are nullable, while uri is always present.
         */
        data class AcceptBarcodeResult(
            val barcodeValue: String?,
            val barcodeSymbology: BarcodeSymbology?,
            val uri: String
        ) : Intent
        data object OpenCamera : Intent
        data object RequireCameraCheckPermissions : Intent
        data object AcceptCameraResult : Intent
        /**
         * Reports the permission outcome as two flags; the Message with the same two fields
         * carries them towards State.
         */
        data class AcceptCameraPermissions(
            val isAllowed: Boolean,
            val userCheck: Boolean
        ) : Intent

        data class AcceptCropImageResult(val result: CropResult) : Intent
    }

    /**
     * Dispatched by the bootstrapper when the store starts, in the order given in create.
     */
    sealed interface Action {
        data object ValidateInitialCompressStrategy : Action
        data object SubscribeOnActiveTab : Action
    }

    /**
     * Produced by the executor and applied by FilesPickerReducer; after creation, State changes
     * only through these.
     */
    sealed interface Message {
        data class OnActiveTabChanged(val activeTab: FilesPickerActiveTab?) : Message
        data class OnSelectedItemsChanged(val selectedItems: List<SbisPickedItem>) : Message
        data class OnCameraSnapshotUriChanged(val uri: String?) : Message
        data class OnCameraPermissionsChanged(
            val isAllowed: Boolean,
            val userCheck: Boolean
        ) : Message

        data class OnCompressImagesChanged(val compressImages: Boolean) : Message
        data object OnFinish : Message
        data class OnTabCurrentFolderTitleChanged(val title: PlatformSbisString?) : Message
    }

    /**
     * One-off commands to the view, emitted on the label stream of a base factory built with
     * LabelBufferStrategy.Buffer().
     */
    sealed interface Label {
        data object RequestCloseTab : Label
        data class OpenEmbeddedTabContent(val fragmentFactory: SbisFilesPickerFragmentFactory) : Label
        data object ClearEmbeddedTabContent : Label
        data object OpenCameraCheckPermissions : Label
        data class OpenCamera(val uri: String) : Label
        data class OpenBarcodeReader(
            val params: BarcodeReaderParams,
            val uri: String
        ) : Label

        /**
         * Takes a non-null CropParams, while the Factory holds a nullable one, so this label can
         * only be built once a value is present.
         */
        data class OpenCropImage(
            val uri: String,
            val outputFile: File,
            val cropParams: CropParams
        ) : Label
        data class OpenModalTabContent(
            val action: SbisFilesPickerContentAction
        ) : Label
        /**
         * Carries the current compressImages value so the menu can show the present choice.
         */
        data class OpenCompressImagesMenu(
            val currentCompressImages: Boolean
        ) : Label

        /**
         * maxFiles is an Int here while the Factory takes a UInt, so the limit must be converted
         * before this label is sent.
         */
        data class ShowMaxFilesLimitMessage(val maxFiles: Int) : Label
    }
}
