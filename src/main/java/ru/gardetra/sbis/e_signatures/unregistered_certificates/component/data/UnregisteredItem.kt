package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/**
 * Элемент списка сертификатов, требующих регистрации
 */
@Parcelize
internal class UnregisteredItem(
    private val onUnregisteredItemClicked: () -> Unit
) : BindingItem<UnregisteredItemData>(
    data = UnregisteredData,
    layoutId = R.layout.esigns_certreg_unregistered_item,
    options = Options(
        clickListener = onUnregisteredItemClicked,
    )
), Parcelable
