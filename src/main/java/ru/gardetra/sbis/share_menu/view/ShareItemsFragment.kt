/*
 * Shows the "share" menu options as a vertical list and reports the chosen option to the hosting
 * ShareMenuActivity. newInstance packs the dialog code and option title ids into the fragment
 * arguments. After the view is created, setupRecycler reads them back and builds a
 * ShareItemsListAdapter. A tap on a row calls the activity's onOptionClick and then onDismiss. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.share_menu.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.share_menu.R
import ru.gardetra.sbis.share_menu.ShareMenuActivity
import ru.gardetra.sbis.share_menu.databinding.FragmentShareItemsListBinding

/**
 * Фрагмент со списком опций меню "поделиться".
 */
internal class ShareItemsFragment : Fragment(R.layout.fragment_share_items_list) {

    companion object {
        private const val DIALOG_CODE_KEY = "DIALOG_CODE_KEY"
        private const val ITEMS_TITLES_KEY = "ITEMS_TITLES_KEY"

        /**
         * Создать фрагмент с переданными параметрами.
         * @param dialogCode Код родительского диалога.
         * @param titles идентификаторы строковых ресурсов для элементов списка шаринга.
         */
        fun newInstance(dialogCode: Int, titles: ArrayList<Int>): Fragment {
            // The values go into the arguments bundle so the fragment can read them again after it
            // is recreated.
            val bundle = Bundle()
            bundle.putInt(DIALOG_CODE_KEY, dialogCode)
            bundle.putIntegerArrayList(ITEMS_TITLES_KEY, titles)
            return ShareItemsFragment().apply { arguments = bundle }
        }
    }

    private var _binding: FragmentShareItemsListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun getDrawable(@DrawableRes id: Int): Drawable? = ResourcesCompat.getDrawable(resources, id, requireActivity().theme)

    private fun setupRecycler(view: RecyclerView) {
        // If the arguments hold no title list, the list gets no divider and no adapter and stays
        // empty.
        arguments?.getIntegerArrayList(ITEMS_TITLES_KEY)?.let { titles ->
            val dividerItemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // If the drawable cannot be loaded, the divider keeps its default look.
            getDrawable(R.drawable.share_menu_item_decorator)?.let { dividerItemDecorator.setDrawable(it) }
            view.addItemDecoration(dividerItemDecorator)

            val adapter = ShareItemsListAdapter(titles)
            with(adapter) {
                // The listener is set before the adapter is attached, so every view holder it
                // creates gets it.
                setOnClickListener { position ->
                    arguments?.getInt(DIALOG_CODE_KEY)?.let { dialogCode ->
                        with(requireActivity()) {
                            (this as? ShareMenuActivity)?.let {
                                // The dialog code is read again on each tap; if the key is
                                // missing, getInt returns 0.
                                it.onOptionClick(dialogCode, position, getItemId(position))
                                // Closes the menu right after the option is reported; if the host
                                // is not a ShareMenuActivity, nothing happens.
                                it.onDismiss(null)
                            }
                        }
                    }
                }
            }
            view.adapter = adapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShareItemsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler(binding.shareMenuList)
    }
}
