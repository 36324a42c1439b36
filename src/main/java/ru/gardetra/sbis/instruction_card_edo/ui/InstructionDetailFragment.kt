/*
 * Hosts the instruction document card. newInstance stores the document and event UUIDs in the
 * fragment's arguments. onCreateView reads them back, asks the lazily created
 * InstructionDocComponent for a binding and attaches it to a default DocCardView. The arguments
 * must be present before the view is created, because docUuid throws without them.
 */
package ru.gardetra.sbis.instruction_card_edo.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.UUID

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView
import ru.gardetra.sbis.instruction_card_edo.edo_config.InstructionDocComponent
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Фрагмент с контентом карточки инструкции.
 */
@ExcludeFromCoverageGenerated
class InstructionDetailFragment : BaseFragment() {

    /**
     * Built on first use in onCreateView, since requireContext() throws before the fragment is
     * attached; each fragment instance gets its own InstructionActionsHelper.
     */
    private val component by lazy { InstructionDocComponent(requireContext(), InstructionActionsHelper()) }

    private val docUuid: UUID
        get() {
            // Read from arguments on every access. API 33 and newer use the typed getSerializable
            // overload; older versions cast the result. A missing bundle, a missing key or a
            // non-UUID value all end in IllegalArgumentException.
            arguments?.run {
                val uuid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(DOC_UUID_KEY, UUID::class.java)
                } else {
                    getSerializable(DOC_UUID_KEY) as? UUID
                }
                if (uuid != null) return uuid
            }
            throw IllegalArgumentException("Отсутствует идентификатор документа!")
        }

    /**
     * Same lookup as docUuid, but a missing bundle or key gives null instead of throwing.
     */
    private val eventUuid: UUID?
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EVENT_UUID_KEY, UUID::class.java)
            } else {
                it.getSerializable(EVENT_UUID_KEY) as? UUID
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = DocCardView.createDefault(inflater, container, true)
        val host = UIHost.from(this)
        val binding = component.createComponent(
            uiHost = host,
            docUuid = docUuid,
            eventUuid = eventUuid,
        )
        binding.bindToCardView(host, view, forcedListBackgroundColor = ForceBackgroundColor.DARK)
        return view.root
    }

    companion object {

        /**
         * Keys are prefixed with the class name so they stay distinct from other keys that might
         * share the arguments bundle.
         */
        private const val DOC_UUID_KEY = "InstructionDetailFragment_DOC_UUID_KEY"
        private const val EVENT_UUID_KEY = "InstructionDetailFragment_EVENT_UUID_KEY"

        /**
         * Создать новый экземпляр фрагмента.
         *
         * @param uuid идентификатор документа инструкции.
         * @param eventUuid идентификатор события (если требуется).
         */
        fun newInstance(
            uuid: UUID,
            eventUuid: UUID?
        ) = InstructionDetailFragment().apply {
            // A null eventUuid is still stored under its key and comes back as null from
            // eventUuid.
            arguments = Bundle().apply {
                putSerializable(DOC_UUID_KEY, uuid)
                putSerializable(EVENT_UUID_KEY, eventUuid)
            }
        }
    }
}
