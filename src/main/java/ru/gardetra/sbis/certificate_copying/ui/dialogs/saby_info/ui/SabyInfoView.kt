/*
 * Connects the info fragment layout to an MVI view. The two buttons turn clicks into Cancel and
 * Continue events through dispatch, and render fills two text views from the model's string
 * resource ids. Each id is resolved by its resource entry name: names ending in "_ecosystem" get
 * substitutions, and all others are read with getString.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui

import android.content.Context
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.certificate_copying.databinding.CertcopySbisInfoFragmentBinding
import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.mvi.SabyInfoEvent
import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.mvi.SabyInfoModel

class SabyInfoView(
    private val binding: CertcopySbisInfoFragmentBinding
) : BaseMviView<SabyInfoModel, SabyInfoEvent>() {

    /**
     * Listeners are set once, at construction, so clicks dispatch events even before the first
     * render.
     */
    init {
        binding.certcopyInfoCancelButton.setOnClickListener {
            dispatch(SabyInfoEvent.Cancel)
        }
        binding.certcopyInfoContinueButton.setOnClickListener {
            dispatch(SabyInfoEvent.Continue)
        }
    }

    private fun Context.checkIfEcosystemString(@StringRes id: Int): Boolean {
        // getResourceEntryName throws Resources.NotFoundException for an id that does not exist,
        // such as 0.
        return resources.getResourceEntryName(id).endsWith("_ecosystem")
    }

    private fun Context.resolve(@StringRes id: Int): String {
        return if (checkIfEcosystemString(id)) {
            StringResourceProvider.current.getStringWithSubstitutions(this, SubstitutableStringResource(id))
        } else {
            getString(id)
        }
    }

    /**
     * Both texts are overwritten on every render. For example, an id named "foo_ecosystem" gets
     * substitution, while "foo" is shown as is.
     */
    override fun render(model: SabyInfoModel) {
        with(model) {
            binding.certcopyInfoText1.apply {
                text = context.resolve(descriptionRes1)
            }
            binding.certcopyInfoText2.apply {
                text = context.resolve(descriptionRes2)
            }
        }
    }
}
