/*
 * Builds the child fragments that the creation router adds to the host container. The document
 * fragment always gets the same pair of result keys, so any code waiting for its result must use
 * these two constants. The type selection screen is a hierarchy list set up for the given
 * recipient, titled from a string resource, and with closing after a selection turned off. The
 * provider holds no fields, so calls do not depend on each other.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.ui.router

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.creation_host.di.AchievementCreationScope
import ru.gardetra.sbis.achievements.feature.document.AchievementFragment
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs
import ru.gardetra.sbis.achievements.feature.selector.common.data.HeaderModel
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.PivTypeListComponentProvider
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/**
 * Passed as the requestKey of the document fragment's ResultKeys, so a listener for its result has
 * to use this exact value.
 */
const val ACHIEVEMENT_REQUEST_KEY = "ACHIEVEMENT_REQUEST_KEY"
/**
 * Passed as the dataKey in the same ResultKeys, together with the request key above.
 */
const val ACHIEVEMENT_DATA_KEY = "ACHIEVEMENT_DATA_KEY"

/** Провайдер фрагментов для [CreationRouter]. */
@AchievementCreationScope
internal class RouterFragmentProvider @Inject constructor() {

    /** Создать фрагмент редактирования документа. */
    fun createDocumentFragment(
        args: CreationDocumentArgs,
        fragmentOpenArgs: FragmentOpenArgs
    ): AchievementFragment = AchievementFragment.newInstance(
        args,
        fragmentOpenArgs,
        ResultKeys(
            requestKey = ACHIEVEMENT_REQUEST_KEY,
            dataKey = ACHIEVEMENT_DATA_KEY
        )
    )

    /** Создать фрагмент выбора типа документа. */
    fun createSelectionTypesFragment(
        context: Context,
        recipientUUID: UUID,
        fragmentOpenArgs: FragmentOpenArgs
    ): Fragment = HierarchyListFragment.newInstance(
        componentProvider = PivTypeListComponentProvider(
            contentData = SelectorOpenData.PivTypeSelector(
                personUuid = recipientUUID,
                closeAfterSelection = false,
                header = HeaderModel(
                    title = context.getString(R.string.achievement_select_piv_type_title)
                )
            ),
            screenArgs = fragmentOpenArgs
        ),
        null
    )
}
