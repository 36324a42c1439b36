/*
 * Builds the small reaction picker view that is shown above the news menu, taking it from the
 * reactions feature of the plugin's singleton component, which may be absent. The factory is
 * Parcelable and holds only the counter id and entity type, which createView passes straight to
 * the picker.
 */
package ru.gardetra.sbis.news.ui.newslist.reaction_menu

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.api.ExternalViewFactory
import ru.gardetra.sbis.news.NewsPlugin

@Parcelize
internal class NewsMenuEmojiFactory(private val counterId: UUID, private val entityType : ReactionEntity) :
    ExternalViewFactory, Parcelable {
    override fun createView(
        context: Context,
        container: SbisContainerImpl,
        mainContentContainer: ViewGroup
    ): View {
        // Both callbacks given to the picker close the whole container, so the menu goes away as
        // soon as the picker reports back.
        val view = NewsPlugin.singletonComponent
            .dependency
            .reactionsFeature
            ?.createReactionSmallPickerView(
                context,
                counterId,
                entityType,
                { container.viewModel.closeContainer() },
                { _, _ -> container.viewModel.closeContainer() },
                ReactionPickerSettings(container.parentFragmentManager)
            )

        view?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // When reactionsFeature is null, view stays null, the layout params are skipped and this
        // throws IllegalStateException.
        return view ?: error("Фича эмоций недоступна, невозможно создать пикер эмоций.")
    }
}
