package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.contacts_registry.R
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Максимальное количество контактов на экране по умолчанию.
 */
const val DEFAULT_MAX_CONTACT_ITEMS_ON_SCREEN = 15

/**
 * Ожидаемое количество видимых ячеек со свайп-меню.
 */
const val EXPECTED_VISIBLE_SWIPE_MENU_ITEM_COUNT = 60

/**
 * Порог автоматической прокрутки списка.
 */
private const val AUTO_SCROLL_THRESHOLD = 3

/**
 * Длительность анимации кнопок панели отметки.
 */
private const val CHECK_PANEL_BUTTONS_ANIMATION_DURATION = 200L

/**
 * Тэг диалога подготовки ссылки-приглашения.
 */
private const val INVITE_PROGRESS_TAG = "INVITE_PROGRESS_TAG"

/**
 * Тэг фрагмента.
 */
private const val TAG = "ContactListFragment"

/**
 * Ключ признака доступности нижних кнопок.
 */
private const val BOTTOM_BUTTONS_ENABLED = "ContactListFragment.BOTTOM_BUTTONS_ENABLED"

/**
 * Экран реестра контактов.
 *
 * The list, its presenter and its interactor are not in the tree, so the screen shows the stub of
 * an empty registry.
 */
class ContactListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        StubView(inflater.context).apply {
            content = ImageStubContent(
                StubViewImageType.EMPTY_STUB_IMAGE,
                null,
                null,
                R.string.contacts_registry_import_enabled_no_contacts_stub_message,
                R.string.contacts_registry_import_enabled_no_contacts_stub_details,
                emptyMap()
            )
        }
}
