/*
 * Renders the grounds dialog body. It reads the serialized grounds list from the fragment
 * arguments, turns each ground into a data-binding list cell and hands the cells to an SbisList as
 * one plain section. A close button calls the dialog's close helper. The view binding exists only
 * between onCreateView and onDestroyView, while the arguments are read lazily once per fragment
 * instance.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsGroundsInfoFragmentBinding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.close
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.list.view.section.Options as SectionOptions

/**
 * Диалоговое окно со списком оснований предоставления отпуска, с учётом их развёрнутой информации
 * по дням.
 *
 * @see VacationsDialogsContentCreatorFactory.create - формирование конфигурации диалога.
 */
internal class GroundsInfoDialogFragment : BaseFragment() {

    /** Аргументы диалога. */
    private val args: GroundsInfoDialog.Args? by lazy {
        // Missing arguments, or a value under ARGS_KEY of another type, yield null, and the list
        // then shows no cells instead of failing. API 33+ uses the typed overload, older versions
        // use a safe cast.
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("ARGS_KEY", GroundsInfoDialog.Args::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("ARGS_KEY") as? GroundsInfoDialog.Args
            }
        }
    }

    /** ViewBinding. */
    private val binding
        get() = requireNotNull(_binding) { "Binding for ${GroundsInfoDialogFragment::class.simpleName} is not available." }

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * IllegalStateException through requireNotNull.
     */
    private var _binding: CadresDocumentsVacationsGroundsInfoFragmentBinding? = null

    /** Список оснований предоставления отпуска. */
    private val listData: List<Item<out Any, out RecyclerView.ViewHolder>>
        get() =
            args?.info?.map { groundInfo ->
                val item = GroundInfoItem(groundInfo)
                // Each cell supplies its own side padding and background.
                val options = Options(customSidePadding = true, customBackground = true)
                // Items that are not MergeableItem fall back to DefaultMergeable.
                @Suppress("UNCHECKED_CAST")
                val mergeable = (item as Any) as? MergeableItem<GroundInfoItem> ?: DefaultMergeable()
                // Ячейки с колбэком view holder'а получают помощник, который его вызывает.
                if ((item as Any) is ViewHolderCallback) {
                    BindingItem(
                        item,
                        DataBindingViewHolderHelper(item.layoutId, (item as Any) as ViewHolderCallback),
                        item,
                        options,
                        mergeable
                    )
                } else {
                    // Without a callback, the cell is bound by its layout id alone.
                    BindingItem(item, item.layoutId, item, options, mergeable)
                }
            }.orEmpty()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            CadresDocumentsVacationsGroundsInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The close glyph from the icon font becomes the button text, and the font's own
            // typeface is applied in bold so the glyph renders.
            with(SabyIcon.Icon.close) {
                btnCancel.setText(PlatformSbisString.Value(symbol))
                btnCancel.setTypeface(getTypeface(btnCancel.context), Typeface.BOLD)
            }
            // The qualified this targets the fragment, since inside with(binding) the receiver is
            // the binding.
            btnCancel.setOnClickListener { this@GroundsInfoDialogFragment.close() }
            // The listData getter builds fresh items on each read; here it is read once per
            // created view, with no top margin, dividers or sticky header.
            groundsList.setListData(
                Plain(
                    data = listData,
                    options = SectionOptions(hasTopMargin = false, hasDividers = false, isSticky = false)
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding after the view is destroyed so the fragment holds no reference to the
        // old view hierarchy.
        _binding = null
    }
}
