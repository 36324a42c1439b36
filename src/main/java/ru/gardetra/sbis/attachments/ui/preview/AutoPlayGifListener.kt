package ru.gardetra.sbis.attachments.ui.preview

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener

/**
 * Запускает анимацию (GIF) сразу после загрузки итогового изображения.
 */
internal object AutoPlayGifListener : BaseControllerListener<Any>() {

    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
        animatable?.start()
    }
}
