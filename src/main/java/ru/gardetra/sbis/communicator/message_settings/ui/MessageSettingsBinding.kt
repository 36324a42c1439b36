/*
 * Assembles the message settings screen in code. A vertical LinearLayout root holds a top
 * navigation header, with a large title and a back button, above a flat collection list driven by
 * the supplied collection contract. Construction builds both children, then init tags the root
 * with the binding and adds the children in order. Later code can recover the same binding from
 * the root view through that tag instead of rebuilding the screen.
 */
package ru.gardetra.sbis.communicator.message_settings.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.util.HashMap
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.generated.MessageConfigurationAnchor
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter
import ru.gardetra.sbis.communicator.message_settings.R
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.crud4.hierarchy_storage.view.FlatCollectionView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Биндинг экрана настройки сообщений.
 */
internal class MessageSettingsBinding private constructor(
    val root: ViewGroup,
    collectionProvider: CollectionContract<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor>
) {

    /**
     * The header is built with the root's context, so it keeps the host theme. Only the list below
     * gets the list theme.
     */
    val header: SbisTopNavigationView =
        SbisTopNavigationView(root.context).apply {
            id = R.id.communicator_message_settings_screen_header
            content = SbisTopNavigationContent.LargeTitle(
                title = PlatformSbisString.Res(R.string.communicator_message_settings_title)
            )
            showBackButton = true
        }

    /**
     * Wrapping the context in the list theme applies that style to this view and whatever it
     * creates from its context, without touching the header.
     */
    val flatList: FlatCollectionView<MessageConfiguration, MessageConfigurationFilter, ParcelableTuple1<String>, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor> =
        FlatCollectionView(
            context = ContextThemeWrapper(
                root.context,
                R.style.CommunicatorMessageSettingsListTheme
            ),
            contract = collectionProvider
        ).apply {
            id = R.id.communicator_message_settings_screen_list
            // The params must be LinearLayout ones because the parent is the vertical root. With
            // MATCH_PARENT height the list takes the space left under the header.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Turns off the overscroll effect on the inner list only, not on the collection view
            // itself.
            list.overScrollMode = View.OVER_SCROLL_NEVER
            // This runs inside the property initialiser, before init adds the list to the root, so
            // it happens once per binding instance.
            createRootCollection()
        }

    init {
        // The tag is set before the children are added. bind reads this same key, so a root made
        // by inflate maps back to this object.
        root.setTag(R.id.communicator_message_settings_screen_binding, this)
        // The order of addView calls fixes the vertical order: header first, then the list.
        root.addView(header)
        root.addView(flatList)
    }

    /**
     * inflate always creates a new tree. bind only looks up the tag set in init and throws
     * IllegalArgumentException for a view lacking it, such as a child view or a root not built by
     * inflate.
     */
    companion object {

        /**
         * Создаёт новый экземпляр [MessageSettingsBinding].
         *
         * @param inflater           [LayoutInflater]
         * @param collectionProvider поставщик коллекции
         *
         * @return Созданный [MessageSettingsBinding].
         */
        fun inflate(
            inflater: LayoutInflater,
            collectionProvider: CollectionContract<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor>
        ): MessageSettingsBinding = MessageSettingsBinding(
            root = LinearLayout(inflater.context).apply {
                // The vertical orientation is what stacks the header above the list; with the
                // default horizontal orientation they would sit side by side.
                id = R.id.communicator_message_settings_screen_root
                orientation = LinearLayout.VERTICAL
            },
            collectionProvider = collectionProvider
        )

        /**
         * Получает из вью существующий экземпляр [MessageSettingsBinding].
         *
         * @param root вью источник
         *
         * @return найденный [MessageSettingsBinding].
         *
         * @throws IllegalArgumentException если [MessageSettingsBinding] не был найден
         */
        fun bind(root: View): MessageSettingsBinding =
            root.getTag(R.id.communicator_message_settings_screen_binding) as? MessageSettingsBinding
                ?: throw IllegalArgumentException(
                    "MessageSettingsBinding was not found for this root view $root"
                )
    }
}
