package ru.gardetra.sbis.crypto_operation.decl.domain

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item

/**
 * Удалить при удалении фичи mp_crypto_sel.
 */
@Deprecated(message = "Удалить при удалении фичи mp_crypto_sel.")
typealias CryptoOperationItem = Item<out CryptoOperationItemData, out RecyclerView.ViewHolder>
