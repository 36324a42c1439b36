/*
 * Shows content as a movable panel in a full-screen dialog with a transparent background, handing
 * each lifecycle step to the delegate created with isFragment = false. The Builder's arguments
 * feed createView. The ready view, the activity and the child fragment manager go to viewCreated.
 * Teardown calls destroyView and destroy before the framework's own steps. The delegate closes the
 * dialog through the popBackStack lambda set in onCreate.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment

/**
 * Диалог со всплывающей панелью: содержимое показывается в панели поверх экрана.
 */
class ContainerMovableDialogFragment : DialogFragment(),
    ContainerMovableDelegate by ContainerMovableDelegateImpl(isFragment = false) {

    /**
     * newInstance is private, so Builder is the only way to create this dialog with its
     * arguments.
     */
    companion object {

        /**
         * Создать [ContainerMovableDialogFragment]
         *
         * @param bundle бандл для инициализации диалога
         */
        private fun newInstance(bundle: Bundle): ContainerMovableDialogFragment =
            ContainerMovableDialogFragment().apply {
                // The bundle must be set here, because onCreateView and onStart read it with
                // requireArguments, which throws if the dialog has no arguments.
                arguments = bundle
            }
    }

    /**
     * Билдер для формирования параметров [ContainerMovableDelegate].
     */
    class Builder : ContainerMovableDelegateImpl.AbstractBuilder<ContainerMovableDialogFragment>() {
        /**
         * Создать [ContainerMovableDialogFragment]
         */
        override fun build(): ContainerMovableDialogFragment = newInstance(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss commits a transaction and throws once the state is saved, so after
        // onSaveInstanceState the dialog is closed with state loss allowed instead.
        popBackStack = { if (isStateSaved) dismissAllowingStateLoss() else dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ComponentDialog(requireContext(), theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // "Назад" передаётся делегату: панель уходит вниз, затем диалог закрывается.
            onBackPressedDispatcher.addCallback(this) { backPressed() }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createView(inflater, container, requireArguments())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated(requireView(), activity, childFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // This is done in onStart, once the dialog's window exists. The window fills the
            // screen and has no background of its own, so the delegate's view spans the whole
            // screen without the default dialog frame.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val args = requireArguments()
            // Without the key, the window keeps the soft input mode from the theme.
            if (args.containsKey(ContainerMovableDelegateImpl.KEY_SOFT_INPUT_MODE)) {
                setSoftInputMode(args.getInt(ContainerMovableDelegateImpl.KEY_SOFT_INPUT_MODE))
            }
        }
    }

    override fun onDestroyView() {
        destroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }
}
