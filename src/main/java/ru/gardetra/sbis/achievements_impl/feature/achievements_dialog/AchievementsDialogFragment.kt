/*
 * Shows the reward dialog for one person. It is created with an OpenRewardDialogEvent stored in
 * its arguments, builds its own Dagger component from AchievementsPlugin.component in onCreate and
 * injects the view model. onCreateView inflates the data-bound layout in a themed context and
 * binds the view model and its value cell. onViewCreated sizes the window and wires the buttons,
 * and onDestroyView drops the binding. The add button closes the dialog only when the view model
 * reports a successful save.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsDialogBinding
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di.DaggerAchievementsDialogComponent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenRewardDialogEvent
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate

class AchievementsDialogFragment : AppCompatDialogFragment() {

    companion object {

        /**
         * Bundle key derived from the class name, so newInstance and the delegate below use the
         * same string.
         */
        private val OPEN_ARGS = AchievementsDialogFragment::class.java.simpleName + "_OPEN_ARGS"

        /**
         * Fragments must be created here: openArgs is read in onCreate, and a fragment without
         * this argument fails at the cast when it is read.
         */
        fun newInstance(openArgs: OpenRewardDialogEvent): AchievementsDialogFragment {
            return AchievementsDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OPEN_ARGS, openArgs)
                }
            }
        }
    }

    @Inject
    internal lateinit var viewModel: AchievementsDialogViewModel

    // Аргумент открытия диалога из bundle фрагмента, обязателен и должен быть нужного типа.
    private val openArgs: OpenRewardDialogEvent by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(OPEN_ARGS)
        // Another type fails with this descriptive ClassCastException; a missing value passes the
        // check and fails at the cast below.
        if (value != null && value !is OpenRewardDialogEvent) {
            throw ClassCastException("Property $OPEN_ARGS has different class type")
        }
        value as OpenRewardDialogEvent
    }

    /**
     * Non-null only between onCreateView and onDestroyView, hence the safe calls everywhere it is
     * used.
     */
    private var binding: AchievementsDialogBinding? = null

    /**
     * Sizing touches the binding's root, so it runs from onViewCreated, after the view exists.
     */
    private fun configureDialog() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // On phones the window spans the full width and wraps its content height.
            if (!isTablet())
            {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding?.root?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            else
            {
                val screenWidth = DeviceUtils.getScreenWidthInPx(requireContext())
                val screenHeight = DeviceUtils.getScreenHeightInPx(requireContext())
                // Tablets use a third of the width in landscape and half in portrait: a 1920x1200
                // px screen gives 1920 / 3 = 640 px, a 1200x1920 one gives 1200 / 2 = 600 px.
                val screenWidthDivider = if (screenWidth > screenHeight) 3 else 2
                binding?.root?.layoutParams?.width = screenWidth / screenWidthDivider
            }
        }
    }

    /**
     * The component needs openArgs, so the arguments must exist before onCreate; injection happens
     * before onCreateView, which reads viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Внедрение зависимостей.
        DaggerAchievementsDialogComponent
            .factory()
            .create(AchievementsPlugin.component, this, openArgs)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {

        // The layout is inflated with a context built from the motivationTheme attribute and the
        // MotivationDialogCommonLight style rather than the fragment's own context.
        val themeContext = ThemeContextBuilder(requireContext(), this,
            R.attr.motivationTheme,
            R.style.MotivationDialogCommonLight).build()
        // The view's lifecycle owner is used, so binding observation ends with the view rather
        // than with the fragment.
        val lifecycleOwner =  this@AchievementsDialogFragment.viewLifecycleOwner
        val inflaterView: LayoutInflater = LayoutInflater.from(themeContext)
        val binding =  AchievementsDialogBinding.inflate(inflaterView, container, false).apply {
            this.lifecycleOwner = lifecycleOwner
            this.viewModel = this@AchievementsDialogFragment.viewModel
            // The view model caches the cell, so a recreated view binds the same cell with its
            // entered values.
            this.rewardVM = this@AchievementsDialogFragment.viewModel.getAchievementsValueVM(resources)
        }

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureDialog()

        binding?.achievementsDialogButtonCancel?.setOnClickListener {
            dismiss()
        }

        binding?.achievementsDialogButtonAdd?.setOnClickListener {
            // A failed save keeps the dialog open; the validation error is left in the view
            // model's error holder.
            if(viewModel.tryToSave())
            {
                dismiss()
            }
        }
    }
}
