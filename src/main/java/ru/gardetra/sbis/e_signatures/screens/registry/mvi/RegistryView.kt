/*
 * Renders each RegistryModel onto the registry fragment's views and turns toolbar, FAB,
 * pull-to-refresh and back clicks into RegistryEvent dispatches. render updates the toolbar and
 * FAB on every call, but touches the refresher, list, stub and quick menu only while the sync
 * state is not Running. The FAB is either this view's own button, created once and added to the
 * root, or the activity's bottom-bar main FAB; activeFab holds whichever configureFab picked last.
 * The quick menu is placed in a lazily created container that positionQuickMenu moves above
 * activeFab, and renderedQuickMenu lets unchanged menus skip a rebuild.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getNavigationButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.design_menu.QuickActionMenu
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryFragmentBinding
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.options.RegistryOption
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** @SelfDocumented */
@Suppress("TooManyFunctions")
internal class RegistryView(private val binding: EsignsRegistryFragmentBinding) : BaseMviView<RegistryModel, RegistryEvent>() {
    /**
     * Created on the first render with hasOwnFab and never cleared, so later renders reuse the
     * same button and container.
     */
    private var ownFab: SbisRoundButton? = null
    /**
     * Reassigned by every configureFab call; render runs configureFab before configureMenu, so
     * positionQuickMenu sees the FAB chosen for the current model.
     */
    private var activeFab: SbisRoundButton? = null

    /**
     * Compared by reference, not equality, to decide whether the menu view must be rebuilt.
     */
    private var renderedQuickMenu: QuickActionMenu? = null
    private val menuTag = "REGISTRY_MENU_TAG"

    /**
     * Icon swapped onto the FAB when its forward rotation finishes; its tint is resolved once,
     * from the root context, when the view is constructed.
     */
    internal val fabTargetIcon = SbisButtonTextIcon(
        SabyIcon.Icon.roundPlus,
        style = SbisButtonIconStyle(
            colors = ColorStateList.valueOf(IconColor.CONTRAST.getValue(binding.root.context))
        )
    )

    override fun render(model: RegistryModel) {
        super.render(model)

        with(binding) {
            configureToolbar(this, model)
            configureFab(this, model)

            // While syncing, these parts keep their previous state; the toolbar and FAB are still
            // updated so the sync indicator and FAB stay current.
            if (model.syncState != SbisTopNavigationSyncState.Running) {
                configureRefresher(this, model)
                configureList(this, model)
                configureStub(this, model)
                configureMenu(this, model)
            }
        }
    }

    private fun configureToolbar(binding: EsignsRegistryFragmentBinding, model: RegistryModel) {
        // True only when the title content type was replaced, so the back button is rebuilt only
        // on those renders.
        val backNavigationUpdated = configureToolbarTitle(binding, model)

        if (backNavigationUpdated) {
            configureToolbarBackButton(binding, model)
        }

        configureToolbarSyncState(binding, model)
    }

    private fun configureToolbarTitle(
        binding: EsignsRegistryFragmentBinding,
        model: RegistryModel
    ): Boolean {
        val topNavigation = binding.esignsRegistryToolbar

        // check if title is already synced
        if (model.hasLargeTitle && topNavigation.content is SbisTopNavigationContent.LargeTitle) return false
        // Only the content class is compared, not the title text, so a matching class always skips
        // the update.
        if (!model.hasLargeTitle && topNavigation.content is SbisTopNavigationContent.SmallTitle) return false

        // sync
        val title = getRes(R.string.esigns_certificates_register_certificate_info_title)
        topNavigation.content = if (model.hasLargeTitle) {
            SbisTopNavigationContent.LargeTitle(title)
        } else {
            SbisTopNavigationContent.SmallTitle(title)
        }
        return true
    }

    private fun configureToolbarBackButton(
        binding: EsignsRegistryFragmentBinding,
        model: RegistryModel
    ) = with(binding.esignsRegistryToolbar) {
        // When back navigation is off, the listener is cleared with null so a stale click cannot
        // dispatch NavigateBack.
        showBackButton = model.hasBackNavigation
        setBackClickListener(
            if (model.hasBackNavigation) {
                View.OnClickListener { dispatch(RegistryEvent.UiEvent.OptionClicked(RegistryOption.NavigateBack)) }
            } else {
                null
            }
        )
    }

    private fun configureToolbarSyncState(binding: EsignsRegistryFragmentBinding, model: RegistryModel) {
        binding.esignsRegistryToolbar.syncState = model.syncState
    }

    private fun configureFab(binding: EsignsRegistryFragmentBinding, model: RegistryModel) {
        if (model.hasOwnFab) {
            val fabContainer: ViewGroup
            // First own-FAB render only: the panel is constrained to the root's bottom-end corner
            // and holds the new button.
            if (ownFab == null) {
                fabContainer = createFabContainer(binding)
                ownFab = createFab(binding.root.context, R.id.esigns_fab)
                fabContainer.addView(ownFab)
                binding.root.addView(fabContainer)
            }
            activeFab = ownFab
        } else {
            // Null when the activity is not a BottomBarProviderExt or its mainFab is not an
            // SbisRoundButton; that case reaches safeIse below.
            activeFab = getExternalFab()
        }

        val fab = activeFab
        if (fab != null) {
            if (model.isSynced) {
                if (!model.hasOwnFab) {
                    val barProvider = getBarProvider()
                    // The bottom bar's extra FAB container is shown only for the external FAB and
                    // only once synced.
                    barProvider?.extraFabContainer?.run { this.setVisibleOrGone(true) }
                }

                with(fab) {
                    isEnabled = model.isFabEnabled

                    if (visibility != View.VISIBLE) {
                        this.setVisibleOrGone(true)
                    }
                    // Resets the rotation to 0 on each synced render, undoing a previous
                    // rotateForward.
                    setRotationParams(StyleColor.UNACCENTED.getColor(context), 0f)
                    // A listener is attached only when none is present; the unsynced branch clears
                    // it, so the next synced render attaches it again.
                    if (!fab.hasOnClickListeners()) {
                        preventDoubleClickListener {
                            dispatch(RegistryEvent.UiEvent.AddClicked)

                            // The rotation and icon swap run only for an enabled FAB, while the
                            // AddClicked event is dispatched either way.
                            if (fab.isEnabled) {
                                rotateForward({ icon = fabTargetIcon })
                            }
                        }
                    }
                }
            } else {
                fab.setOnClickListener(null)
            }
        } else {
            binding.safeIse("No active FAB.")
        }

    }

    private fun configureRefresher(binding: EsignsRegistryFragmentBinding, model: RegistryModel) {
        configureRefresherListener(binding)
        configureRefresherIndicator(binding, model)
    }

    private fun configureRefresherListener(binding: EsignsRegistryFragmentBinding) {
        // Replaces the refresh listener on every non-syncing render; each pull dispatches one
        // Refreshed event.
        binding.esignsRegistryRefresher.setOnRefreshListener {
            dispatch(RegistryEvent.UiEvent.Refreshed)
        }
    }

    private fun configureRefresherIndicator(binding: EsignsRegistryFragmentBinding, model: RegistryModel) {
        binding.esignsRegistryRefresher.isRefreshing = model.isRefreshIndicatorVisible
    }

    private fun configureList(binding: EsignsRegistryFragmentBinding, model: RegistryModel) {
        binding.esignsRegistryList.run {
            // A fresh SectionsHolder is built from model.sections on each render, so the whole
            // list data is replaced every time.
            val sectionsHolder = SectionsHolder(model.sections, forceBackgroundColor = ForceBackgroundColor.DARK)
            val sections = Sections(sectionsHolder)
            setListData(sections)

            this.setVisibleOrGone(model.isListVisible)
        }
    }

    private fun configureStub(binding: EsignsRegistryFragmentBinding, model: RegistryModel) {
        with(binding.esignsRegistryStub) {
            this.setVisibleOrGone(model.isStubVisible)
            // A null stubContent leaves the stub showing whatever content it had before.
            model.stubContent?.let { content = it }
        }
    }

    private fun configureMenu(binding: EsignsRegistryFragmentBinding, model: RegistryModel) = with(binding) {
        val menu = model.quickMenu

        if (menu == null) {
            // Clearing the reference ensures a later non-null menu is always rebuilt, even if it
            // is the same instance as before.
            renderedQuickMenu = null
            removeQuickMenu(binding)
        } else {
            val rootView = binding.root
            val menuContainer = binding.root.findViewById<FrameLayout>(R.id.esigns_menu_container)

            // A new but equal menu instance still fails this reference check and is rebuilt.
            if ((menuContainer == null) || (renderedQuickMenu !== menu)) {
                // menu not present or has been changed
                val container = menuContainer ?: createQuickMenuContainer(binding).also { rootView.addView(it) }

                container.removeAllViews()
                container.addView(menu.createView(container.context, container).also { it.tag = menuTag })
                renderedQuickMenu = menu

                // Positioning waits for the pre-draw pass so measuredWidth and measuredHeight are
                // known; the container, created INVISIBLE, becomes visible only if positioning
                // succeeded and the stub is visible.
                OneShotPreDrawListener.add(container) {
                    val result = positionQuickMenu(binding, container)
                    if (result) {
                        container.setVisibleOrGone(model.isStubVisible)
                    }
                }
            } else {
                // Menu has not been changed
                menuContainer.setVisibleOrGone(model.isStubVisible)
            }
        }
    }

    private fun createFab(context: Context, @IdRes fabId: Int): SbisRoundButton =
        SbisRoundButton(context).apply {
            id = fabId
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            icon = SbisButtonTextIcon(SabyIcon.Icon.roundPlus)
            size = SbisRoundButtonSize.L
            style = getNavigationButtonStyle()
            visibility = View.VISIBLE
        }

    private fun createFabContainer(binding: EsignsRegistryFragmentBinding): SbisFloatingButtonPanel =
        SbisFloatingButtonPanel(binding.root.context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.bottomToBottom = ConstraintSet.PARENT_ID
                it.endToEnd = ConstraintSet.PARENT_ID
            }
        }

    private fun createQuickMenuContainer(binding: EsignsRegistryFragmentBinding): FrameLayout =
        FrameLayout(binding.root.context).apply {
            id = R.id.esigns_menu_container
            // INVISIBLE rather than GONE keeps the container measured for positionQuickMenu while
            // it is not yet shown.
            visibility = View.INVISIBLE
        }

    /**
     * Null when the hosting activity does not implement BottomBarProviderExt.
     */
    private fun getBarProvider(): BottomBarProviderExt? = binding.root.getActivity() as? BottomBarProviderExt

    private fun getExternalFab(): SbisRoundButton? = getBarProvider()?.mainFab as? SbisRoundButton

    @Suppress("MagicNumber")
    internal fun positionQuickMenu(binding: EsignsRegistryFragmentBinding, container: ViewGroup): Boolean {
        val fab = activeFab
        if (fab != null) {
            val fabLocation = IntArray(2)
            val rootLocation = IntArray(2)

            fab.getLocationOnScreen(fabLocation)
            binding.root.getLocationOnScreen(rootLocation)

            val fabX = (fabLocation[0] - rootLocation[0])
            val fabY = (fabLocation[1] - rootLocation[1])
            // The FAB's width is the value used here for the horizontal alignment.
            val fabHeight = fab.width
            val offSet = Offset.M.getDimenPx(binding.root.context)

            container.x = fabX.toFloat() + fabHeight - container.measuredWidth
            container.y = fabY.toFloat() - container.measuredHeight - offSet

            return true
        } else {
            // With no active FAB nothing moves and the caller leaves the container invisible.
            return false
        }
    }

    private fun removeQuickMenu(binding: EsignsRegistryFragmentBinding) {
        // Finds the container by its id; does nothing when no menu container is attached.
        binding.root.findViewById<FrameLayout>(R.id.esigns_menu_container)
            ?.let { binding.root.removeView(it) }
    }
}
