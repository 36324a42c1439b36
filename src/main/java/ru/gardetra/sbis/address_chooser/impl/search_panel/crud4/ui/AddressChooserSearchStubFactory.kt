package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui

import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Фабрика моковых экранов для поиска адреса в сервисе выбора адреса.
 *
 * @param isStubImagesVisible true - заглушки отображаются с картинками; false - заглушки отображаются только с текстом.
 * @property openMapClick лямбда для открытия карты
 */
internal class AddressChooserSearchStubFactory(
    private val isStubImagesVisible: Boolean,
    private val openMapClick: () -> Unit
) : StubFactory {

    /** @inheritDoc **/
    override fun create(type: StubType): StubViewContent {
        // The when has no else branch, so every StubType must be mapped here. Each case picks an
        // image or text-only variant from isStubImagesVisible.
        return when (type) {
            StubType.NO_DATA -> createNoDataStub()
            StubType.BAD_FILTER -> createBadFilterStub()
            StubType.NO_NETWORK -> createNoNetworkStub()
            StubType.SERVER_TROUBLE -> createServerTroubleStub()
        }
    }

    private fun createNoDataStub(): StubViewContent {
        // The text-only variant keeps the case content and swaps in EMPTY_STUB_IMAGE.
        return if (isStubImagesVisible) StubViewCase.NO_DATA.getContent() else StubViewCase.NO_DATA.getContent(
            imageType = StubViewImageType.EMPTY_STUB_IMAGE
        )
    }

    private fun createNoNetworkStub(): StubViewContent {
        return if (isStubImagesVisible) StubViewCase.NO_CONNECTION.getContent() else StubViewCase.NO_CONNECTION.getContent(
            imageType = StubViewImageType.EMPTY_STUB_IMAGE
        )
    }

    private fun createServerTroubleStub(): StubViewContent {
        return if (isStubImagesVisible) StubViewCase.SERVICE_UNAVAILABLE.getContent() else StubViewCase.SERVICE_UNAVAILABLE.getContent(
            imageType = StubViewImageType.EMPTY_STUB_IMAGE
        )
    }

    /**
     * This is the only stub with an action: the underlined details text calls openMapClick. The
     * listener map key matches detailsRes, which is what makes that exact text clickable.
     */
    private fun createBadFilterStub(): StubViewContent {
        return if (isStubImagesVisible) {
            createBadFilterOpenMapStub(openMapClick)
        } else {
            ImageStubContent(
                imageType = StubViewImageType.EMPTY_STUB_IMAGE,
                messageRes = R.string.address_chooser_search_stub_title,
                detailsRes = R.string.address_chooser_search_stub_details,
                actions = mapOf(R.string.address_chooser_search_stub_details to openMapClick)
            )
        }
    }

    /**
     * With images enabled, the content is built directly as ImageStubContent with the
     * NO_FILTER_RESULTS image type. It keeps the same title, details text and click as the
     * text-only variant.
     */
    private fun createBadFilterOpenMapStub(openMapClick: () -> Unit): StubViewContent =
        ImageStubContent(
            imageType = StubViewCase.NO_FILTER_RESULTS.imageType,
            detailsRes = R.string.address_chooser_search_stub_details,
            messageRes = R.string.address_chooser_search_stub_title,
            actions = mapOf(R.string.address_chooser_search_stub_details to openMapClick),
        )
}
