/*
 * Renders copying state into the fragment binding, showing only the progress indicator while the
 * model reports loading.
 */
package ru.gardetra.sbis.certificate_copying.mvi

import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.certificate_copying.databinding.CertcopyFragmentBinding

/**
 * View копирования КС.
 */
internal class CopyingView(private val binding: CertcopyFragmentBinding) : BaseMviView<CopyingModel, CopyingEvent>() {

    override fun render(model: CopyingModel) {
        super.render(model)
        // False hides the indicator as GONE, so it takes no layout space.
        binding.certcopyProgress.isVisible = model.isLoadingVisible
    }
}
