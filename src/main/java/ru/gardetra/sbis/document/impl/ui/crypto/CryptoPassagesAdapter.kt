/*
 * Adapter that binds each CryptoPassageItemViewModel to the passage item layout through the
 * viewModel variable.
 */
package ru.gardetra.sbis.document.impl.ui.crypto

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter

internal class CryptoPassagesAdapter : ViewModelAdapter() {

    init {
        // No two items are ever treated as the same entry.
        cell<CryptoPassageItemViewModel>(
            ru.gardetra.sbis.document.impl.R.layout.document_impl_crypto_passage_item,
            BR.viewModel,
            areItemsTheSame = { _, _ -> false }
        )
    }
}
