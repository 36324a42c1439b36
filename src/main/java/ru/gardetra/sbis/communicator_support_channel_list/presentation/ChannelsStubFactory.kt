/*
 * Chooses the stub content shown by the support channel list. When the list reports no network, it
 * shows the no-connection stub. In every other case it shows an empty-list stub, and the isSabyGet
 * flag given at construction decides which images and texts that stub uses.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Фабрика заглушек списка каналов саппорта.
 *
 * @param isSabyGet признак SabyGet
 */
internal class ChannelsStubFactory(private val isSabyGet: Boolean) : StubFactory {
    /**
     * Every stub type other than NO_NETWORK falls to the else branch, so all remaining cases get
     * the same empty-list content.
     */
    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        else -> when {
            // With isSabyGet true, the drawable, message and subtitle all come from
            // SabyGet-specific resources; otherwise the generic EMPTY image and no-data text are
            // used.
            isSabyGet -> ResourceImageStubContent(
                R.drawable.communicator_support_channel_sabyget_stub_empty,
                R.string.communicator_support_channel_sabyget_message,
                R.string.communicator_support_channel_sabyget_stub_subtitle
            )
            else -> ImageStubContent(
                StubViewImageType.EMPTY,
                R.string.communicator_support_channel_list_no_data,
                0
            )
        }
    }
}
