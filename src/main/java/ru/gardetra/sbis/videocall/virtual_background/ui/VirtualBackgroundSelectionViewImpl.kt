/*
 * Builds the virtual background picker screen as an MVI view. The init block turns toolbar back
 * and camera switch clicks into dispatched Events, places the preview's view in the local preview
 * container and forwards orientation changes. The renderer applies each Model by updating only the
 * views whose field changed. bindPreview covers the preview with a placeholder until the preview's
 * callback hides it, and background items become list rows by view-model type.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui

import android.content.res.Configuration
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.videocall.virtual_background.R
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionFragment
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreview
import ru.gardetra.sbis.videocall.virtual_background.databinding.VideocallVirtualBackgroundSelectionFragmentBinding
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.IconAndTextCellVM
import ru.gardetra.sbis.videocall.virtual_background.ui.items.binding.ImageCellVM

/**
 * Вью экрана выбора виртуального фона: заголовок, превью с камеры (или фото пользователя) и список фонов.
 *
 * @param containerFragment фрагмент экрана.
 * @param binding биндинг разметки экрана.
 * @param previewBlurProcessor превью выбранного фона.
 * @param isWindow показан ли экран в окне: там нет кнопки "назад".
 */
internal class VirtualBackgroundSelectionViewImpl(
    private val containerFragment: Fragment,
    private val binding: VideocallVirtualBackgroundSelectionFragmentBinding,
    private val previewBlurProcessor: VirtualBackgroundPreview,
    isWindow: Boolean
) : BaseMviView<VirtualBackgroundSelectionView.Model, Event>(), VirtualBackgroundSelectionView {

    /**
     * Orientation forwarding is set only when the host fragment is a
     * VirtualBackgroundSelectionFragment; for any other fragment the cast gives null and rotation
     * reaches neither the preview nor the content container.
     */
    init {
        with(binding.videocallVirtualBackgroundToolbar) {
            showBackButton = !isWindow
            // backBtn may be null; then no listener is set and ToolbarBackClicked is never
            // dispatched.
            backBtn?.setOnClickListener { dispatch(Event.ToolbarBackClicked) }
        }
        binding.videocallVirtualBackgroundSwitchCamera.setOnClickListener { dispatch(Event.SwitchCameraClicked) }
        binding.videocallVirtualBackgroundLocalPreview.addView(previewBlurProcessor.view)
        (containerFragment as? VirtualBackgroundSelectionFragment)?.configurationChangeListener = { configuration ->
            val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            previewBlurProcessor.applyUiOrientation(isLandscape)
            binding.videocallVirtualBackgroundContentContainer.applyUiOrientation(isLandscape)
        }
    }

    /**
     * Each nested diff compares its selected field with the previous Model by equality and runs
     * its block only on a change, or for every field on the first render.
     */
    override val renderer = diff<VirtualBackgroundSelectionView.Model> {
        diff(get = VirtualBackgroundSelectionView.Model::title) {
            binding.videocallVirtualBackgroundToolbar.content = SbisTopNavigationContent.SmallTitle(it)
        }
        diff(get = VirtualBackgroundSelectionView.Model::userPhotoData) {
            binding.videocallVirtualBackgroundPersonView.setData(it)
        }
        diff(get = VirtualBackgroundSelectionView.Model::isUserPhotoVisible) {
            binding.videocallVirtualBackgroundPersonView.isVisible = it
        }
        // One flag drives both views, so the switch camera button is shown only together with the
        // local preview.
        diff(get = VirtualBackgroundSelectionView.Model::isLocalPreviewVisible) {
            binding.videocallVirtualBackgroundLocalPreview.isVisible = it
            binding.videocallVirtualBackgroundSwitchCamera.isVisible = it
        }
        // Any change to backgroundItems replaces the whole list data.
        diff(get = VirtualBackgroundSelectionView.Model::backgroundItems) { items ->
            binding.videocallVirtualBackgroundListViewId.setListData(Plain(items.mapNotNull(::toListItem)))
        }
    }

    /**
     * The placeholder is made visible before bind, so a callback that fires during bind still
     * leaves it hidden rather than shown again.
     */
    override fun bindPreview() {
        // Заглушка закрывает превью до первого отрисованного кадра.
        binding.videocallVirtualBackgroundLocalPreviewPlaceholder.isVisible = true
        previewBlurProcessor.bind {
            binding.videocallVirtualBackgroundLocalPreviewPlaceholder.isVisible = false
        }
    }

    /**
     * Only the two known cell view models get a row, each with its own layout; anything else
     * yields null and mapNotNull drops it, so three items with one unknown type give two rows.
     */
    private fun toListItem(viewModel: Any): Item<*, *>? = when (viewModel) {
        is ImageCellVM -> BindingItem(viewModel, R.layout.videocall_virtual_background_image_item, viewModel)
        is IconAndTextCellVM -> BindingItem(viewModel, R.layout.videocall_virtual_background_icon_and_text_item, viewModel)
        else -> null
    }
}
