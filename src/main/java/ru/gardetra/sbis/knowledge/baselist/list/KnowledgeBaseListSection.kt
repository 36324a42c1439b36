package ru.gardetra.sbis.knowledge.baselist.list

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListSectionAdapter
import ru.gardetra.sbis.knowledge.util.crud3.Crud3PageSize
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView

/**
 * Секция базовой CRUD3 ленты базы знаний.
 *
 * @param fragment      Фрагмент с [ViewModelStore], в котором будет хранится необходимая ViewModel для получения данных.
 * @param folderUuid    UUID корневой папки, либо `null`, если необходим корень Базы знаний.
 * @param scrollHelper  [ScrollHelper], с помощью которого будет осуществляться взаимодействие между секцией и
 * скроллом [CoordinatorLayout.Behavior], установленным на смежный [AppBarLayout].
 * @param listView      Лямбда-функция, возвращающая [Crud3ListView] для данной секции.
 * @param isRequired    Флаг, указывающий, что данная секция является обязательной для контейнера, в который она будет
 * добавлена.
 * @param pageSize      [Crud3PageSize], используемый при загрузке данных.
 */
internal class KnowledgeBaseListSection private constructor(
    private val delegate: KnowledgeBaseListSectionDelegate,
    isRequired: Boolean
) : ListSection<UniversalBindingItem, ListController, KnowledgeBaseListSectionAdapter>(
    DefaultListController(),
    delegate.adapter,
    isRequired
) {

    /**
     * Builds the delegate first so that its adapter can be passed to the superclass constructor. A
     * null folderUuid means the knowledge base root, and the page size defaults to SMALL.
     */
    constructor(
        fragment: Fragment,
        folderUuid: UUID? = null,
        scrollHelper: ScrollHelper,
        listView: () -> Crud3ListView,
        isRequired: Boolean = false,
        pageSize: Crud3PageSize = Crud3PageSize.SMALL
    ) : this(
        KnowledgeBaseListSectionDelegate(
            fragment,
            folderUuid,
            scrollHelper,
            listView,
            pageSize
        ),
        isRequired
    )

    /**
     * The delegate attaches after the base section and detaches after it too. The view
     * subscription is active only between these two calls.
     */
    override fun attachToView() {
        super.attachToView()
        delegate.attach()
    }

    override fun detachFromView() {
        super.detachFromView()
        delegate.detach()
    }
}
