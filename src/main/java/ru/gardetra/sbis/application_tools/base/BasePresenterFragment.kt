package ru.gardetra.sbis.application_tools.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Фрагменты, использующие паттерн MVP, наследуются от данного класса.
 */
abstract class BasePresenterFragment<VIEW, PRESENTER : BasePresenter<VIEW>> : Fragment() {

    @Deprecated("Оставлен для обратной совместимости", replaceWith = ReplaceWith("presenter для Kotlin или getPresenter() для Java"))
    lateinit var mPresenter: PRESENTER
    val presenter by ArchDelegate(this, ::createPresenter, onViewModelCreated = { })

    /**
     * Создание презентера.
     *
     * @return созданный презентер
     */
    abstract fun createPresenter(): PRESENTER

    /**
     * Внедрение зависимостей.
     */
    abstract fun inject()

    /**
     * Получение loader id для идентификации loader'а.
     *
     * @return loader id
     */
    @Deprecated("Больше не используется")
    open fun getPresenterLoaderId(): Int {
        return 0
    }

    /**
     * Получение реализации view для презентера.
     *
     * @return реализация View
     */
    abstract val presenterView: VIEW

    /**
     * Ключ презентера.
     */
    open val presenterKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before presenter is first read, since that read may call createPresenter(),
        // which can rely on injected fields.
        inject()

        // Keeps the deprecated mPresenter in sync for callers that still use it.
        mPresenter = presenter
    }

    override fun onDestroyView() {
        // Detaches while the view still exists; pairs with attachView in onViewCreated, so each
        // view instance is attached once.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(presenterView)
    }
}
