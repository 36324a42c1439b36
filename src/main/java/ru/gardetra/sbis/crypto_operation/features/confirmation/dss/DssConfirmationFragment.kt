/*
 * Shows the screen for confirming an operation remotely through a DSS service. The companion
 * factory stores an image resource id and a service name in the fragment arguments, and
 * onCreateView inflates the layout and fills it from those arguments in three steps: header,
 * image, then description. The two private key constants are shared by the factory and the setup
 * methods, so both sides must use the same keys.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.dss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationDssContentBinding
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationFragment
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationHeaderFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент отображаемый при подтверждении операции удалённо через DSS.
 */
internal class DssConfirmationFragment : ConfirmationFragment() {

    /**
     * If no service name was stored under NAME_ARG, the method returns early and the description
     * keeps the text from the layout. Otherwise the name's string resource is resolved and
     * inserted into the formatted description template.
     */
    private fun setupDescription(binding: CryopConfirmationDssContentBinding) {
        val dssName = requireArguments().getParcelableUniversally(NAME_ARG, PlatformSbisString.Res::class.java) ?: return
        binding.cryopDssDescription.text = getString(R.string.cryop_dss_description_app_formatted, getString(dssName.stringRes))
    }

    /**
     * The header is built with a fixed title and icon and inserted at index 0, so it sits above
     * the layout's existing children whichever setup step runs first.
     */
    private fun setupHeader(binding: CryopConfirmationDssContentBinding) {
        val openIcon = PlatformSbisString.FontIcon(SabyIcon.Icon.letterNull)
        val title = getRes(R.string.cryop_dss_title)
        val confirmationHeader = ConfirmationHeaderFactory().create(requireContext(), title, openIcon)
        binding.cryopDssLayout.addView(confirmationHeader, 0)
    }

    private fun setupImage(binding: CryopConfirmationDssContentBinding) {
        // Bundle.getInt returns 0 when the key is absent, so a fragment built without create()
        // passes resource id 0 here.
        val imageRes: Int = requireArguments().getInt(IMAGE_ARG)
        binding.cryopDssImage.setActualImageResource(imageRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CryopConfirmationDssContentBinding.inflate(inflater, container, false)
        setupHeader(binding)
        setupImage(binding)
        setupDescription(binding)
        return binding.root
    }

    companion object {

        private const val IMAGE_ARG = "DSS_IMAGE_ARG"

        private const val NAME_ARG = "DSS_NAME_ARG"

        fun create(
            @DrawableRes imageResId: Int,
            title: PlatformSbisString.Res
        ): DssConfirmationFragment {
            // Values go into the arguments Bundle rather than fields because Android keeps
            // fragment arguments when it recreates the fragment.
            return DssConfirmationFragment().apply {
                arguments = Bundle().also { args ->
                    args.putInt(IMAGE_ARG, imageResId)
                    args.putParcelable(NAME_ARG, title)
                }
            }
        }
    }
}
