/*
 * Supplies the container dialog with its fragment and header, and links the container's accept and
 * cancel events to that fragment. The container calls getFragment for a new fragment or
 * onRestoreFragment for a recreated one. Both store the fragment and run initContent, so fragment
 * and containerViewModel are set before onAccept or the cancel collector uses them. Accepting from
 * the header emits the chosen value through the fragment and then closes the container, while a
 * cancel from the container reaches the fragment's onCancel.
 */
package ru.gardetra.sbis.calendar.events.notifications.selector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.calendar.events.notifications.R
import ru.gardetra.sbis.design.container.ContainerViewModelImpl
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.LeftCustomContent

/**
 * Класс для содержимого фрагмента, содержащий диалог контейнер.
 */
class NotificationSelectionDialogContent : FragmentContent {

    private lateinit var containerViewModel: ContainerViewModelImpl

    lateinit var fragment: NotificationSelectionDialogContainer

    private fun initContent(containerFragment: SbisContainerImpl) {
        this.containerViewModel = containerFragment.viewModel

        // Collection runs only while the container's view is at least started and ends with that
        // view's lifecycle, so a recreated view gets a new collector from initContent.
        containerFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            containerViewModel.onCancelContainer.collect {
                fragment.onCancel()
            }
        }
    }

    internal fun onAccept() {
        fragment.onAccept()
        containerViewModel.closeContainer()
    }

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        fragment = NotificationSelectionDialogContainer()
        initContent(containerFragment)
        return fragment
    }

    override fun getHeaderView(context: Context, container: SbisContainer): View {

        val headerContent = LeftCustomContent.Content {
            LayoutInflater.from(context).inflate(R.layout.calendar_notifications_header, null)
        }

        return createHeader(context,
            accept = HeaderAcceptSettings.IconAccept,
            leftCustomContent = headerContent,
            onAcceptClicked = this::onAccept
        )
    }

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        this.fragment = fragment as NotificationSelectionDialogContainer

        initContent(containerFragment)
    }

    /**
     * Returns a dimension resource id, not a width in pixels.
     */
    override fun customWidth(): Int {
        return ru.gardetra.sbis.design.design_dialogs.R.dimen.design_dialogs_tablet_container_dialog_default_min_width
    }
}
