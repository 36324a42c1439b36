/*
 * Shows a fixed list of options inside a dialog container and reports which position was tapped.
 * The parcelable Creator puts the options into the fragment arguments. onCreateView reads them
 * back and binds them to a BottomSheetOptionsAdapter, and each tap goes to onOptionClick. That
 * method passes the position to the container that ContentFragmentUtils returns as an
 * OptionListener, if there is one, and then closes the parent fragment.
 */
package ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.modalwindows.R
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter

/**
 * Содержимое контейнера с неизменяемым списком опций. Позиция выбранной опции передаётся ближайшему
 * родителю, реализующему [OptionListener], после чего контейнер закрывается.
 */
class UniversalImmutableOptionsContentFragment : Fragment(), Content {

    /**
     * Слушатель выбора опции.
     */
    interface OptionListener {

        /** Выбрана опция на позиции [position]. */
        fun onOptionClick(position: Int)
    }

    /**
     * Создатель содержимого с опциями [options].
     */
    @Parcelize
    class Creator(private val options: List<BottomSheetOption>) : ContentCreatorParcelable {

        override fun createFragment(): Fragment = UniversalImmutableOptionsContentFragment().apply {
            // The options go into the arguments bundle, which the fragment manager restores when
            // the fragment is recreated, so onCreateView can read them again after recreation.
            arguments = bundleOf(ARG_OPTIONS to ArrayList(options))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.modalwindows_bottom_option_sheet_container, container, false)
        // The one-argument getParcelableArrayList is deprecated from API 33. orEmpty turns a
        // missing key into an empty list instead of a crash.
        @Suppress("DEPRECATION")
        val options = requireArguments().getParcelableArrayList<BottomSheetOption>(ARG_OPTIONS).orEmpty()
        view.requireViewById<RecyclerView>(R.id.modalwindows_options_list).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = BottomSheetOptionsAdapter(options) { _, position, _ -> onOptionClick(position) }
        }
        return view
    }

    private fun onOptionClick(position: Int) {
        // The position is reported before the container closes. When no OptionListener is found,
        // the ?. call skips the report and the container still closes.
        ContentFragmentUtils.anyContainerAs(this, OptionListener::class.java)?.onOptionClick(position)
        // Closeable is tested first, so a parent that is both uses closeContainer. Any other
        // parent, or no parent, stays open.
        when (val parent = parentFragment) {
            is Container.Closeable -> parent.closeContainer()
            is DialogFragment -> parent.dismissAllowingStateLoss()
        }
    }

    private companion object {
        const val ARG_OPTIONS = "UniversalImmutableOptionsContentFragment.OPTIONS"
    }
}
