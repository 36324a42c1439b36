package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.list_utils.SbisListView

/**
 * Список контактов.
 */
class ContactsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : SbisListView(context, attrs, defStyleAttr)
