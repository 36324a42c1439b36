/*
 * Implements the reactions feature by handing each call to an injected picker, the panel provider
 * or the authors fragment factory. The class keeps no state of its own. Its one check is the
 * fragment tag lookup, which keeps a fragment manager from showing a second authors panel while
 * one is already there.
 */
package ru.gardetra.sbis.design.reactions

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionMoreButtonClickListener
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.communication_decl.reactions.ReactionSelectionChangeListener
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.design.reactions.authors.host.ReactionAuthorsFragment
import ru.gardetra.sbis.design.reactions.pickers.big.ReactionPicker
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelProvider
import ru.gardetra.sbis.design.reactions.pickers.small.ReactionSmallPicker

internal class ReactionsFeatureImpl(
    private val smallPicker: ReactionSmallPicker,
    private val reactionPicker: ReactionPicker,
    private val reactionPanelProvider: ReactionPanelProvider
) : ReactionsFeature {

    /**
     * The panel view is returned to the caller rather than shown. The nullable pickerSettings is
     * passed on as the provider's bigPickerSettings argument.
     */
    override fun createReactionSmallPickerView(
        context: Context,
        objectId: UUID,
        entity: ReactionEntity,
        moreButtonClickListener: ReactionMoreButtonClickListener?,
        selectionChangeListener: ReactionSelectionChangeListener?,
        pickerSettings: ReactionPickerSettings?
    ): View {
        // The small picker view is built by the panel provider, not by smallPicker.
        return reactionPanelProvider.getReactionPanel(
            context = context,
            objectId = objectId,
            entity = entity,
            moreButtonClickListener = moreButtonClickListener,
            selectionChangeListener = selectionChangeListener,
            bigPickerSettings = pickerSettings
        )
    }

    /**
     * The panel comes back unshown so callers can display it themselves; showReactionAuthorsPanel
     * is the path that also skips duplicates.
     */
    override fun getReactionAuthorsPanel(objectUuid: UUID): DialogFragment {
        return ReactionAuthorsFragment.newPanelInstance(objectUuid)
    }

    override fun showReactionAuthorsPanel(fragmentManager: FragmentManager, objectUuid: UUID) {
        // If the manager already holds a fragment with this tag, the call returns without creating
        // anything, so repeated requests do not stack panels.
        if (fragmentManager.findFragmentByTag(REACTION_AUTHORS_PANEL_TAG) != null) return

        // Showing under the same tag is what lets the lookup above find this panel on later calls.
        getReactionAuthorsPanel(objectUuid)
            .show(fragmentManager, REACTION_AUTHORS_PANEL_TAG)
    }

    override fun showReactionPicker(
        context: Context,
        fragmentManager: FragmentManager,
        animated: Boolean,
        objectId: UUID,
        entity: ReactionEntity
    ) {
        reactionPicker.show(context, objectId, entity, fragmentManager, animated)
    }

    override fun showReactionSmallPicker(
        fragmentManager: FragmentManager,
        objectId: UUID,
        anchor: View,
        entity: ReactionEntity
    ) {
        // Unlike the big picker, the small picker is positioned by an anchor view and takes no
        // context or animation flag.
        smallPicker.show(fragmentManager, objectId, entity, anchor)
    }

    companion object {

        /**
         * Both the lookup and the show call use this one constant, so the duplicate check depends
         * on it.
         */
        private const val REACTION_AUTHORS_PANEL_TAG = "REACTION_AUTHORS_PANEL_TAG"
    }
}
