package ru.gardetra.sbis.e_signatures.list.presentation.state

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item

/** Состояние списка сертификатов для отображения. */
sealed class CertificateListState {
    /** Загрузка. */
    object Loading : CertificateListState()
    /** Список загружен. */
    class Completed(
        /** Коллекция собственных элементов списка. */
        val items: List<Item<out Any, out RecyclerView.ViewHolder>>
    ) : CertificateListState()
}
