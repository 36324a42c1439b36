/*
 * Shows a warning tooltip attached to an anchor view. `show` wraps the message in a custom view
 * provider, builds an `SbisInfoBox` in the Info style and shows it through the given fragment
 * manager with a solid dim. The provider is `@Parcelize`, so it can be written to a parcel and
 * carries only the message string. Its view is built only when the info box invokes it.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWarningMessageBinding
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.info_box.SbisInfoBox
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.InfoBoxCustomViewProvider
import ru.gardetra.sbis.design.info_box.models.InfoBoxCustomViewProviderHost
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxContent
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxStyle
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Tooltip с сообщением-предупреждением.
 */
object WarningMessage {

    /**
     * Отобразить предупреждение [WarningMessage].
     *
     * @param message текст предупреждения.
     * @param fragmentManager [FragmentManager].
     * @param alignment выравнивание тултипа относительно целевой вью-ки.
     * @param position позиция тултипа относительно целевой вью-ки.
     * @param anchor целевая вью-ка, к которой нужно присоединить тултип.
     */
    fun show(
        message: String,
        fragmentManager: FragmentManager,
        alignment: BoxAlignmentRelativeToAnchor,
        position: BoxPositionRelativeToAnchor,
        anchor: View
    ) {
        // The message is not put into a view here. It is handed to the provider, which builds the
        // view later from the host's context.
        SbisInfoBox(
            SbisInfoBoxContent.Custom(
                WarningMessageCustomViewProvider(message)
            ),
            SbisInfoBoxStyle.Info,
            true
        ).show(
            fragmentManager,
            alignment,
            position,
            anchor,
            DimType.SOLID
        )
    }

    /**
     * [InfoBoxCustomViewProvider] для info box с сообщением-предупреждением.
     */
    @Parcelize
    class WarningMessageCustomViewProvider(
        private val message: String
    ) : InfoBoxCustomViewProvider {
        /**
         * The info box host calls this to get the tooltip body. Each call inflates a fresh layout,
         * so no view is kept in the parcelable provider.
         */
        override fun invoke(host: InfoBoxCustomViewProviderHost): View {
            val binding =
                CadresDocumentsVacationsWarningMessageBinding.inflate(LayoutInflater.from(host.context))
            // The alert icon is fixed. Only the text changes between warnings.
            binding.warningIcon.setSabyIcon(SabyIcon.Icon.alert)
            binding.warningText.text = message
            // The root of the inflated layout becomes the whole custom content of the info box.
            return binding.root
        }
    }
}
