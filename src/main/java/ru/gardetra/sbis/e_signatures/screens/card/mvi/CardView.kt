/*
 * Renders a CardModel onto the card screen binding: the toolbar first, then the list, stub,
 * refresher and action button. Each render rewrites these widgets from the new model, except where
 * a null model field leaves the old value in place. While the toolbar sync state is Running,
 * render stops after the toolbar.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.e_signatures.databinding.EsignsCardFragmentBinding
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Вью подписи.
 *
 */
internal class CardView(private var binding: EsignsCardFragmentBinding) : BaseMviView<CardModel, CardEvent>() {

    private fun configureButton(binding: EsignsCardFragmentBinding, model: CardModel) {
        with(binding) {
            // A null buttonModel both hides and disables the button.
            esignsCardActionButton.visibility = if (model.buttonModel?.isVisible ?: false) View.VISIBLE else View.GONE
            esignsCardActionButton.isEnabled = model.buttonModel?.isEnabled ?: false
            // The title changes only when a resource id is given; otherwise the previous title
            // stays.
            model.buttonModel?.titleResId?.let { esignsCardActionButton.setTitle(esignsCardActionButton.context.getString(it)) }
            // The listener is set again on every render, so a click runs the latest model's
            // onClick, and does nothing when buttonModel or onClick is null.
            esignsCardActionButton.preventDoubleClickListener {
                model.buttonModel?.onClick?.invoke()
            }
        }
    }

    private fun configureList(binding: EsignsCardFragmentBinding, model: CardModel) {
        with(binding) {
            esignsCardList.setListData(
                Sections(SectionsHolder(
                    model.sections,
                    forceBackgroundColor = ForceBackgroundColor.DARK,
                    autoUpdate = model.isLastSectionExpanded
                ))
            )
            esignsCardList.setVisibleOrGone(model.isListVisible)
        }
    }

    private fun configureRefresher(binding: EsignsCardFragmentBinding, model: CardModel) {
        with(binding) {
            esignsCardRefresher.isRefreshing = model.isRefreshIndicatorVisible
        }
    }

    private fun configureStub(binding: EsignsCardFragmentBinding, model: CardModel) {
        with(binding) {
            esignsCardStub.setVisibleOrGone(model.isStubVisible)
            // A null stubContent keeps whatever content the stub showed before.
            model.stubContent?.let { esignsCardStub.content = it }
        }
    }

    private fun configureToolbar(binding: EsignsCardFragmentBinding, model: CardModel) {
        with(binding) {
            esignsCardToolbar.syncState = model.syncState
            esignsCardToolbar.rightActions = model.menuItems
        }
    }

    override fun render(model: CardModel) {
        super.render(model)
        binding.run {
            configureToolbar(this, model)
            // During a running sync, the list, stub, refresher and button keep the state from the
            // last render that was not Running.
            if (model.syncState == SbisTopNavigationSyncState.Running) return
            configureList(this, model)
            configureStub(this, model)
            configureRefresher(this, model)
            configureButton(this, model)
        }
    }
}
