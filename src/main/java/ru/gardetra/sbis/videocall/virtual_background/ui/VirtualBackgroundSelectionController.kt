/*
 * Drives a screen for choosing a video-call virtual background through one MVI store. In init it
 * attaches a navigator to the router and binds, in the CREATE_DESTROY mode, four flows: view
 * events turned into intents, store labels run as side effects, store states mapped into view
 * models, and files-picker events fed back as intents. Cell clicks arrive through the mapper,
 * which receives this controller as its handler, and dialog button clicks arrive through
 * onButtonClick; every such action only becomes a store intent. Navigation, dialogs and the
 * fragment result come back as labels, which process sends to the router, the view or the parent
 * fragment manager.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.videocall.virtual_background.R
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionFragment
import ru.gardetra.sbis.videocall.virtual_background.data.mapToItems
import ru.gardetra.sbis.videocall.virtual_background.store.Intent
import ru.gardetra.sbis.videocall.virtual_background.store.Label
import ru.gardetra.sbis.videocall.virtual_background.store.VirtualBackgroundSelectionStore
import ru.gardetra.sbis.videocall.virtual_background.store.VirtualBackgroundSelectionStoreFactory
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CollectionItem
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.IconAndTextCellVM
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.ImageCellVM
import ru.gardetra.sbis.videocall.virtual_background.ui.mapper.VirtualBackgroundsMapper
import ru.gardetra.sbis.videocall.virtual_background.ui.mapper.VirtualBackgroundsVmMapperImpl
import ru.gardetra.sbis.videocall.virtual_background.ui.utils.hasCamPermissionsGranted

/**
 * Контроллер выбора виртуального фона при звонке.
 *
 * @param fragment Фрагмент с экраном выбора фона при звонке.
 * @param filesPickerFactory Фабрика для создания экземпляра [SbisFilesPicker].
 * @param viewFactory Фабрика представления [VirtualBackgroundSelectionView].
 * @param storeFactory Фабрика стора, создающего [VirtualBackgroundSelectionStore].
 * @param router Роутер экрана выбора фона.
 */
internal class VirtualBackgroundSelectionController @AssistedInject constructor(
    @Assisted private val fragment: VirtualBackgroundSelectionFragment,
    viewFactory: (View) -> VirtualBackgroundSelectionView,
    private val storeFactory: VirtualBackgroundSelectionStoreFactory,
    private val router: VirtualBackgroundScreenRouter,
    filesPickerFactory: SbisFilesPickerFactory,
) : ItemClickHandler, ConfirmationButtonHandler {

    /**
     * Every intent in this class goes to this one store, obtained through the fragment's
     * provideStore with storeFactory building it.
     */
    private val store: VirtualBackgroundSelectionStore = fragment.provideStore { storeFactory.create(it) }
    /**
     * The mapper gets this controller as its click handler, so the cells it builds call back into
     * onImageClick, onImageLongClick and onIconAndTextClick; requireContext means the fragment
     * must be attached when the controller is built.
     */
    private val mapper: VirtualBackgroundsMapper = VirtualBackgroundsVmMapperImpl(fragment.requireContext(), this)

    /**
     * The same picker instance is handed to the router by ShowBackgroundSelectionControl and has
     * its events bound below, so results from the picker the router shows come back to this store.
     */
    private var filesPicker: SbisFilesPicker = filesPickerFactory.createSbisFilesPicker(fragment)

    init {
        // Attached before the binder is set up, so the router calls made in process have a
        // navigator to use.
        router.attachNavigator(navigator = WeakLifecycleNavigator(fragment))
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            bindImmediate {
                // User input reaches the store only as intents; the view never changes state
                // directly.
                view.events.map(::eventToIntent) bindTo store
                // Labels are handled together with the current view, because BindPreview acts on
                // it.
                store.labels bindTo { process(it, view) }
                store.states.map(::stateToModel) bindTo view
                // Подписываемся на события пикера
                filesPicker.events bindTo { event ->
                    val onItemsSelected = (event as? SbisFilesPickerEvent.OnItemsSelected)
                    // Any event other than OnItemsSelected turns into a null selection, so the
                    // store gets DoPersonalBackgroundSelection(null) for every other picker event
                    // type.
                    store.accept(Intent.DoPersonalBackgroundSelection(onItemsSelected?.selectedItems))
                }
            }
        }
    }

    /**
     * The when has no else branch, so a new Event case must get an intent here before the code
     * compiles.
     */
    private fun eventToIntent(event: Event): Intent =
        when (event) {
            Event.SwitchCameraClicked -> Intent.SwitchCamera
            Event.ToolbarBackClicked -> Intent.NavigateBack
        }

    /**
     * Each label is a one-shot effect; CheckCameraPermissions is answered at once by reading the
     * permission state and sending it back as UpdateCameraState.
     */
    private fun process(
        label: Label,
        view: VirtualBackgroundSelectionView,
    ) = when (label) {
        is Label.BackgroundSelected ->
            // Посылаем результат выбора фона через parentFragmentManager:
            fragment.parentFragmentManager.setFragmentResult(
                "VirtualBackgroundSelectionFragment.REQUEST_KEY",
                VirtualBackgroundSelectionFragment.createResult(label.background),
            )
        is Label.BindPreview -> view.bindPreview()
        is Label.CloseAndNavigateBack -> router.navigateBackToCallScreen()
        is Label.ShowUnableToDeleteImageMessage -> router.showUnableToDeleteImageMessage()
        is Label.ShowDeleteImageConfirmationDialog -> router.showDeleteImageConfirmationDialog()
        is Label.ShowLoadErrorDialog -> router.showLoadErrorDialog()
        is Label.ShowBackgroundSelectionControl -> router.showBackgroundSelectionControl(filesPicker)
        is Label.CheckCameraPermissions -> {
            store.accept(intent = Intent.UpdateCameraState(hasCameraPermissions = fragment.requireContext().hasCamPermissionsGranted()))
        }
    }

    /**
     * The title is fixed, and isUserPhotoVisible is the negation of isLocalPreviewVisible, so
     * exactly one of the user photo and the camera preview is shown. Backgrounds are first turned
     * into items with the selected one passed in, then into cell view models by the mapper.
     */
    private fun stateToModel(state: VirtualBackgroundSelectionStore.State): VirtualBackgroundSelectionView.Model =
        VirtualBackgroundSelectionView.Model(
            title = PlatformSbisString.Res(R.string.videocall_virtual_background_title),
            selectedBackground = state.selectedBackground,
            backgroundItems = mapper.apply(state.backgrounds.mapToItems(fragment.requireContext(), state.selectedBackground)),
            isSkeletonVisible = state.isSkeletonVisible,
            userPhotoData = state.userPhotoData,
            isUserPhotoVisible = !state.isLocalPreviewVisible,
            isLocalPreviewVisible = state.isLocalPreviewVisible,
        )

    /**
     * Only personal images can be deleted; returning true consumes the long click, while false for
     * other images leaves it unhandled.
     */
    override fun onImageLongClick(item: ImageCellVM): Boolean {
        val isRemoved = item.cell.data.type.isPersonal

        if (isRemoved) {
            store.accept(Intent.IntentionToDeleteBackgroundImage(imageCell = item.cell.data))
        }

        return isRemoved
    }

    override fun onIconAndTextClick(item: IconAndTextCellVM) {
        // Cells other than these three give null and are ignored.
        val intent = when (item.cell) {
            is CollectionItem.Blur -> Intent.SetupBlurBackground
            is CollectionItem.WithoutBackground -> Intent.SetupSelectedImageBackground(null)
            is CollectionItem.PersonalBackgroundSelection -> Intent.StartPersonalBackgroundSelection
            else -> null
        }
        intent?.let { store.accept(it) }
    }

    override fun onImageClick(item: ImageCellVM) {
        // Picking an image sends its cell data, while WithoutBackground sends null to the same
        // intent.
        store.accept(Intent.SetupSelectedImageBackground(item.cell.data))
    }

    /**
     * In the delete dialog only YES confirms deletion; in the load-error dialog OK retries and
     * CANCEL cancels. Other ids and other dialog tags do nothing.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        if (tag == "EVENT_DELETE_DIALOG_TAG" && id == "YES") {
            store.accept(Intent.ConfirmImageDeletion)
        } else if (tag == "EVENT_LOAD_ERROR_DIALOG_TAG") {
            when (id) {
                "OK" -> store.accept(Intent.RetryLoading)
                "CANCEL" -> store.accept(Intent.CancelLoadError)
            }
        }
    }

    /**
     * Перепривязывает локальное превью камеры.
     */
    fun rebindLocalPreview() = store.accept(Intent.BindLocalPreview)
}
