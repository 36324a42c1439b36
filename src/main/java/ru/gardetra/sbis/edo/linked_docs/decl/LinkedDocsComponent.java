package ru.gardetra.sbis.edo.linked_docs.decl;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.reactivex.Observable;
import ru.gardetra.sbis.list.view.item.Item;

/**
 * Компонент списка связанных документов.
 * Java, so that Kotlin callers read {@code observableItems} as a property while the
 * implementation overrides {@code getObservableItems()}.
 */
public interface LinkedDocsComponent {

    /** Задать конфигурацию, по которой загружается список. */
    void setConfig(LinkedDocsConfig config);

    /** Текущие элементы списка. */
    List<Item<?, RecyclerView.ViewHolder>> getItems();

    /** Элементы списка по мере их изменения. */
    Observable<List<Item<?, RecyclerView.ViewHolder>>> getObservableItems();
}
