/*
 * Shows the tag picker as a full-screen, transparent dialog. onCreateView builds a full-size
 * container whose id is used both by the child transaction and by keyboard event dispatch. The
 * keyboard detector is bound to the view lifecycle, so it stops when the view is destroyed.
 * onViewCreated adds the picker, built from this fragment's arguments, only on first creation, and
 * then reconfigures the dialog window.
 */
package ru.gardetra.sbis.design.tags.picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.R as RDesign

/**
 * Внутренний хост для фрагмента контрола.
 */
internal class TagsPickerHostFragment : AppCompatDialogFragment(), KeyboardAware {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context).apply {
        id = R.id.design_tags_picker_host
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }.also {
        // События клавиатуры пробрасываются во вложенный фрагмент пикера
        keyboardDetector(
            viewProvider = { it },
            delegate = createDispatcherToNestedFragment(R.id.design_tags_picker_host)
        ).manageBy(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After a restore, the child fragment manager re-creates the picker itself, so adding it
        // again would stack a second picker in the same container; with null arguments no picker
        // is added.
        if (savedInstanceState == null) {
            arguments?.let {
                val pickerFragment = TagsPickerFragment.newInstance(args = it)
                // commitNow makes the picker present right away, and allowing state loss avoids an
                // exception if state was already saved.
                childFragmentManager.beginTransaction()
                    .add(R.id.design_tags_picker_host, pickerFragment)
                    .setCustomAnimations(
                        RDesign.anim.right_in,
                        RDesign.anim.right_out,
                        RDesign.anim.right_in,
                        RDesign.anim.right_out
                    )
                    .commitNowAllowingStateLoss()
            }
        }

        dialog?.window?.let {
            it.run {
                // The window draws its own bar backgrounds so the transparent statusBarColor below
                // applies, and clearing the dim keeps the content behind visible.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Panning shifts the window for the keyboard instead of resizing it.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                setLayout(MATCH_PARENT, MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                statusBarColor = Color.TRANSPARENT
                // Removes the decor view's padding so the container reaches the window edges.
                decorView.setPadding(0, 0, 0, 0)
            }
            // A value of 0 turns off the window's own enter and exit animations.
            it.setWindowAnimations(0)
        }
    }
}
