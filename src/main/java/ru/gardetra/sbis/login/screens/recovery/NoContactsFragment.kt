/*
 * Fills the layout's stub view with a technical-support image, a title, details text and one link
 * action that opens support in a browser.
 */
package ru.gardetra.sbis.login.screens.recovery

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryNoContactsFragmentBinding

/**
 * Заглушка при отсутствии контактов для восстановления, со ссылкой на техподдержку.
 */
internal class NoContactsFragment: Fragment(R.layout.auth_recovery_no_contacts_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = AuthRecoveryNoContactsFragmentBinding.bind(requireView())
        binding.authRecoveryNoContactStub.content =
            ImageStubContent(
                imageType = StubViewImageType.TECHNICAL_SUPPORT_CHATS,
                messageRes = R.string.auth_recovery_stub_title,
                detailsRes = R.string.auth_recovery_stub_text,
                actions = mapOf(
                    R.string.auth_recovery_stub_link_text to {
                        // Runs only when the link text is tapped; it reads the address from
                        // resources and opens it in an external browser app.
                        requireContext().openInBrowserApp(getString(R.string.auth_recovery_stub_link))
                    }
                )
            )
    }
}
