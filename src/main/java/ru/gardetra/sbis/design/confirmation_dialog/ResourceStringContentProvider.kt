/*
 * Resolves two optional string resources to text in the given context and passes them to
 * createTextContent, which builds the dialog's view. A null resource becomes null text. Being
 * Parcelable, the provider can be saved and restored together with its strings.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.view.View
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Поставщик контента с заголовком [title] и сообщением [message] из строк [PlatformSbisString].
 */
@Parcelize
class ResourceStringContentProvider(
    private val title: PlatformSbisString?,
    private val message: PlatformSbisString?
) : ContentProvider {

    override fun getContent(context: Context, container: SbisContainerImpl): View =
        createTextContent(context, container, title?.getCharSequence(context), message?.getCharSequence(context))
}
