/*
 * Plays an animated image from a URI, starting it automatically. cachedUri remembers the last URI
 * set through either setter, so a repeated call with the same URI keeps the running controller and
 * does not restart the animation.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Вью для проигрывания анимации
 */
class NewsAnimationDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    private var cachedUri: Uri? = null

    fun setAnimationUri(uri: Uri) {
        if (cachedUri != uri) {
            controller = controllerBuilder
                .setAutoPlayAnimations(true)
                .setOldController(controller)
                .setUri(uri)
                .build()
        }
        cachedUri = uri
    }

    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        super.setImageURI(uri, callerContext)
        cachedUri = uri
    }

}
