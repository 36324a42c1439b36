package ru.gardetra.sbis.my_documents.host.routers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocSelectionModel
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * Роутер создания документов.
 */
interface CreateDocRouter : Router<Fragment> {

    /**
     * Показать нижнее меню добавления документа.
     *
     * @param model модель создания документа
     */
    fun showAddDocPanel(model: AddDocSelectionModel)

    /**
     * Отобразить экран создания документа с передачей данных для конкретного типа документа. Может быть
     * отображён в текущей активити либо в отдельной, в зависимости от типа документа.
     *
     * @param data модель создания документа
     */
    fun showCreateDocScreen(data: CreateModel)
}
