package ru.gardetra.sbis.crypto_operation.features.selected.ui.item

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Инструмент для сопоставления данных для отображения с интерфейсами списка.
 */
internal class SelectedMapper {

    /**
     * Получить [BindingItem] сертификата.
     *
     * @param item Данные для отображения.
     * @param itemHandler Обработчик UI-действий в элементе.
     */
    private fun getSuitableItem(
        item: SelectedItemData.CertificateItemData,
        itemHandler: (Certificate) -> Unit,
    ): Item<out SelectedItemData, out RecyclerView.ViewHolder> {
        // The click callback hands over only the certificate, not the item data.
        return BindingItem(
            item,
            R.layout.cryop_selected_certificate_item,
            item,
            Options(
                { itemHandler(item.certificate) },
            ),
        )
    }

    /**
     * Получить [BindingItem] заглушки.
     *
     * @param item Данные для отображения.
     */
    private fun getStubItem(item: SelectedItemData.StubItemData):
            Item<out SelectedItemData, out RecyclerView.ViewHolder> {
        // No Options are passed and itemHandler is not taken, so stub rows never call it.
        return BindingItem(
            item,
            R.layout.cryop_selected_stub_item,
            item,
        )
    }

    /**
     * Преобразовать модель отображаемых данных [SelectedItemData] в [Item].
     * @param itemHandler Обработчик взаимодействия с UI-элементом списка [Item].
     */
    fun SelectedItemData.toItem(
        itemHandler: (certificate: Certificate) -> Unit,
    ): Item<out SelectedItemData, out RecyclerView.ViewHolder> = when (this) {
        is SelectedItemData.CertificateItemData -> getSuitableItem(this, itemHandler)
        is SelectedItemData.StubItemData.NotAvailable,
        is SelectedItemData.StubItemData.Absent,
        -> getStubItem(this as SelectedItemData.StubItemData)
    }

    /**
     * Преобразовать сертификат в модель отображаемых данных [SelectedItemData]:
     * заглушку при отсутствии сертификата или при его непригодности, иначе модель сертификата.
     * @param optionHandler Обработчик выбора варианта реагирования в UI-элементе.
     */
    fun Certificate?.toItemData(
        optionHandler: SelectedOptionHandler,
    ): SelectedItemData {
        // The null check must come first, so that whyNotAcceptable is read only on a smart-cast
        // non-null certificate.
        return when {
            // A missing certificate gives an Absent stub with no certificate attached.
            this == null -> SelectedItemData.StubItemData.Absent(
                optionHandler = optionHandler,
            )
            // Any non-null reason turns the certificate into a stub that still carries it.
            // CertificateItemData is built only when whyNotAcceptable is null.
            whyNotAcceptable != null -> SelectedItemData.StubItemData.NotAvailable(
                certificate = this,
                optionHandler = optionHandler,
            )
            else -> SelectedItemData.CertificateItemData(
                certificate = this,
                optionHandler = optionHandler,
            )
        }
    }
}
