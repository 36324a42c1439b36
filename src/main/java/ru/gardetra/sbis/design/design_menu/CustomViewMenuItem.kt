/*
 * Menu item that builds its view through a ViewFactory from an Environment and keeps an optional
 * click handler, made parcelable through Parcelize. The deprecated constructor wraps a plain
 * Context-to-View lambda in an anonymous ViewFactory.
 */
package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.os.Parcel
import android.view.View
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.design_menu.api.ClickableItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.ViewFactory

/**
 * Реализация [MenuItem], позволяет создавать вью используя фабрику.
 * @param viewFactory Фабрика вью.
 * @param handler Обработчик нажатия.
 */
@Parcelize
data class CustomViewMenuItem(val viewFactory: ViewFactory, override var handler: (() -> Unit)? = null) : MenuItem, ClickableItem {

    @Deprecated("Используй главный конструктор")
    constructor(factory: (context: Context) -> View, handler: (() -> Unit)? = null) : this(object : ViewFactory {
        private val viewFactory = factory
        override fun create(environment: Environment): View {
            // Each create call runs the lambda again, and only the environment's context reaches
            // it.
            return viewFactory(environment.context)
        }

        // Фабрика сохраняется, только если она сериализуема.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(viewFactory as? Serializable)
        }

        // Zero declares that the parceled contents hold no file descriptors.
        override fun describeContents(): Int = 0
    }, handler)
}
