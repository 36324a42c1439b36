package ru.gardetra.sbis.mvp.presenter

import android.os.Bundle
import android.view.View

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

/**
 * Стандартная реализация фрейгмента с паттерном Model-View-Presenter
 *
 */
abstract class BasePresenterFragment<VIEW, PRESENTER : BasePresenter<VIEW>> : BaseFragment() {

    open val presenterKey: String? = null

    /**
     * Текущий экземпляр [Presenter].
     * Дефолтную его реализацию не используйте. только через [#createPresenter()] если не используете Dependency injection
     */
    val presenter: PRESENTER by ArchDelegate(
            lifecycleOwner = this,
            factory = { createPresenter() },
            // освобождение ресурсов презентера при очистке хранилища
            callback = { it.onDestroy() }
    )

    /**
     * Текущий экземпляр [Presenter].
     *
     * @deprecated
     * Оставлен для обратной совместимости, используйте [presenter]
     */
    @Deprecated(
            message = "Оставлен для обратной совместимости",
            replaceWith = ReplaceWith("presenter для Kotlin или getPresenter() для Java")
    )
    lateinit var mPresenter: PRESENTER

    @Deprecated("Больше не используется")
    open fun getPresenterLoaderId(): Int = 0

    /**
     * Функция внедрения зависимостей.
     */
    abstract fun inject()

    abstract fun createPresenter(): PRESENTER

    abstract fun getPresenterView(): VIEW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject() runs before the presenter is read on the next line, so createPresenter() can
        // use injected dependencies.
        inject()
        // Keeps the deprecated field pointing at the same presenter instance for older callers.
        @Suppress("DEPRECATION")
        mPresenter = presenter
    }

    override fun onDestroyView() {
        // The presenter is detached before super.onDestroyView(), while the fragment's view still
        // exists.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached after super.onViewCreated(), so the view passed in is fully created; paired
        // with detachView() in onDestroyView().
        presenter.attachView(getPresenterView())
    }
}
