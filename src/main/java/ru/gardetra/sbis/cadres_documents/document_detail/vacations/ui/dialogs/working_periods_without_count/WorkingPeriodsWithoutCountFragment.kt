/*
 * Shows the vacation periods from the dialog arguments as a list with a title and a close button.
 * The arguments are read lazily from the fragment's bundle, and getListData turns each period into
 * one list row. onViewCreated then fills in the title, the close button and the list. The view
 * binding lives only between onCreateView and onDestroyView, and every view access goes through
 * the binding property, which throws outside that window.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWorkingPeriodsWithoutCountFragmenBinding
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

/**
 * Фрагмент списочного диалога показа алгоритма исчесления количества дней
 * ежегодного оплачиваемого отпуска без указания количества.
 */
internal class WorkingPeriodsWithoutCountFragment : BaseFragment() {

    private val args by lazy {
        // Evaluates to null when the fragment has no arguments or, on older APIs, when the stored
        // value is not an Args; the title is then skipped and the list is empty.
        val arguments = arguments ?: return@lazy null
        // From API 33 the typed getSerializable overload is used; below it only the untyped,
        // deprecated one exists, so the result is cast.
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("ARGS_KEY", WorkingPeriodsWithoutCountDialog.Args::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable("ARGS_KEY") as? WorkingPeriodsWithoutCountDialog.Args
        }
    }

    private val binding
        get() = requireNotNull(_binding) {
            "Binding for ${WorkingPeriodsWithoutCountFragment::class.simpleName} is not available."
        }

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view hierarchy; reading
     * binding afterwards fails with the message above.
     */
    private var _binding: CadresDocumentsVacationsWorkingPeriodsWithoutCountFragmenBinding? = null

    /**
     * Maps the periods one to one onto rows, in the order of args.info, each with a divider and
     * highlighting.
     */
    private fun getListData(): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val args = args ?: return emptyList()
        return args.info.map { period ->
            val item = WorkingPeriodsWithoutCountItem(period, args.needShowComment)
            val options = Options(hasDivider = true, isHighlightable = true)
            // The cast is unchecked, so any MergeableItem passes; an item that is not mergeable
            // gets a DefaultMergeable instead.
            @Suppress("UNCHECKED_CAST")
            val mergeable = item as? MergeableItem<WorkingPeriodsWithoutCountItem> ?: DefaultMergeable()
            // Ячейка с колбэком вью-холдера привязывается через DataBindingViewHolderHelper.
            val callback = item as? ViewHolderCallback
            if (callback != null) {
                BindingItem(item, DataBindingViewHolderHelper(item.layoutId, callback), item, options, mergeable)
            } else {
                BindingItem(item, item.layoutId, item, options, mergeable)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CadresDocumentsVacationsWorkingPeriodsWithoutCountFragmenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        args?.title?.let {
            binding.title.setText(PlatformSbisString.CharSequence(it.getCharSequence(requireContext())))
        }
        // The close button shows the close icon's glyph as text, so the icon's typeface has to be
        // applied along with it.
        SabyIcon.Icon.close.also { icon ->
            binding.btnCancel.setText(PlatformSbisString.Value(icon.symbol))
            binding.btnCancel.setTypeface(icon.getTypeface(binding.btnCancel.context), Typeface.BOLD)
        }
        binding.btnCancel.setOnClickListener { close() }
        binding.workingPeriodsList.setListData(
            Plain(
                getListData(),
                options = ru.gardetra.sbis.list.view.section.Options(
                    false,
                    hasDividers = false,
                    hasBottomMargin = false
                )
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
