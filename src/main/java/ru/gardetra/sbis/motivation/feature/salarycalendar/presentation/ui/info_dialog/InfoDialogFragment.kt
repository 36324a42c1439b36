/*
 * Shows a dialog with payment comments taken from the PrePaymentInfoDialogData in the fragment
 * arguments. newDialogInstance stores the data in the arguments, and onCreate reads it back
 * through the delegated property and passes it to the injected component that supplies viewModel.
 * onCreateView inflates a data-bound layout and binds the view model to it. onViewCreated then
 * sizes the window and hooks up the close button, using the binding field set in onCreateView.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMoneyInfoDialogBinding
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.di.DaggerInfoPrePaymentDialogComponent
import ru.gardetra.sbis.motivation.presentation.utils.BundleExtractorDelegate
import ru.gardetra.sbis.motivation.presentation.utils.getSalaryCalendarFragmentComponent
import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData

/**
 * Диалоговое окно с информацией о выплатах.
 *
 * @constructor Создает экземпляр [InfoDialogFragment].
 *
 */
class InfoDialogFragment : AppCompatDialogFragment() {

    /**
     * Информация о выплате.
     */
    private val prePaymentInfoDialogData: PrePaymentInfoDialogData by BundleExtractorDelegate { fragment: Fragment ->
        // значение из аргументов фрагмента, иначе значение по умолчанию
        val value = fragment.arguments?.get(EXTRA_DIALOG_DATA) ?: PrePaymentInfoDialogData.EMPTY
        // If there are no arguments or no entry under the key, the value falls back to EMPTY. A
        // value of another type under the key fails fast with ClassCastException.
        if (value !is PrePaymentInfoDialogData) {
            throw ClassCastException("Property $EXTRA_DIALOG_DATA has different class type")
        }
        value
    }

    /** @SelfDocumented */
    @Inject
    lateinit var viewModel: InfoDialogViewModel

    /**
     * This is nullable because it is set in onCreateView and cleared in onDestroy; the !! uses
     * below rely on it being set.
     */
    private var binding: MotivationFragmentMoneyInfoDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view exists, so viewModel is ready when onCreateView binds it.
        // The factory reads prePaymentInfoDialogData, so the arguments must already be set at this
        // point.
        DaggerInfoPrePaymentDialogComponent
            .factory()
            .create(
                fragment = this,
                prePaymentInfoDialogData = prePaymentInfoDialogData,
                parentComponent = getSalaryCalendarFragmentComponent()
            )
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated from a context built from motivationTheme and
        // MotivationCommonLight rather than from the plain requireContext().
        val themeContextBuilder = ThemeContextBuilder(
            requireContext(),
            this,
            R.attr.motivationTheme,
            R.style.MotivationCommonLight
        )
        val themeContextInflater = LayoutInflater.from(themeContextBuilder.build())

        binding = MotivationFragmentMoneyInfoDialogBinding.inflate(themeContextInflater, container, false).also {
            with(it) {
                // The view lifecycle owner lets lifecycle-aware data in the layout update only
                // while the view exists.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@InfoDialogFragment.viewModel
            }
        }

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background leaves the visible shape to the layout root.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            if (!isTablet) {
                // On phones, the window spans the screen width and wraps its content height;
                // tablets keep the default size.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

                with(binding) {
                    if (this != null) {
                        // настроим отступы и ширину диалога (устанавливаем 100% контент + отступы M), т.к. на телефоне
                        // диалоговое окно растягивается по контенту, а не по ширине родителя
                        root.layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT

                        (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // Offset.M in pixels goes on both sides, so the content fills the
                            // width minus two M margins. Reassigning layoutParams makes the view
                            // apply the change.
                            val margin = Offset.M.getDimenPx(binding!!.root.context)
                            marginStart = margin
                            marginEnd = margin
                            root.layoutParams = this
                        }
                    }
                }
            }
        }

        ThemeUtil.obtainThemeAttrsAndMerge(requireContext(), R.attr.motivationTheme, R.style.MotivationThemeLight)

        // The button only dismisses the dialog.
        binding!!.motivationInfoDialogSeeButton.setOnClickListener { dismiss() }
    }

    companion object {

        private const val EXTRA_DIALOG_DATA = "InfoDialogFragment.EXTRA_DIALOG_DATA"

        /**
         * Создает экземпляр [InfoDialogFragment].
         *
         * @param prePaymentInfoDialogData Информация о выплате.
         */
        fun newDialogInstance(
            prePaymentInfoDialogData: PrePaymentInfoDialogData
        ): InfoDialogFragment {
            return InfoDialogFragment().apply {
                // The data is stored under the same key the delegated property reads. Its type
                // must be one a Bundle can hold, such as Parcelable or Serializable, or bundleOf
                // throws.
                arguments = bundleOf(EXTRA_DIALOG_DATA to prePaymentInfoDialogData)
            }
        }

    }

}
