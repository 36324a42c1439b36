package ru.gardetra.sbis.videocall.ui.views.back_to_call

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.gardetra.sbis.videocall.databinding.VideocallBackToCallViewBinding

/**
 * Баннер возврата в звонок: фотографии собеседников, заголовок и кнопка завершения звонка.
 */
class BackToCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = VideocallBackToCallViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Показывает модель [vm]: нажатие на баннер возвращает в звонок.
     */
    fun setViewModel(vm: BackToCallVM) {
        binding.viewModel = vm
        binding.videocallPhotoCollageView.setDataList(vm.photos)
        binding.videocallBackContainer.setOnClickListener { vm.backInCallAction?.invoke() }
        binding.executePendingBindings()
    }
}
