/*
 * Shows the screen that replaces a notification card after a remote deletion. It inflates with a
 * themed context and sets up a top navigation bar with an empty title and no sync indicator. The
 * bar's back button appears only when the open args ask for it. A stub with an image, message and
 * details text fills the rest of the screen.
 */
package ru.gardetra.sbis.notification_ui.feature.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.util.getOpenArgs
import ru.gardetra.sbis.notification_ui.util.setSmallTitleWithIcon

/**
 * Плейсхолдер удалённого уведомления.
 * [NotificationCardContainerFragment] использует этот плейсхолдер при получении удаления текущего уведомления.
 * Он настраивается с помощью FragmentOpenArgs из аргументов фрагмента.
 */
internal class NotificationDeletedPlaceholderFragment : BaseFragment() {

    /** @SelfDocumented */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned with a themed context, so the layout resolves theme attributes
        // from it.
        val themedInflater = inflater.cloneInContext(SbisThemedContextFactory.createFrom(this))
        return themedInflater.inflate(R.layout.notification_ui_fragment_notification_deleted_placeholder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a layout without this id fail right away.
        val navigation = view.findViewById<SbisTopNavigationView>(R.id.notification_ui_deleted_placeholder_navigation)!!
        // Passing nulls leaves the bar without a title or icon.
        navigation.setSmallTitleWithIcon(null, null, null)
        navigation.syncState = SbisTopNavigationSyncState.NotRunning
        navigation.backBtn?.run {
            // Visibility comes from the open args that the container copied in.
            visibility = if (getOpenArgs().needShowBackButton) View.VISIBLE else View.GONE
            setOnClickListener {
                // The click goes through the dispatcher, so it takes the same back path as the
                // system button.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        navigation.leftIconSize = SbisDimen.Attr(ru.gardetra.sbis.design.R.attr.size_s_image)

        val stub = view.findViewById<StubView>(R.id.notification_ui_deleted_placeholder_stub)!!
        // The stub's background is set from BackgroundColor.DEFAULT, resolved against the current
        // context.
        stub.setStubBackgroundColor(BackgroundColor.DEFAULT.getValue(requireContext()))
        stub.content = ImageStubContent(
            imageType = StubViewCase.NO_SEARCH_RESULTS.imageType,
            messageRes = R.string.notification_card_empty,
            detailsRes = R.string.notification_card_empty_comment
        )
    }
}
