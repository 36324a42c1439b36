/*
 * Builds the content view of the dialog for pausing a certificate or petition entity. getContent
 * inflates the layout binding, attaches a PauseCertificateViewModel when the context can own view
 * models, then fills in the message and the description. When the entity is revocable, the
 * description gains a tappable revoke phrase; tapping it passes a Revoke option to the view model
 * and closes the surrounding container. Because the class is Parcelize, screenType and entity are
 * the state it carries, and each getContent call builds the view again from them.
 */
package ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.pause

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.databinding.EsignsPauseCertificateDialogContentBinding
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOption
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper

@Parcelize
internal class PauseCertificateContentProvider(
        private val screenType : ScreenType,
        internal val entity: CertificateOrPetition
) : ContentProvider {

    private fun configureMessage(binding: EsignsPauseCertificateDialogContentBinding, context : Context) {
        binding.esignsPauseMessage.text = StringResourceProvider.current.getTextWithSubstitutions(
                context,
                SubstitutableStringResource(R.string.esigns_option_pause_certificate_message_ecosystem)
        )
    }

    /**
     * The description starts as the common text. Only revocable entities get the advice appended
     * after a space, and the revoke phrase is then searched for in the combined string, so the
     * span offsets refer to the final text rather than to the advice alone. Example: a
     * 10-character common text and a 6-character phrase at offset 5 of the advice give revokeStart
     * 16 and revokeEnd 22.
     */
    private fun configureDescription(binding: EsignsPauseCertificateDialogContentBinding, context: Context, container: SbisContainerImpl) {
        var description = context.getString(R.string.esigns_option_pause_certificate_description_common)
        val isRevocable = CertificateEntityDataHelper.isRevocable(entity)
        if (isRevocable) {
            description += " ${context.getString(R.string.esigns_option_pause_certificate_description_revoke_advice)}"
            val revoke = context.getString(R.string.esigns_option_pause_certificate_description_revoke_option)
            // The case-insensitive search still matches when the phrase is capitalised differently
            // inside the advice. If it is absent, indexOf returns -1 and the plain-text branch is
            // used.
            val revokeStart = description.indexOf(revoke, ignoreCase = true)
            val revokeEnd = revokeStart + revoke.length
            if (revokeStart >= 0 && revokeEnd <= description.length) {
                val revokeAction = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        // If no view model was attached, the tap posts nothing and only closes the
                        // container.
                        binding.viewModel?.onOptionClicked(CertificateEntityOption.Revoke(entity))
                        container.viewModel.closeContainer()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)

                        // Keeps the link colour set by the base class but removes the underline.
                        ds.isUnderlineText = false
                    }
                }
                binding.esignsPauseDescription.text = SpannableString(description).apply {
                    setSpan(revokeAction, revokeStart, revokeEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                // Without a link movement method, the TextView would not pass taps on to the
                // ClickableSpan.
                binding.esignsPauseDescription.movementMethod = SbisLinkMovementMethod
            } else {
                binding.esignsPauseDescription.text = description
            }
        } else {
            binding.esignsPauseDescription.text = description
        }
    }

    private fun initViewModel(binding: EsignsPauseCertificateDialogContentBinding, owner: ViewModelStoreOwner?) {
        // ViewModelProvider returns the instance already stored under this class for the owner.
        // The factory, and with it this screenType, is used only when no such instance exists yet.
        if (owner != null && binding.viewModel == null) {
            binding.viewModel = ViewModelProvider(owner, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = PauseCertificateViewModel(screenType) as T
            }).get(PauseCertificateViewModel::class.java)
        }
    }

    override fun getContent(context: Context, container: SbisContainerImpl): View {
        val binding = EsignsPauseCertificateDialogContentBinding.inflate(LayoutInflater.from(context))
        initViewModel(binding, context as? ViewModelStoreOwner)
        configureMessage(binding, context)
        configureDescription(binding, context, container)
        return binding.root
    }
}
