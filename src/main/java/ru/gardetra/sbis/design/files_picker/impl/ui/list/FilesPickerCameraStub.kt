package ru.gardetra.sbis.design.files_picker.impl.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.databinding.FilesPickerCameraStubBinding

/**
 * Вьюха заглушка, которая показывается вместо живого превью с камеры, в случае проблемы с системой.
 */
internal class FilesPickerCameraStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: FilesPickerCameraStubBinding

    /**
     * Тип вьюхи заглушки. Применяется для настройки отображения вьюхи.
     */
    enum class Type(@StringRes val message: Int) {
        /** Тип при отсутствие разрешения на доступ к камере. */
        NOT_ACCESS(message = R.string.files_picker_camera_stub_not_access_message),
        /** Тип при отсутствие камеры. */
        ABSENT(message = R.string.files_picker_camera_stub_absent_message)
    }

    init {
        setBackgroundResource(R.drawable.files_picker_camera_stub_bg)

        // Inflates with this view as parent, so the layout's views are added directly to this
        // stub.
        binding = FilesPickerCameraStubBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Для различных сценариев отображаем нужный текст заглушки.
     *
     * @param type Тип вьюхи заглушки.
     */
    fun setType(type: Type) {
        // Each call replaces the message. Only the text differs between types.
        binding.galleryCameraStubDesc.setText(type.message)
    }
}
