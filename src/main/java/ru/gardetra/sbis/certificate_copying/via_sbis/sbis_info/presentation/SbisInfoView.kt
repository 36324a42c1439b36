/*
 * Binds the copy-via-SBIS info screen to MVI: both buttons send events out through the view, and
 * each rendered model sets the screen's two description texts.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.certificate_copying.databinding.CertcopySbisInfoFragmentBinding
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.domain.SbisInfoEvent
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.domain.SbisInfoModel
import ru.gardetra.sbis.common.util.setTextResOrGone

/** MVI-вью информационного окна копирования через СБИС. */
class SbisInfoView(private val binding: CertcopySbisInfoFragmentBinding) : BaseMviView<SbisInfoModel, SbisInfoEvent>() {

    /**
     * Listeners are set once at construction, and each click dispatches one event to this view's
     * subscribers.
     */
    init {
        binding.run {
            certcopyInfoCancelButton.setOnClickListener { dispatch(SbisInfoEvent.Cancel) }
            certcopyInfoContinueButton.setOnClickListener { dispatch(SbisInfoEvent.Continue) }
        }
    }

    override fun render(model: SbisInfoModel) {
        binding.run {
            // Both texts are set from the same model on every render.
            certcopyInfoText1.setTextResOrGone(model.descriptionRes1)
            certcopyInfoText2.setTextResOrGone(model.descriptionRes2)
        }
    }
}
