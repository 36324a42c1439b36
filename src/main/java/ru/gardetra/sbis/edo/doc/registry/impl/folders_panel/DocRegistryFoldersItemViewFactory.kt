/*
 * Builds the document registry's folders panel for a list and wires it to a shared
 * FoldersViewModel and to the parent fragment's header. The panel's visibility is the AND of three
 * flags kept as locals in createView: the external visibility flow, the current-folder placement,
 * and the empty-by-default-filter flow. Each source writes its own flag and then calls
 * updateVisibility with all three, so the panel always reflects the latest value of every source.
 * Depending on settings, a compact/expand button goes into the header and the current folder name
 * can replace the header title. The header's state from construction time is restored when the
 * folder is cleared.
 */
package ru.gardetra.sbis.edo.doc.registry.impl.folders_panel

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.folders.support.extensions.attach
import ru.gardetra.sbis.design.folders.support.listeners.FolderActionListener
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.common.coroutine.viewCoroutineScope
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.logDocRegistry
import ru.gardetra.sbis.edo.doc.registry.databinding.EdodocregistryFoldersItemBinding
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition
import ru.gardetra.sbis.edo.doc.registry.shared.settings.DocRegistryComponentViewFoldersSettings
import ru.gardetra.sbis.edo.doc.registry.shared.utils.createIsEmptyByDefFilterCollectionStateFlow
import ru.gardetra.sbis.list.view.binding.ViewFactory
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [ViewFactory] для создания вью панели категорий (папок) документов.
 *
 * @property fragment родительский фрагмент.
 * @property topNavView вью шапки родительского фрагмента.
 * @property settings настройки отображения и работы категорий.
 * @property registryComponent компонент ЛД.
 * @property foldersViewModel вью-модель категорий.
 * @property folderActionListener обработчик событий взаимодействия с элементами панели папок.
 *
 * @constructor создаёт фабрику вью отображения панели категорий документов.
 */
internal class DocRegistryFoldersItemViewFactory(
    private val fragment: Fragment,
    private val topNavView: SbisTopNavigationView,
    private val settings: DocRegistryComponentViewFoldersSettings,
    private val registryComponent: DocRegistryComponent<*, *, *, *>,
    private val foldersViewModel: FoldersViewModel,
    private val folderActionListener: FolderActionListener
) : ViewFactory {

    // Текущая папка может отображаться в шапке, поэтому для возврата к исходному
    // состоянию шапки следует запоминать его
    private var topNavigationInitContent = topNavView.content
    /**
     * Both header values are read once, when the factory is built, and are written back in the
     * empty-folder branch of the current folder observer.
     */
    private var topNavigationInitShowBackButton = topNavView.showBackButton

    /**
     * A null LiveData value, before the view model has published a compact state, counts as
     * compact.
     */
    private fun DocRegistryFoldersItemViewFactory.isCompactFoldersPanel(): Boolean = foldersViewModel.isCompact.value ?: true

    /**
     * Picks the arrow icon from the compact state (compact gives arrowTimeDown) and tints it with
     * the theme's iconColor attribute resolved from the parent's context.
     */
    private fun updateButtonModel(view: SbisButton, parent: ViewGroup) {
        val icon = if (isCompactFoldersPanel()) SabyIcon.Icon.arrowTimeDown else SabyIcon.Icon.arrowTimeUp

        val textIcon = SbisButtonTextIcon(
            icon,
            SbisButtonIconSize.X2L,
            SbisButtonIconStyle(
                ColorStateList.valueOf(
                    ThemeUtil.getThemeColorInt(
                        parent.context,
                        RDesign.attr.iconColor
                    )
                )
            )
        )

        // copy keeps the other fields of the existing model and replaces only the icon, background
        // and click handler; the handler flips foldersCompact and then calls this method again, so
        // the icon is chosen again from isCompactFoldersPanel.
        view.model = view.model.copy(
            icon = textIcon,
            background = SbisButtonBackground.Transparent,
            onClick = {
                foldersViewModel.foldersCompact = !isCompactFoldersPanel()
                updateButtonModel(view, parent)
            }
        )
    }

    /**
     * Collapses the panel by setting its height rather than its visibility; for example, with the
     * folder shown in the header the first flag is false and the height becomes 0, whatever the
     * other two flags are.
     */
    private fun updateVisibility(
        isVisibleByCurrentFolderPosition: Boolean,
        isEmptyByDefFilterCollection: Boolean,
        isVisibleByExternalControl: Boolean,
        binding: EdodocregistryFoldersItemBinding
    ) {
        logDocRegistry { "updateVisibility isVisibleByCurrentFolderPosition - $isVisibleByCurrentFolderPosition, isEmptyByDefFilterCollection - $isEmptyByDefFilterCollection" }
        val isVisible = isVisibleByCurrentFolderPosition && !isEmptyByDefFilterCollection && isVisibleByExternalControl
        with(binding.root) {
            // The binding is inflated with the parent but not attached, so the root already
            // carries layout params from the parent; assigning them back requests a new layout.
            layoutParams = layoutParams.apply { height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0  }
        }
    }

    override fun createView(parentView: ViewGroup): View {
        val binding = EdodocregistryFoldersItemBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )

        // These locals are captured by the collectors and the observer below, and each of them
        // updates only its own flag; until a source reports, its flag keeps this default, which
        // allows showing the panel.
        var isVisibleByCurrentFolderPosition = true
        var isEmptyByDefFilterCollection = false
        var isVisibleByExternalControl = true

        // Если вьюха не должна быть всегда видимой, значит она зависит от внешнего условия - собираем его
        binding.edodocregistryFoldersView.setBorderHidden(settings.isBorderHidden)
        // Only a non-null visibilityFlow is collected; without it the external flag stays true for
        // the life of the view.
        settings.visibilityFlow?.let {
            fragment.viewCoroutineScope.launch {
                it.collect {
                    isVisibleByExternalControl = it
                    updateVisibility(
                        isVisibleByCurrentFolderPosition,
                        isEmptyByDefFilterCollection,
                        isVisibleByExternalControl,
                        binding
                    )
                }
            }
        }

        // Chooses where the compact/expand control lives: the panel's own left folder icon, or a
        // button added to the header.
        when (settings.modeSwitcherPosition) {
            DocRegistryFoldersModeSwitcherPosition.InFoldersPanel -> {
                binding.edodocregistryFoldersView.isShownLeftFolderIcon = true
            }
            DocRegistryFoldersModeSwitcherPosition.InTopNavigation -> {
                binding.edodocregistryFoldersView.isShownLeftFolderIcon = false

                // The list builds a new factory for each render, so the button is kept on the
                // header itself and reused whenever the view is created again.
                val buttonAction =
                    topNavView.getTag(R.id.edodocregistry_folders_view) as? SbisTopNavigationActionItem.Button
                        ?: SbisTopNavigationActionItem.Button(SbisButton(parentView.context))
                            .also { topNavView.setTag(R.id.edodocregistry_folders_view, it) }
                // Repeated renders find the same action in the tag, so the same header button gets
                // a fresh model.
                val navButton = buttonAction.button as SbisButton
                // The identity check keeps the header from gaining a second copy of the button
                // when createView runs again.
                if (topNavView.rightActions.indexOfFirst { it === buttonAction } == -1) {
                    topNavView.rightActions = topNavView.rightActions.plus(buttonAction)
                }
                // Refreshes the header button's model on every render, so its icon follows the
                // current compact state.
                updateButtonModel(navButton, parentView)
            }
        }

        // Decides whether the current folder appears in the panel, in the header, or nowhere in
        // the library views.
        when (settings.currentFolderPosition) {
            DocRegistryCurrentFolderPosition.InTopNavigation -> {
                binding.edodocregistryFoldersView.shownCurrentFolder = false
                // если размещение в шапке - реагируем на текущую папку отдельно
                foldersViewModel.currentFolderName.observe(fragment.viewLifecycleOwner) { folderName ->
                    if (!folderName.isNullOrEmpty()) {
                        // A non-empty folder name takes over the header as a large title and shows
                        // the back button, which then acts as "leave folder".
                        topNavView.content = SbisTopNavigationContent.LargeTitle(PlatformSbisString.Value(folderName))
                        topNavView.showBackButton = true

                        // The listener acts on press-down and returns true for it, so the back
                        // button's own handling never sees that press; the view model and then the
                        // folder action listener are notified.
                        topNavView.backBtn?.setOnTouchListener { _, event ->
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    foldersViewModel.onCurrentFolderClicked()
                                    folderActionListener.closed()
                                    true
                                }

                                else -> false
                            }
                        }
                        // While the folder is shown in the header, the panel is collapsed.
                        isVisibleByCurrentFolderPosition = false
                        updateVisibility(
                            isVisibleByCurrentFolderPosition,
                            isEmptyByDefFilterCollection,
                            isVisibleByExternalControl,
                            binding
                        )
                    } else {
                        // A null or empty name restores the header captured at construction,
                        // removes the back button listener and lets the panel show again.
                        topNavView.content = topNavigationInitContent
                        topNavView.showBackButton = topNavigationInitShowBackButton
                        topNavView.backBtn?.setOnTouchListener(null)
                        isVisibleByCurrentFolderPosition = true
                        updateVisibility(
                            isVisibleByCurrentFolderPosition,
                            isEmptyByDefFilterCollection,
                            isVisibleByExternalControl,
                            binding
                        )
                    }
                }
            }
            DocRegistryCurrentFolderPosition.Custom -> {
                // библиотечные вьюхи папок не должны отображать текущую папку
                binding.edodocregistryFoldersView.shownCurrentFolder = false
            }
            DocRegistryCurrentFolderPosition.InFoldersPanel -> {
                // Размещение текущей папки в панели папок
                binding.edodocregistryFoldersView.shownCurrentFolder = true
                // Отключаем дополнительный стиль текущей папки
                binding.edodocregistryFoldersView.currentFolderAdditionalStyle = false
            }
        }

        // Если панель скрывается при пустой коллекции по фильтру по умолчанию, то собираем изменения
        if (settings.hideOnEmptyByDefFilterCollection) {
            // The flow comes from the registry component; a true value collapses the panel, and
            // without this setting the empty flag stays false.
            fragment.viewCoroutineScope.launch {
                registryComponent
                    .createIsEmptyByDefFilterCollectionStateFlow()
                    .collect {
                        isEmptyByDefFilterCollection = it
                        updateVisibility(
                            isVisibleByCurrentFolderPosition,
                            isEmptyByDefFilterCollection,
                            isVisibleByExternalControl,
                            binding
                        )
                    }
            }
        }

        // The view model is bound to the panel after all of its display flags have been set above.
        foldersViewModel.attach(
            fragment,
            binding.edodocregistryFoldersView,
            folderActionListener
        )

        // The root is returned unattached; the caller adds it to the list.
        return binding.root
    }

    /**
     * The panel's layout resource id serves as this factory's type value.
     */
    override val type: Int = R.layout.edodocregistry_folders_item
}
