/*
 * Builds the fragments a repost flow shows for picking recipients. Contact and employee pickers
 * share one helper that asks the plugin's singleton dependency for a recipient selection fragment,
 * set up with a use case and a request key. Group pickers are built separately as a
 * multi-recipient selector from a group dependency factory plus complete and cancel listeners,
 * with no request key.
 */
package ru.gardetra.sbis.news.ui.repost.wizard

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorSelectionMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.repost.selection.group.data.RepostGroupSelectionDependenciesFactory
import ru.gardetra.sbis.news.ui.repost.selection.group.listener.RepostGroupSelectionCancelListener
import ru.gardetra.sbis.news.ui.repost.selection.group.listener.RepostGroupSelectionCompleteListener
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Holds no state, so every call returns a newly built fragment.
 */
internal class RepostRecipientFragmentProvider {

    /**
     * Вспомогательный метод для создания фрагмента выбора получателей
     */
    private fun configureFragment(useCase: RecipientSelectionUseCase, requestKey: String): Fragment {
        // The two paths differ only in use case and request key, and the key is placed in the
        // config unchanged.
        return NewsPlugin.singletonComponent.dependency.getRecipientSelectionFragment(
            config = RecipientSelectionConfig(
                useCase = useCase,
                requestKey = requestKey
            )
        )
    }

    fun provideContactSelectionFragment(originUuid: String, requestKey: String): Fragment {
        // The origin id comes in as a string and is parsed into the contacts use case, while the
        // employee picker needs no origin id.
        return configureFragment(RecipientSelectionUseCase.NewsRepostContacts(UUIDUtils.fromString(originUuid)), requestKey)
    }

    fun provideEmployeeSelectionFragment(requestKey: String): Fragment {
        return configureFragment(RecipientSelectionUseCase.NewsRepostEmployees, requestKey)
    }

    fun provideGroupSelectionFragment(originUuid: String): Fragment {
        // Uses java.util.UUID.fromString, which throws IllegalArgumentException on a malformed
        // string, whereas the contacts path parses through UUIDUtils.
        val dependenciesFactory = RepostGroupSelectionDependenciesFactory(UUID.fromString(originUuid))
        // Listeners are created anew on each call.
        val completeListener = RepostGroupSelectionCompleteListener()
        val cancelListener = RepostGroupSelectionCancelListener()

        // Saves its selection state and tags selection statistics as reposting news to a group.
        return SelectorFragmentFactory.createMultiRecipientSelector(
            factory = dependenciesFactory,
            completeListener = completeListener,
            cancelListener = cancelListener,
            strings = SelectorStrings(
                multiSelectionPanelSelectedCountFemale = R.string.news_repost_group_selection_all_items_are_selected
            ),
            theme = ru.gardetra.sbis.design.selection.R.style.SelectionDefaultThemeRecipientEmbeddedOnTablet,
            selectionMode = SelectorSelectionMode.REPLACE_ALL_IF_FIRST,
            doneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AT_LEAST_ONE,
            needSaveSelectionState = true,
            selectionStatisticUseCase = SelectionStatisticUseCase.REPOST_NEWS_TO_GROUP
        )
    }
}
