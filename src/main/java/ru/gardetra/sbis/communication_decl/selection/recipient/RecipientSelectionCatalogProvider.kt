package ru.gardetra.sbis.communication_decl.selection.recipient

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.SelectionHeaderMode
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel

/**
 * Реализация [SbisFilterCatalogProvider] для дополнительного поиска в плашке.
 *
 */
internal class RecipientSelectionCatalogProvider<T : RecipientId>(
    private val selectionProvider: RecipientSelectionProvider,
    private val useCase: RecipientSelectionUseCase,
    private val selectionResultManager: RecipientSelectionResultManager,
    @StyleRes private val themeRes: Int? = null
) : SbisFilterCatalogProvider<Fragment, T> {

    override val catalogDataController: SbisFilterCatalogDataController<Fragment> = SelectionCatalogDataController()
    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, T> = SelectionCatalogFragmentFactory()

    /**
     * Реализация [SbisFilterCatalogFragmentFactory] для получения фрагмента плашки контрагентов.
     */
    internal inner class SelectionCatalogFragmentFactory : SbisFilterCatalogFragmentFactory<Fragment, T> {

        override fun getFragment(catalogModel: SbisFilterCatalogModel<Fragment, T>): Fragment {
            // Each time the fragment is requested, the current catalog values are handed to the
            // result manager as a list of typed ids in their original order, so the screen opens
            // with them already chosen. An empty value preselects an empty list.
            selectionResultManager.preselectIds(catalogModel.value.map { it.value })
            // The header mode is always additional search, with the joint fragment shown inside
            // the filter catalog. A null themeRes is passed on unchanged.
            val config = RecipientSelectionConfig(
                useCase = useCase,
                headerMode = SelectionHeaderMode.ADDITIONAL_SEARCH,
                showJointFragmentInFilterCatalog = true,
                themeRes = themeRes
            )
            return selectionProvider.getRecipientSelectionFragment(config)
        }
    }

    /**
     * Реализация [SbisFilterCatalogDataController] для взаимодействия с фрагментом плашки.
     */
    internal class SelectionCatalogDataController : SbisFilterCatalogDataController<Fragment> {
        override fun interactCatalog(fragment: Fragment, interaction: (SbisFilterCatalogDataManager) -> Unit) {
            // Fragments that do not implement the data manager are skipped without error, and the
            // interaction is never invoked for them.
            if (fragment is SbisFilterCatalogDataManager) {
                interaction.invoke(fragment)
            }
        }
    }
}
