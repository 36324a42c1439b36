/*
 * Hosts the department search window: it inflates a layout with a search input and an app bar,
 * then puts a list fragment built by the subclass into the content slot. The child is created on a
 * fresh start and looked up in the child fragment manager after a state restore. The child reads
 * searchPanel and searchPanelContainer from this container, so inflateContentView must have set
 * them before the child sets up its views. All three references are cleared in onDestroyView. Show
 * and action calls go up to this fragment's own enclosing container, and closing the window also
 * hides the keyboard.
 */
package ru.gardetra.sbis.calendar.department.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.calendar.department.R
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Базовая реализация [Container] реализующая контейнер окна поиска подразделений.
 *
 * @param FRAGMENT тип фрагмента контента контейнера.
 *
 * @param P тип презентера контента контейнера.
 */
abstract class DepartmentFilterContainerBase<FRAGMENT, V : SelectionWindowContract.View, P : SelectionWindowContract.Presenter<V>> :
    SelectionWindowContent<V, P>(), Container,
    Container.Showable, Container.Closeable where FRAGMENT : DepartmentFilterFragmentBase<*, *, *> {

    /**
     * Set from the inflated layout and used by the child as its search field; it is null outside
     * the view lifecycle.
     */
    var searchPanel: SearchInput? = null
    var searchPanelContainer: View? = null

    /**
     * Ссылка на фрагмент контента
     */
    var content: DepartmentFilterFragmentBase<*, *, *>? = null

    /**
     * Создать фрагмент контента
     *
     * Дочерний фрагмент будет зарегистрирован в качестве компонента контейнера
     * и будет получать события жизненного цикла контейнера этой реализации
     */
    abstract fun createChildFragment(): DepartmentFilterFragmentBase<*, *, *>

    abstract fun closeClick()

    /**
     * Delegates to the child fragment, so it throws while content is null, before onCreateView or
     * after onDestroyView.
     */
    override fun getContentViewId(): Int = content!!.contentViewId

    override fun inject() = Unit

    /**
     * With attachToRoot true, inflate returns container itself, so the lookups below search inside
     * container.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        val root = inflater.inflate(
            R.layout.calendar_department_filter_container,
            container,
            true
        )
        searchPanel = root.findViewById(R.id.calendar_department_search_filter_panel)
        searchPanelContainer = root.findViewById(R.id.calendar_department_app_bar_layout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Only a fresh start adds a new child. After a restore the fragment manager recreates the
        // child itself, so adding another one would duplicate it.
        if(savedInstanceState == null) {
            // Создание содержимого контейнера
            content = createChildFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.calendar_department_fragment_content_container, content!!)
                .commit()
        } else {
            // The cast throws if the slot holds no DepartmentFilterFragmentBase.
            content = childFragmentManager
                .findFragmentById(R.id.calendar_department_fragment_content_container) as DepartmentFilterFragmentBase<*, *, *>
        }

        return view
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Lets the base content frame take focus before its descendants.
        view.findViewById<FrameLayout?>(ru.gardetra.sbis.base_components.R.id.base_components_content_container)
            ?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchPanel = null
        searchPanelContainer = null
        content = null
    }

    override fun onContentAction(action: String, extra: Bundle?) {
        // Passes the action to the nearest enclosing Container, and does nothing if there is none.
        ContentFragmentUtils.containerAs(this, Container::class.java)?.onContentAction(action, extra)
    }

    override fun showContent() {
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun closeContainer() {
        closeWindow()
    }

    /**
     * No dispatcher is supplied to the base class.
     */
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? = null

    /**
     * requireView throws if this runs after the view is destroyed.
     */
    override fun onCloseContent() {
        super.onCloseContent()
        // Обязательно скрываем клавиатуру при закрытии
        KeyboardUtils.hideKeyboard(requireView())
    }

}
