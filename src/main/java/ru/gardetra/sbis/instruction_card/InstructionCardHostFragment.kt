/*
 * Hosts one child fragment chosen from its arguments: a published InstructionCardFragment or an
 * EDO InstructionDetailFragment. newInstance maps the isPublished flag to an InstructionOpenOption
 * and stores it with the document and event UUIDs. onViewCreated reads them back and replaces the
 * child in the layout's container. If the document UUID or the option is missing, no child is
 * opened. The private serializable extension at the end reads these values on both older and newer
 * Android versions.
 */
package ru.gardetra.sbis.instruction_card

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.io.Serializable
import java.util.UUID

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters
import ru.gardetra.sbis.instruction_card_edo.ui.InstructionDetailFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.replaceFragment

/**
 * Фрагмент контейнер, который при необходимости открывает [InstructionCardFragment] или [InstructionDetailFragment].
 */
@ExcludeFromCoverageGenerated
class InstructionCardHostFragment: BaseFragment() {

    companion object {
        private const val DOC_UUID_KEY = "doc_uuid_key"
        private const val EVENT_UUID_KEY = "event_uuid_key"
        private const val OPEN_OPTION_KEY = "open_option_key"

        /**
         * Example: true gives PUBLISHED, false gives EDO, and null gives UNDEFINED, which later
         * opens the published card with checkIsPublished set.
         */
        private fun getOpenOption(isPublished: Boolean?): InstructionOpenOption {
            return when (isPublished) {
                true -> InstructionOpenOption.PUBLISHED
                false -> InstructionOpenOption.EDO
                else -> InstructionOpenOption.UNDEFINED
            }
        }

        /**
         * Создает фрагмент, который при необходимости открывает [InstructionCardFragment] или [InstructionDetailFragment].
         * @param docUuid идентификатор инструкции;
         * @param eventUuid идентификатор события, к которому привязана инструкция;
         * @param isPublished true, если надо открыть опубликованную инструкцию, false - ЭДО инструкцию,
         * null - опубликованную инструкцию с проверкой публикации.
         */
        fun newInstance(docUuid: UUID, eventUuid: UUID?, isPublished: Boolean? = null): Fragment {
            return InstructionCardHostFragment().apply {
                arguments = Bundle().apply {
                    val openOption = getOpenOption(isPublished)
                    putSerializable(DOC_UUID_KEY, docUuid)
                    // eventUuid may be null; it is stored as null and read back as null.
                    putSerializable(EVENT_UUID_KEY, eventUuid)
                    putSerializable(OPEN_OPTION_KEY, openOption)
                }
            }
        }
    }

    /**
     * Runs on every onViewCreated, including after re-creation, so the child fragment is requested
     * again each time the view is built.
     */
    private fun openInstructionCard() {
        val arguments = requireArguments()
        val docUuid = arguments.serializable<UUID>(DOC_UUID_KEY)
        if (docUuid != null) {
            val eventUuid = arguments.serializable<UUID>(EVENT_UUID_KEY)
            // The else branch covers a null option, for example when the key is absent.
            when (arguments.serializable<InstructionOpenOption>(OPEN_OPTION_KEY)) {
                InstructionOpenOption.PUBLISHED -> openPublishedInstructionCard(docUuid, eventUuid, false)
                InstructionOpenOption.EDO -> openEdoInstructionCard(docUuid, eventUuid)
                InstructionOpenOption.UNDEFINED -> openPublishedInstructionCard(docUuid, eventUuid, true)
                else -> {} // no actions
            }
        }
    }

    /**
     * checkIsPublished goes into InstructionCardParameters and is true only for the UNDEFINED
     * option.
     */
    private fun openPublishedInstructionCard(docUUid: UUID, eventUuid: UUID?, checkIsPublished: Boolean) {
        replaceChildFragment(InstructionCardFragment.newInstance(InstructionCardParameters(
            uuid = docUUid,
            eventUuid = eventUuid,
            checkIsPublished = checkIsPublished
        )))
    }

    /**
     * Internal, unlike the other openers, so code in the same module can switch this host to the
     * EDO card directly.
     */
    internal fun openEdoInstructionCard(docUuid: UUID, eventUuid: UUID?) {
        replaceChildFragment(InstructionDetailFragment.newInstance(docUuid, eventUuid))
    }

    /**
     * Uses the child fragment manager so the card lives inside this host's view; the tag is the
     * class's simple name, for example InstructionCardFragment.
     */
    private fun replaceChildFragment(fragment: Fragment) {
        replaceFragment(
            fragmentManager = childFragmentManager,
            fragment = fragment,
            containerId = R.id.instruction_card_host_fragment_container,
            tag = fragment::class.java.simpleName
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.instruction_card_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openInstructionCard()
    }
}

/**
 * Получить значение [Serializable] нужного типа из [Bundle] по ключу или null.
 */
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        // Older versions read the value untyped and use a safe cast, so a value of another type
        // gives null instead of throwing.
        getSerializable(key) as? T
    }
