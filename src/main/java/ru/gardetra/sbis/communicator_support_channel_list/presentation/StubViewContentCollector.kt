/*
 * Shows the stub container with the emitted content, or hides it when the flow emits null. With
 * content present, it also turns the stub toolbar's left icon into a back arrow that triggers the
 * activity's back dispatch.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class StubViewContentCollector(private val fragment: SupportChannelListDetailFragment) : FlowCollector<StubViewContent?> {

    override suspend fun emit(value: StubViewContent?) {
        // Null only hides the container and leaves the earlier content factory and listener in
        // place.
        fragment.binding.communicatorSupportChannelListStubViewContainer.visibility = if (value != null) View.VISIBLE else View.GONE
        value?.let {
            fragment.binding.communicatorSupportChannelListStubView.setContentFactory(StubContentFactory(it))
            val viewToolbar = fragment.binding.communicatorSupportChannelListStubViewToolbar
            val icon: SbisTextView? = viewToolbar?.leftIcon
            // The toolbar or its icon may be absent; then only the content is set.
            icon?.let {
                it.setSabyIcon(SabyIcon.Icon.arrowBack)
                icon.setOnClickListener {
                        _ -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }
}
