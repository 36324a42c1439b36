/*
 * Shows a sheet listing ExtDaysNodeDto rows where the user switches rows on or off and sets day
 * counts, then hands the edited list back to the parent fragment. The starting list comes from
 * saved state first, otherwise from the arguments that Creator puts in the bundle. Every toggle or
 * day change sends a copy of the list to ExtDaysController, takes its result as the new list, and
 * pushes fresh nodes into visible row holders without rebuilding the list. The done button posts
 * the list as a fragment result on the parent and closes the container.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.ExtDaysSheetFragmentBinding
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

/**
 * Фрагмент для листа выбора альтернативных дней, и просмотра/отмены их заполнений.
 *
 * При помощи бандла можно задать начальные значения в параметр [Creator] и задействовать их внутри.
 */
class ExtDaysSheetFragment: BaseFragment() {

    /**
     * Separate keys for saved state and arguments, so a restored list is told apart from the
     * initial one.
     */
    companion object {
        private const val STATE_NODES = "ext_days_sheet_state_nodes"
        private const val ARG_NODES = "ext_days_sheet_nodes"
    }

    /**
     * Obtained on first use, which is the first toggle or day change.
     */
    private val extDaysController by lazy { ExtDaysController.instance() }

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: ExtDaysSheetFragmentBinding? = null
    private val binding: ExtDaysSheetFragmentBinding
        get() = _binding!!

    /**
     * The single current list, changed in place; row items read it through their currentNode
     * lambda, so it must stay the same object.
     */
    private val nodes = mutableListOf<ExtDaysNodeDto>()
    /**
     * Filled by rows as their holders are created; a set keeps a holder from being added twice.
     */
    private val rowHolders = mutableSetOf<ExtDaysRowHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any restored bundle wins over the arguments; if it lacks the key, the list starts empty.
        val stateNodes = savedInstanceState?.let {
            // API 33 and above use the typed overload; older versions use the deprecated untyped
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(STATE_NODES, ExtDaysNodeDto::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<ExtDaysNodeDto>(STATE_NODES)
            } ?: emptyList()
        }
        val argNodes = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARG_NODES, ExtDaysNodeDto::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<ExtDaysNodeDto>(ARG_NODES)
            } ?: emptyList()
        }
        nodes.clear()
        nodes.addAll(stateNodes ?: argNodes ?: emptyList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ExtDaysSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Holders belong to the view being destroyed, so they are dropped before later updates can
        // reach them.
        rowHolders.clear()
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(STATE_NODES, ArrayList(nodes))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.setText(CalendarDesignR.string.calendar_design_vacation_use)
            // Drops trailing whitespace that the string resource may carry.
            title.text = title.text?.toString()?.trimEnd()
            btnDone.setIcon(SabyIcon.Icon.yes)
            btnDone.setOnClickListener { confirmAndClose() }
        }
        renderList()
    }

    /**
     * Инвертировать выбор записи. По возможности.
     * @param extDaysType фильтр записи
     */
    fun toggle(extDaysType: String) {
        // An unknown type leaves everything unchanged.
        val node = nodes.firstOrNull { it.extDaysType == extDaysType } ?: return
        val newStatus = node.nextSelectorStatus()
        // The controller gets a copy, so nodes stays as it was until its result is applied.
        val newNodes = extDaysController.processSelector(ArrayList(nodes), extDaysType, newStatus)
        applyNodesQuietly(newNodes)
    }

    /**
     * Изменить/задать кол-во дней. По возможности.
     * @param extDaysType фильтр записи
     * @param days кол-во дней (null считается как 0)
     */
    fun changeDays(extDaysType: String, days: Float?) {
        val node = nodes.firstOrNull { it.extDaysType == extDaysType } ?: return
        // Day counts cannot be set on rows where isAnyType is true.
        if (node.isAnyType) return
        val daysValue = days ?: 0.0f
        // Example: an inactive row with days null becomes 0.0 and exits here; an active row with
        // null sends 0.0 to the controller.
        if (!node.isSelectionActive && daysValue <= 0.0f) {
            return // никакого эффекта - выход
        }
        val newNodes = extDaysController.processSelectorDays(ArrayList(nodes), extDaysType, daysValue)
        applyNodesQuietly(newNodes)
    }

    /**
     * Применить изменения, минуя переотрисовку списка.
     */
    private fun applyNodesQuietly(updated: List<ExtDaysNodeDto>) {
        nodes.clear()
        nodes.addAll(updated)
        // Skip holders whose views left the window, so only visible rows get synced.
        val visibleHolders = rowHolders.filter { it.itemView.isAttachedToWindow }
        visibleHolders.forEach { holder ->
            holder.boundType?.let { boundType ->
                val fresh = nodes.firstOrNull { it.extDaysType == boundType }
                // A holder whose type is missing from the result keeps its old display.
                if (fresh != null) {
                    holder.sync(fresh)
                }
            }
        }
    }

    /**
     * Закрыть лист с подтверждением выбора.
     */
    private fun confirmAndClose() {
        // The result is posted only when there is a parent fragment; the parent must listen under
        // the same key.
        if (parentFragment != null) {
            val result = Bundle().apply { putParcelableArrayList("ext_days_sheet_value", ArrayList(nodes)) }
            parentFragment?.setFragmentResult("ext_days_sheet_key", result)
        }
        (parentFragment as? Container.Closeable ?: activity as? Container.Closeable)?.closeContainer()
    }

    /**
     * Создать/обновить список.
     */
    private fun renderList() {
        // One row per node in the current order; renderList runs only in onViewCreated, so the set
        // of rows is fixed for the view's lifetime.
        val rows = nodes.map { node ->
            ExtDaysRowItem(
                node = node,
                currentNode = { type -> nodes.firstOrNull { it.extDaysType == type } },
                onToggle = ::toggle,
                onDaysChanged = ::changeDays,
                onHolderCreated = { holder -> rowHolders.add(holder) }
            )
        }
        binding.list.setListData(Sections(listOf(Section(rows, Options(false)))))
    }

    /**
     * Parcelable so the dialog container can store it and later call createFragment, which puts
     * the nodes under ARG_NODES.
     */
    @Parcelize
    class Creator(private val nodes: ArrayList<ExtDaysNodeDto>): ContentCreator, ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return ExtDaysSheetFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList(ARG_NODES, this@Creator.nodes) }
            }
        }
    }

}
