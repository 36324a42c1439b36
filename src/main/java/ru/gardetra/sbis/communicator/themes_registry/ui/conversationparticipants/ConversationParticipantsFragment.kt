/*
 * Loads one page of participants of the conversation named in the arguments and shows them in a
 * list. It also decides whether the add-participants button is visible. The load runs in the view
 * lifecycle scope: the controller call and mapping run on IO, and the result fills the adapter
 * back on the scope's dispatcher. An SbisException is logged and leaves the list empty.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.adapter.ThemeParticipantsAdapter
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.mapper.ThemeParticipantListItemListMapper
import timber.log.Timber

/** Сколько участников загружается за раз. */
private const val PARTICIPANTS_PAGE_SIZE = 50

/**
 * Экран списка участников переписки: участники (и их папки) переписки из аргумента
 * [ConversationParticipantsActivity.DIALOG_UUID], загруженные контроллером участников.
 * Кнопка добавления участников видна, если добавлять разрешено и экран не только для чтения.
 */
class ConversationParticipantsFragment : Fragment() {

    /**
     * Created once per fragment and reattached to each new list view.
     */
    private val adapter = ThemeParticipantsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.themes_registry_fragment_conversation_participants_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the layout lacks this id.
        val list = view.findViewById<ParticipantsListView>(R.id.themes_registry_dialog_participants_list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val args = requireArguments()
        // The cast throws if the UUID is missing, so arguments must come from the activity's
        // intent extras.
        val conversationUuid = args.getSerializable(ConversationParticipantsActivity.DIALOG_UUID) as UUID
        view.findViewById<View>(R.id.themes_registry_dialog_participants_add)!!.apply {
            // Both flags default to false when absent, which hides the button. For example,
            // can-add true with read-only true is hidden; can-add true with read-only false is
            // shown.
            isVisible = args.getBoolean(ConversationParticipantsActivity.CAN_ADD_PARTICIPANTS) &&
                !args.getBoolean(ConversationParticipantsActivity.IS_READ_ONLY)
            setOnClickListener {
                startActivity(ThemesRegistryFacade.createAddChatParticipantsIntent(requireContext(), conversationUuid))
            }
        }
        val component = ThemesRegistryPlugin.communicatorCommonComponentProvider.get()
        // The view lifecycle scope cancels the load when the view is destroyed, so a stale result
        // never reaches the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            val participants = withContext(Dispatchers.IO) {
                try {
                    // No anchor (from is null), older direction, a page of PARTICIPANTS_PAGE_SIZE
                    // (50). Administrators are included and the current user is placed first.
                    val filter = ThemeParticipantsFilter(
                        theme = conversationUuid,
                        from = null,
                        direction = QueryDirection.TO_OLDER,
                        count = PARTICIPANTS_PAGE_SIZE,
                        includeAdministrators = true,
                        currentUserAlwaysFirst = true
                    )
                    // A blocking controller call, kept on the IO dispatcher.
                    val result = component.themeParticipantsController.get().list(filter)
                    ThemeParticipantListItemListMapper(component.context).apply(result).dataList
                } catch (e: SbisException) {
                    Timber.w(e)
                    null
                }
            } ?: return@launch
            adapter.setItems(participants)
        }
    }

    /**
     * newInstance passes the bundle through unchanged. A null bundle makes requireArguments throw
     * in onViewCreated.
     */
    companion object {

        /** Экран участников с аргументами [args] интента [ConversationParticipantsActivity]. */
        fun newInstance(args: Bundle?): ConversationParticipantsFragment =
            ConversationParticipantsFragment().apply { arguments = args }
    }
}
