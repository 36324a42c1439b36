/*
 * Builds the reaction picker view that a design menu shows as extra content, fetching the
 * reactions feature from the plugin's singleton component each time a view is created. Because of
 * @Parcelize, the factory's parcel holds only the two constructor properties, the panel id and the
 * entity type, so it can be passed along with the menu container. Both picker callbacks close the
 * hosting container. The factory throws instead of returning an empty view when no feature is
 * available.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.menu

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.api.ExternalViewFactory
import ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin

/**
 * Фабрика реализации элемента меню с выбором эмоций для пикера.
 * Включает в себя визуальное оформление, бизнес-логику работы пикера.
 *
 * @property panelId     уникальный ключ, идентифицирующий панель к которой
 * присоединенно меню
 * @property entytyType  тип сущности
 */
@Parcelize
internal class CommentMenuEmojiFactory(
    private val panelId: UUID,
    private val entytyType: ReactionEntity
) : ExternalViewFactory, Parcelable {

    /**
     * Returns a small reaction picker that wraps its content, or throws IllegalStateException when
     * the plugin gives no reactions feature. A menu built with this factory therefore fails
     * instead of showing empty top content.
     */
    override fun createView(
        context: Context,
        container: SbisContainerImpl,
        mainContentContainer: ViewGroup
    ): View {
        // Fetched on every call and not kept as a property, so nothing beyond panelId and
        // entytyType has to be parcelized.
        val reactionsFeature: ReactionsFeature? =
            SocnetCommentPlugin.singletonComponent.dependency.reactionsFeature
        // Each of the two picker callbacks ignores its arguments and closes the container, so the
        // whole menu is dismissed together with the picker.
        return reactionsFeature
            ?.createReactionSmallPickerView(
                context,
                panelId,
                entytyType,
                { container.viewModel.closeContainer() },
                { _, _ -> container.viewModel.closeContainer() },
                ReactionPickerSettings(
                    container.parentFragmentManager
                )
            )
            ?.apply {
                // Wrap-content params let the menu container size itself to the picker.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            ?: throw IllegalStateException("Фича эмоций недоступна, невозможно создать пикер эмоций.")
    }

}
