/*
 * Turns disk store state into a header view model and keeps the fragment's header view bound to
 * the store for each view lifecycle. mapViewModel prefers a registry model from the optional
 * delegate and otherwise builds a navigation model with back button, trash label, menu button and
 * folder title content. bindTo first measures the logo size, then on every view ON_CREATE creates
 * the header view, renders the current state, turns view events into list actions or store
 * intents, and pushes later states into the view until the view is destroyed.
 */
package ru.gardetra.sbis.disk.diskmain.ui.header

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderLabel
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponent
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStore
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviIntent
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class DiskHeaderController(
    private val mviViewFactory: DiskHeaderView.Factory,
    private val registryDelegate: DiskHeaderRegistryDelegate? = null,
    private val menuButtonEnabled: Boolean = true,
    private val closeButtonEnabled: Boolean = false,
    private val hasPrevious: Boolean,
) {
    /**
     * Logo edge in pixels for the formatted logo URL; stays 0 until bindTo has run, so
     * mapViewModel must not be relied on before that.
     */
    private var logoSize: Int = 0


    /**
     * A non-null registry model from the delegate replaces the whole navigation model; the
     * delegate's state is not merged with it.
     */
    private fun mapViewModel(state: DiskMviState): DiskHeaderViewModel {
        return registryDelegate?.buildRegistryViewModel(state) ?: run {
            // The back button shows if either flag is set, e.g. hasPrevious false with
            // closeButtonEnabled true still shows it.
            DiskHeaderViewModel.Navigation(
                isBackButtonVisible = hasPrevious || closeButtonEnabled,
                label = when {
                    // My-trash root checks come before common-trash; any other catalog gets no
                    // label.
                    state.catalog.isRootMyTrash -> AttachmentListHeaderLabel(
                        icon = SabyIcon.Icon.client2Null,
                        text = PlatformSbisString.Res(R.string.docview_my_disk)
                    )
                    state.catalog.isRootCommonTrash -> AttachmentListHeaderLabel(
                        icon = SabyIcon.Icon.company,
                        text = PlatformSbisString.Res(R.string.docview_common_corporate_disk)
                    )
                    else -> null
                },
                isMenuButtonVisible = menuButtonEnabled && state.menuButtonAllowed(),
                content = state.catalog.additionalFolderData?.let { data ->
                    val coverImageUrl = data.coverUrl
                    // The logo is requested as a square of logoSize by logoSize pixels; a null
                    // logo URL stays null.
                    val logoUrl = data.logoUrl?.let { PreviewerUrlUtil.formatImageUrl(it, logoSize, logoSize) }
                    // A cover URL gives Covered content, no cover gives Common with the logo, and
                    // missing folder data gives Common with no logo.
                    if (coverImageUrl != null) {
                        DiskHeaderContent.Covered(
                            title = PlatformSbisString.Value(state.catalog.name),
                            logoUrl = logoUrl,
                            coverUrl = coverImageUrl,
                        )
                    } else {
                        DiskHeaderContent.Common(
                            title = PlatformSbisString.Value(state.catalog.name),
                            logoUrl = logoUrl,
                        )
                    }
                } ?: DiskHeaderContent.Common(
                    title = PlatformSbisString.Value(state.catalog.name),
                    logoUrl = null,
                )
            )
        }
    }

    @Suppress("ComplexMethod")
    fun bindTo(
        fragment: Fragment,
        store: DiskMviStore,
        listComponent: DiskAttachmentListComponent,
    ) {
        // Set before any view is bound so every rendered logo URL uses the measured size; the
        // non-null assertion throws if PhotoSize.M has no image size.
        logoSize = PhotoSize.M.photoImageSize!!
            .getDimenPx(fragment.requireContext())

        // Fires for every new view lifecycle owner, so each recreated fragment view gets its own
        // header binding; null owners are skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // Built only on ON_CREATE, when requireView is expected to return the
                            // fragment's view.
                            val view = mviViewFactory.invoke(fragment.requireView())
                            bindImmediate {
                                // Renders the current state synchronously so the header is filled
                                // before the first state emission arrives.
                                view.render(mapViewModel(store.state))
                                view.events
                                    .mapNotNull { event: DiskHeaderViewEvent ->
                                        when (event) {
                                            is DiskHeaderViewEvent.OnBackButtonClicked -> {
                                                // If the list cannot go back a level, the back press
                                                // closes the whole activity.
                                                if (!listComponent.onBackPressed()) {
                                                    fragment.requireActivity().finish()
                                                }
                                                // Returning null makes mapNotNull drop the event, so
                                                // only the menu click reaches the store as an
                                                // intent.
                                                null
                                            }
                                            is DiskHeaderViewEvent.OnMenuButtonClicked -> DiskMviIntent.ShowFolderMenuScreen
                                            is DiskHeaderViewEvent.OnLabelClicked -> {
                                                listComponent.switchTrash()
                                                null
                                            }
                                            is DiskHeaderViewEvent.OnTabClicked -> {
                                                registryDelegate?.onTabClicked(event.tab)
                                                null
                                            }
                                        }
                                    }
                                    .bindTo(store)
                                // Every store state is re-mapped in full, so delegate and flag
                                // changes show on the next emission.
                                store.states
                                    .map { mapViewModel(it) }
                                    .bindTo(view)
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer unregisters itself so a destroyed view lifecycle keeps no
                        // reference to it.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }
}

/**
 * Used only on the navigation path; the menu flag passed to the controller must also be true.
 */
internal fun DiskMviState.menuButtonAllowed(): Boolean {
    // кнопку меню показываем только вне режима поиска
    return !catalog.searching
}
