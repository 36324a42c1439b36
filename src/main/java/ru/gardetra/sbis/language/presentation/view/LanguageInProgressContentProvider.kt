/*
 * Inflates the body of the localization-in-progress dialog and binds the LanguageMessage to it. On
 * a phone in landscape it uses the layout without an image; in every other case it uses the layout
 * with one. The provider is Parcelable, so it and its message can be saved and restored together
 * with the dialog.
 */
package ru.gardetra.sbis.language.presentation.view

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.getDeviceConfiguration
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.language.databinding.LanguageInProgressContentBinding
import ru.gardetra.sbis.language.databinding.LanguageInProgressContentNoImgBinding
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/** Провайдер для контента модального окна локализации. */
@Parcelize
class LanguageInProgressContentProvider(
    @Suppress("PrivatePropertyName")
    private val message: LanguageMessage
) : ContentProvider, Parcelable {

    /** @SelfDocumented */
    override fun getContent(context: Context, container: SbisContainerImpl): View {
        val isLandscete =
            getDeviceConfiguration(context) == DeviceConfiguration.PHONE_LANDSCAPE
        val inflater = LayoutInflater.from(context)
        // Typed as ViewDataBinding so that either generated binding fits in one variable.
        val contentBinding: ViewDataBinding = if (isLandscete) {
            LanguageInProgressContentNoImgBinding
                .inflate(inflater)
                .also { it.message = message }
        } else {
            LanguageInProgressContentBinding
                .inflate(inflater)
                .also { it.message = message }
        }
        // Only the root view is returned for the container to place. The binding object itself is
        // not kept.
        return contentBinding.root
    }
}
