package ru.gardetra.sbis.login.utils

import android.content.Context
import android.content.res.ColorStateList
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisColor

/** Прозрачность для кнопок авторизации. */
const val BTNS_ALPHA = 0.16 * 255

/**
 * Метод позволяет создать стиль кнопки для авторизации в предпочитаемом приложением авторизации стиле.
 *
 * @param context - Контекст для доступа к ресурсам из атрибутов разметки.
 *
 * @return стиль для кнопки аутентификации.
 */
fun createTransparentAuthButtonStyle(context: Context): SbisButtonCustomStyle {
    // Alpha is 0.16 × 255 = 40.8, truncated to 40, the same level as BTNS_ALPHA.toInt().
    val iconBackgroundColor = ColorUtils.setAlphaComponent(
        SbisColor.Attr(R.attr.brandColor).getColor(context),
        (0.16f * 255).toInt()
    )
    val textColor = SbisColor.Attr(R.attr.textColor).getColor(context)

    return SbisButtonCustomStyle(
        ColorStateList.valueOf(iconBackgroundColor),
        titleStyle = SbisButtonTitleStyle.create(ColorStateList.valueOf(textColor)),
        iconStyle = SbisButtonIconStyle(ColorStateList.valueOf(textColor))
    )
}

/**
 * Returns true if the device has cameras, and false otherwise.
 * Both the old Camera API and the Camera2 API must report at least one camera.
 */
fun Context.hasCameras(): Boolean {
    try {
        val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val oldCameras = Camera.getNumberOfCameras()
        // Both APIs must report a camera. The Camera2 id list is only queried when the old API
        // counts more than zero.
        return oldCameras > ZERO_CAMERAS && manager.cameraIdList.isNotEmpty()
    } catch (e: CameraAccessException) {
        // ничего не делаем
    }
    // Reached when CameraAccessException is thrown, so an inaccessible camera service counts as no
    // cameras.
    return false
}

/** Устанавливает фон из ресурса с прозрачностью [BTNS_ALPHA], либо убирает фон при отсутствии ресурса. */
@BindingAdapter("alphaBackground")
fun View.setAlphaBackground(@DrawableRes backgroundRes: Int?) {
    // A null resource clears any existing background instead of keeping it.
    background = backgroundRes?.let {
        val drawable = getCompatDrawable(context, it)
        // 40.8 truncates to 40 of 255.
        drawable?.alpha = BTNS_ALPHA.toInt()
        drawable
    }
}

/** Показывает текст, либо скрывает view, если текст пустой. */
@BindingAdapter("sbisTextOrGone")
fun SbisTextView.textOrGone(value: CharSequence?) {
    // When hidden, the previous text is left in place rather than cleared.
    if (value != null && value.isNotEmpty()) {
        text = value
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

private const val ZERO_CAMERAS = 0
