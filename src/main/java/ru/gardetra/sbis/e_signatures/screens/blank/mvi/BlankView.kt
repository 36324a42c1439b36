/*
 * Renders each BlankModel onto the blank-screen binding. render first passes the model to the base
 * view, then always updates the toolbar sync state. The list, stub and action button are
 * reconfigured only when sync is not Running, so while sync runs they keep whatever the last such
 * render set.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.e_signatures.databinding.EsignsBlankFragmentBinding
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections

internal class BlankView(private var binding: EsignsBlankFragmentBinding) :
    BaseMviView<BlankModel, BlankEvent>() {

    /**
     * On each call this re-registers the click listener so it invokes the current model's onClick,
     * and a null onClick makes the click do nothing. The title is replaced only when titleResId is
     * non-null, so otherwise the earlier title stays.
     */
    private fun EsignsBlankFragmentBinding.configureButton(model: BlankModel) {
        esignsBlankActionButton.apply {
            preventDoubleClickListener {
                model.buttonModel.onClick?.invoke()
            }
            state = if (model.buttonModel.isEnabled) {
                SbisButtonState.ENABLED
            } else {
                SbisButtonState.DISABLED
            }
            model.buttonModel.titleResId?.let {
                title = SbisButtonTitle(context.getString(it))
            }
            // Every configured render makes the button visible, and nothing in this view hides it
            // again.
            visibility = View.VISIBLE
        }
    }

    private fun EsignsBlankFragmentBinding.configureList(model: BlankModel) {
        esignsBlankList.apply {
            // Each render builds a new Sections wrapper from model.sections, with a forced dark
            // background and autoUpdate on.
            setListData(
                Sections(
                    SectionsHolder(
                        model.sections,
                        forceBackgroundColor = ForceBackgroundColor.DARK,
                        autoUpdate = true,
                    )
                )
            )
            setVisibleOrGone(model.isListVisible)
        }
    }

    private fun EsignsBlankFragmentBinding.configureStub(model: BlankModel) {
        esignsBlankStub.apply {
            setVisibleOrGone(model.isStubVisible)
            // A null stubContent leaves the previously set content in place, and only the
            // visibility changes.
            model.stubContent?.let {
                content = it
            }
        }
    }

    private fun EsignsBlankFragmentBinding.configureToolbar(model: BlankModel) =
        esignsBlankToolbar.run {
            // The value is assigned only when it differs, so repeated renders with the same sync
            // state do not call the setter again.
            if (syncState != model.syncState) {
                syncState = model.syncState
            }
        }

    override fun render(model: BlankModel) {
        super.render(model)
        with(binding) {
            configureToolbar(model)
            // Example: if Running comes after a render with the list visible, the list stays
            // visible until a later non-Running model arrives.
            if (model.syncState != SbisTopNavigationSyncState.Running) {
                configureList(model)
                configureStub(model)
                configureButton(model)
            }
        }
    }
}
