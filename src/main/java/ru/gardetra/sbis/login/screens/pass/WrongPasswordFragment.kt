/*
 * Shows a wrong-password message inside a movable dialog panel and reports the user's choice as a
 * fragment result. createInPanel builds the panel, which gets its content from Creator.
 * onCreateView hooks the container's back-stack pop and wires the views. The link text, both
 * buttons and the pop hook each call setResult. setResult posts a WrongPassResult under
 * WRONG_PASS_RESULT to the parent fragment's parentFragmentManager, so the result listener must be
 * registered on that manager.
 */
package ru.gardetra.sbis.login.screens.pass

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthWrongPassFragmentBinding
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент в контейнере-панели для отображения ошибки неверного пароля
 */
internal class WrongPasswordFragment : BaseFragment(), Content {

    /**
     * Sent to the listener as an enum value inside the result bundle under the WRONG_PASS_RESULT
     * key.
     */
    enum class WrongPassResult {
        ANOTHER_WAY,
        FORGOT_PASS,
        NEW_USER
    }

    /**
     * Создатель фрагмента для контейнера-панели
     */
    @Parcelize
    class Creator : ContentCreatorParcelable {
        override fun createFragment(): Fragment = WrongPasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AuthWrongPassFragmentBinding.inflate(inflater, container, false)

        setupPhonePopAction()
        setupViews(binding)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The text holds the span, whose lambda captures this fragment, so clearing it drops that
        // reference from the text view; if the view is already gone the safe calls do nothing.
        view?.findViewById<SbisTextView>(R.id.auth_desc)?.text = null
    }

    /**
     * Перехват системной кнопки Back с возвратом результата ANOTHER_WAY
     */
    private fun setupPhonePopAction() {
        // containerAs may return null, and then no pop hook is installed; when it is found,
        // popping the panel reports ANOTHER_WAY.
        ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)
            ?.popBackStack = {
                setResult(WrongPassResult.ANOTHER_WAY)
            }
    }

    private fun setupViews(binding: AuthWrongPassFragmentBinding) {
        binding.authDesc.apply {
            // Without this movement method the ClickableSpan set below would not receive taps.
            movementMethod = SbisLinkMovementMethod
            // The builder is copied into a SpannedString and then a SpannableString, so the view
            // gets a separate copy rather than the mutable builder.
            text = SpannableStringBuilder().apply {
                val color = TextColor.LINK.getValue(requireContext())
                val span = WrongPassClickableSpan(color) {
                    setResult(WrongPassResult.ANOTHER_WAY)
                }
                append(getString(R.string.auth_wrong_pass_desc_1))
                append(NEXT_LINE)
                // start is taken after the first part and the newline, so only the second part is
                // clickable; for example, with a 10-character first part, start is 11 and the span
                // runs from 11 to the end.
                val start = length
                append(getString(R.string.auth_wrong_pass_desc_2))
                setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannableString.valueOf(SpannedString(it)) }
        }
        binding.authForgotBtn.setOnClickListener {
            setResult(WrongPassResult.FORGOT_PASS)
        }
        binding.authNewUserBtn.setOnClickListener {
            setResult(WrongPassResult.NEW_USER)
        }
    }

    override fun onBackPressed(): Boolean = false

    /**
     * A fun interface, so the span's listener can be passed as a lambda.
     */
    fun interface WrongPassClickListener {
        fun onClick(widget: View)
    }

    /**
     * Кликабельный участок текста цвета ссылки без подчёркивания.
     */
    class WrongPassClickableSpan(
        @ColorInt private val linkColor: Int,
        private val listener: WrongPassClickListener
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        /**
         * Replaces the default link drawing: turns off underlining and applies the given colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = linkColor
        }
    }

    private fun setResult(result: WrongPassResult) {
        // requireParentFragment throws if this fragment has no parent fragment.
        requireParentFragment().parentFragmentManager
            .setFragmentResult(WRONG_PASS_RESULT, bundleOf(WRONG_PASS_RESULT to result))
    }

    companion object {

        private const val NEXT_LINE = "\n"

        internal const val WRONG_PASS_RESULT = "WRONG_PASS_RESULT"

        /**
         * The panel is built from Creator, which produces this fragment, rather than from an
         * existing instance.
         */
        fun createInPanel(): ContainerMovableDialogFragment =
            ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setAutoCloseable(true)
                .setContentCreator(Creator())
                .setMovablePanelTheme(R.style.AuthDangerPanel)
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build()
    }
}
