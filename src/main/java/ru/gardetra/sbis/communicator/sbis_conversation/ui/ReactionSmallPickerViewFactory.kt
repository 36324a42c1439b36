package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.content.Context
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import java.util.UUID
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.api.ExternalViewFactory
import ru.gardetra.sbis.design.theme.global_variables.Elevation

/**
 * Фабрика для создания маленького пикера быстрых реакций
 *
 **/
class ReactionSmallPickerViewFactory(
    private val feature: ReactionsFeature,
    private val messageUuid: UUID
) : ExternalViewFactory {

    /**
     * The picker is created for the stored message with entity type MESSAGE. Both callbacks, the
     * one with no arguments and the one with two, close the container, and the container's parent
     * fragment manager goes to the picker through its settings.
     */
    override fun createView(
        context: Context,
        container: SbisContainerImpl,
        mainContentContainer: ViewGroup
    ): View {
        return feature.createReactionSmallPickerView(
            context,
            messageUuid,
            ReactionEntity.MESSAGE,
            { container.viewModel.closeContainer() },
            { _, _ ->
                container.viewModel.closeContainer()
            },
            ReactionPickerSettings(container.parentFragmentManager)
        ).apply {
            // Sizes the view to wrap its content on both axes and lifts it with the elevation that
            // level M resolves to in this context.
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            elevation = Elevation.M.getDimen(context)
        }
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }
}
