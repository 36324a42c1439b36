/*
 * Shows a StubModel in the binding's stub widget. Onboarding models become content with an image,
 * details text and clickable article links, while error models use the ready content of their
 * case. Clicks on the links are sent out as StubEvent values through dispatch.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2StubFragmentBinding
import ru.gardetra.sbis.design.stubview.DrawableImageStubContent
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewMode

/**
 * Вьюшка.
 *
 * Отображение визуальных данных осуществляется через привязку к [binding].
 * Обработка событий представляет из себя дублирование их наружу во [Store] посредством [dispatch].
 *
 * @param binding привязка к визуальным данным.
 */
internal class StubView(private val binding: CryopSelection2StubFragmentBinding) :
    BaseMviView<StubModel, StubEvent>() {

    private var lastModel: StubModel? = null

    init {
        // The mode is set only once, at construction; render replaces only the content.
        binding.cryopSelection2Stub.setMode(StubViewMode.BASE, false)
    }

    private fun toContent(model: StubModel): StubViewContent = when(model){
        is StubModel.Onboarding -> toContent(model)
        is StubModel.Error -> toContent(model)
    }

    override fun render(model: StubModel) {
        // An equal model is skipped so the content is not rebuilt; because these are data classes,
        // an Onboarding with the same three resource ids counts as equal.
        if (model == lastModel) return
        lastModel = model
        binding.cryopSelection2Stub.content = toContent(model)
        super.render(model)
    }

    private fun toContent(onboarding: StubModel.Onboarding): StubViewContent {
        // Keys are text resource ids and values are click actions; if both ids are the same, mapOf
        // keeps only the later entry, so only RemoteSigningArticleClicked would be dispatched.
        val link = mapOf(
            onboarding.mobileAppTextResId to { dispatch(StubEvent.MobileAppArticleClicked) },
            onboarding.remoteSigningTextResId to { dispatch(StubEvent.RemoteSigningArticleClicked) }
        )
        // If the NO_SEARCH_RESULTS drawable comes back null, the code falls back to resource-based
        // content with the same details text and links.
        val content = StubViewCase.NO_SEARCH_RESULTS.imageType.getDrawable(binding.root.context)?.let { drawable ->
            DrawableImageStubContent(drawable, 0, onboarding.detailsResId, link)
        } ?: ResourceImageStubContent(0, 0, onboarding.detailsResId, link)
        return content
    }

    private fun toContent(error: StubModel.Error): StubViewContent = error.case.content
}
