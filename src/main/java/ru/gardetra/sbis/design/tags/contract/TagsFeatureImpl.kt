/*
 * Implements the public tags feature by handing each call to the picker utilities:
 * catalog-provider calls go to getTagsPickerCatalogProviderInternal, and picker calls go to
 * TagsPickerFragmentFactory. Each of the three API methods has two overloads, one for a
 * collection-source config and one for a custom-source config, which differ in the dependency
 * provider type they pass on. Both catalog overloads take the result manager from the TagsPlugin
 * singleton component, which builds the component on first use. The show methods build a window
 * container and place it with showWithAnchor, which picks anchor-relative or screen locators
 * depending on whether an anchor view was given.
 */
package ru.gardetra.sbis.design.tags.contract

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.tags.TagsPlugin
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.utils.TagsPickerFragmentFactory
import ru.gardetra.sbis.design.tags.picker.utils.getTagsPickerCatalogProviderInternal
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Имплементация фичи работы с избранным
 */
internal class TagsFeatureImpl : TagsFeature {
    /**
     * Collection overload: the provider goes in as collectionFactory and customSourceFactory is
     * null, the mirror image of the custom-source overload, so each call sets exactly one factory.
     */
    override fun getFilterCatalogProvider(
        title: SbisFilterStringProvider,
        key: String,
        selectedTags: List<SbisFilterSelectorItem<TagData>>,
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, TagData>>?,
        config: TagsPickerConfig.CollectionSource,
        showFullScreen: Boolean,
        dependenciesProvider: TagsPickerCollectionDependenciesFactory.Provider
    ): SbisFilterCatalogModel<Fragment, TagData> {
        // Default values for selectedTags, selectedDisplayValue, showFullScreen and
        // dependenciesProvider live on the interfaces, because Kotlin overrides inherit defaults
        // and cannot redeclare them.
        return getTagsPickerCatalogProviderInternal(
            title = title,
            key = key,
            config = config,
            showFullScreen = showFullScreen,
            collectionFactory = dependenciesProvider,
            customSourceFactory = null,
            resultManager = TagsPlugin.singletonComponent.tagsPickerResultManager,
            selectedTags = selectedTags,
            selectedDisplayValue = selectedDisplayValue
        )
    }

    /**
     * The display mode is fixed to TagsDisplayMode.Full, so callers of this API cannot ask for any
     * other mode.
     */
    override fun getTagsPicker(
        config: TagsPickerConfig.CustomSource,
        dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
    ): Fragment {
        return TagsPickerFragmentFactory.createTagsPickerFragment(
            config = config,
            mode = TagsDisplayMode.Full,
            dependenciesProvider = dependenciesProvider
        )
    }

    override fun showTagsPicker(
        fragmentManager: FragmentManager,
        anchor: View?,
        config: TagsPickerConfig.CustomSource,
        dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
    ) {
        // The window is an SbisContainer, which showWithAnchor positions and then shows through
        // the given fragmentManager.
        val window = TagsPickerFragmentFactory.createTagsPickerWindow(
            config = config,
            dependenciesProvider = dependenciesProvider
        )
        showWithAnchor(window, anchor, fragmentManager)
    }


    /**
     * Same steps as the custom-source getTagsPicker; the compiler picks the overload from the
     * static config subtype, CollectionSource here.
     */
    override fun getTagsPicker(
        config: TagsPickerConfig.CollectionSource,
        dependenciesProvider: TagsPickerCollectionDependenciesFactory.Provider
    ): Fragment {
        return TagsPickerFragmentFactory.createTagsPickerFragment(
            config = config,
            mode = TagsDisplayMode.Full,
            dependenciesProvider = dependenciesProvider
        )
    }

    /**
     * Same steps as the custom-source showTagsPicker, differing only in the config and provider
     * types.
     */
    override fun showTagsPicker(
        fragmentManager: FragmentManager,
        anchor: View?,
        config: TagsPickerConfig.CollectionSource,
        dependenciesProvider: TagsPickerCollectionDependenciesFactory.Provider
    ) {
        val window = TagsPickerFragmentFactory.createTagsPickerWindow(
            config = config,
            dependenciesProvider = dependenciesProvider
        )
        showWithAnchor(window, anchor, fragmentManager)
    }

    override fun getFilterCatalogProvider(
        title: SbisFilterStringProvider,
        key: String,
        selectedTags: List<SbisFilterSelectorItem<TagData>>,
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, TagData>>?,
        config: TagsPickerConfig.CustomSource,
        showFullScreen: Boolean,
        dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
    ): SbisFilterCatalogModel<Fragment, TagData> {
        // The custom-source config goes through the same config parameter as on the
        // collection path. Only the custom provider is set here, and the result manager is the
        // plugin-wide one, so filter results reach the same subscribers.
        return getTagsPickerCatalogProviderInternal(
            title = title,
            key = key,
            config = config,
            showFullScreen = showFullScreen,
            collectionFactory = null,
            customSourceFactory = dependenciesProvider,
            resultManager = TagsPlugin.singletonComponent.tagsPickerResultManager,
            selectedTags = selectedTags,
            selectedDisplayValue = selectedDisplayValue
        )
    }

    /**
     * Отобразить контейнер в зависимости от наличия якоря.
     *
     * @param container         контейнер
     * @param anchor            якорная вью
     * @param fragmentManager   FragmentManager
     */
    private fun showWithAnchor(
        container: SbisContainer,
        anchor: View?,
        fragmentManager: FragmentManager
    ) {
        // Example: with an anchor this gives RIGHT and BOTTOM with anchor locators; with a null
        // anchor it gives CENTER and CENTER with screen locators, so the window is still shown
        // when no anchor is passed.
        val horizontalAlignment = if (anchor != null) HorizontalAlignment.RIGHT else HorizontalAlignment.CENTER
        val verticalAlignment = if (anchor != null) VerticalAlignment.BOTTOM else VerticalAlignment.CENTER
        // innerPosition is true on this axis but false on the vertical one. anchorView is set
        // through apply after construction, before the locator is handed to show.
        val horizontalLocator: HorizontalLocator = if (anchor != null) {
            AnchorHorizontalLocator(
                alignment = horizontalAlignment,
                innerPosition = true
            ).apply { this.anchorView = anchor }
        } else {
            ScreenHorizontalLocator(alignment = horizontalAlignment)
        }
        val verticalLocator: VerticalLocator =
            if (anchor != null) {
                AnchorVerticalLocator(
                    alignment = verticalAlignment,
                    innerPosition = false
                ).apply {
                    this.anchorView = anchor
                }
            } else {
                ScreenVerticalLocator(alignment = verticalAlignment)
            }
        // Both locators come from the same null check on anchor, so an anchor locator on one axis
        // is never paired with a screen locator on the other.
        container.show(fragmentManager = fragmentManager, horizontalLocator = horizontalLocator, verticalLocator = verticalLocator)
    }
}
