package ru.gardetra.sbis.client_details.ui.card.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import java.util.UUID
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.card.model.v2.AddressViewModel
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

private const val MAX_LINES = 2

/**
 * Кастомная вёрстка для отображения нескольких адресов.
 *
 * @property addressHolders карта вьюшек для отображения адресов, где ключ - их ключ, значение - вьюшка.
 */
class AddressListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holders are keyed by id and position role. An address moving into or out of the first slot
     * gets a new holder of the other type, not its old view.
     */
    private val addressHolders = mutableMapOf<AddressKey, AddressViewHolder>()

    init {
        orientation = VERTICAL
    }

    /**
     * Удалить лишние вьюшки, которых не будет в модели.
     *
     * @param addressKeys ключи адресов, по которым определяется, какую позицию он занимает.
     */
    private fun removeUnusedAddresses(addressKeys: Set<AddressKey>) {
        val iter = addressHolders.iterator()
        while (iter.hasNext()) {
            val (addressKey, viewHolder) = iter.next()
            if (!addressKeys.contains(addressKey)) {
                removeView(viewHolder.view)
                iter.remove()
            }
        }
    }

    /**
     * Отобразить список адресов.
     *
     * @param addresses адреса.
     */
    fun setAddresses(addresses: List<AddressViewModel>?) {
        // Only index 0 is main. A null list maps to empty, so every address view is removed.
        val adapters = addresses.orEmpty().mapIndexed { index, item ->
            AddressKey(
                id = item.id,
                isMain = index == 0,
            ) to item
        }

        // Stale views are dropped first, so they cannot shift the indices used while reordering
        // below.
        removeUnusedAddresses(addressKeys = adapters.mapTo(mutableSetOf(), Pair<AddressKey, *>::first))

        adapters.forEachIndexed { index, (addressKey, item) ->
            val viewHolder = addressHolders.getOrPut(addressKey) {
                if (addressKey.isMain) {
                    MainAddressViewHolder()
                } else {
                    AdditionalAddressViewHolder()
                }
            }
            viewHolder.bind(item)
            // A view is re-added only when it is not already at its index, so an unchanged order
            // causes no relayout. A view still attached here is detached first, because addView
            // rejects a child that already has a parent.
            if (getChildAt(index) != viewHolder.view) {
                if (viewHolder.view.parent == this) {
                    removeView(viewHolder.view)
                }
                addView(viewHolder.view, index)
            }
        }
    }

    /**
     * Обёртка над вьюхой для отображения одного адреса клиента.
     */
    interface AddressViewHolder {
        val view: View
        fun bind(address: AddressViewModel)
    }

    /**
     * Идентификатор адреса в списке.
     *
     * @property id идентификатор во фреймворке.
     * @property isMain является ли адресом по умолчанию.
     */
    data class AddressKey(
        val id: UUID,
        val isMain: Boolean,
    )

    /**
     * Реализация обёртки над вьюхой для отображения адреса клиента,
     * который используется в списке как адрес по умолчанию.
     * Имеет базовый функционал выбора адреса.
     */
    inner class MainAddressViewHolder : AddressViewHolder {

        private var chooserBinder: ((AddressChooserView) -> Unit)? = null

        override val view = AddressChooserView(
            context = context,
            defStyleRes = R.style.ClientDetailsAddressChooserStyle,
        ).apply {
            // A fixed id is enough because after removeUnusedAddresses at most one main key, the
            // one at index 0, remains.
            id = R.id.client_details_address_chooser_view
            maxLinesNumber = MAX_LINES
        }

        override fun bind(address: AddressViewModel) {
            // The listener is detached so that setting addressModel does not report a user edit.
            // The finally block reattaches it even if binding throws.
            view.onValueChange = null
            try {
                view.apply {
                    isReadOnly = address.isReadMode
                    hasGeoTag = !address.isReadMode
                    // The model is rebuilt only when the label changes, so an unchanged address
                    // keeps the chooser's current model.
                    if (addressModel?.label != address.address) {
                        addressModel = AddressModel.default().copy(id = address.id.toString(), label = address.address)
                    }
                    // This is a reference comparison. bindChooser runs once per distinct lambda
                    // instance, so passing a new lambda on every bind re-invokes it each time.
                    if (chooserBinder !== address.bindChooser) {
                        address.bindChooser?.invoke(this)
                        chooserBinder = address.bindChooser
                    }
                }
            } finally {
                view.onValueChange = address.addressTextChangeListener
            }
        }
    }

    /**
     * Обёртка над вьюхой для отображения адреса в списке, который добавлен дополнительным.
     * Не имеет функционала выбора адреса через ТВ, он только отображается.
     */
    inner class AdditionalAddressViewHolder : AddressViewHolder {

        // Кнопка удаления адреса.
        private val deleteIcon = MultilineRightIcon(
            SabyIcon.Icon.close,
            ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.unaccentedIconColor)
        )

        override val view = MultilineInputView(
            context,
            defStyleRes = R.style.ClientDetailsSimpleAddressStyle
        ).apply {
            // A generated id keeps several additional address views distinct within the layout.
            id = View.generateViewId()
            maxLines = MAX_LINES
            // These views only display the address, so the soft keyboard is suppressed.
            isDisableSoftInput = true
            showSoftInputOnFocus = false
        }

        override fun bind(address: AddressViewModel) {
            if (view.value != address.address) {
                view.value = address.address
            }
            view.readOnly = address.isReadMode
            // The delete icon appears only in edit mode. Comparing before assigning avoids a
            // redundant update.
            val rightIconView = if (address.isReadMode) null else deleteIcon
            if (view.rightIconView != rightIconView) {
                view.rightIconView = rightIconView
            }
            if (address.isReadMode) {
                // In read mode the click listener is cleared, so a stale delete callback cannot
                // fire.
                view.onRightIconViewClickListener = null
            } else {
                view.onRightIconViewClickListener = address.deleteIconClickListener
            }
        }
    }
}
