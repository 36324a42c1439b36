package ru.gardetra.sbis.mvp.fragment.selection

import android.os.Bundle
import android.view.View
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

/**
 * Окно выбора с презентером [PRESENTER]: презентер переживает пересоздание экрана и привязан к
 * представлению [VIEW] на время жизни разметки.
 */
abstract class SelectionWindowContent<VIEW : SelectionWindowContract.View, PRESENTER : SelectionWindowContract.Presenter<VIEW>> :
    ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent(), SelectionWindowContract.View {

    /**
     * Презентер окна, создаётся [createPresenter].
     */
    val presenter: PRESENTER by ArchDelegate(
        lifecycleOwner = this,
        factory = { createPresenter() },
        // освобождение ресурсов презентера при очистке хранилища
        callback = { it.onDestroy() }
    )

    /** Внедрение зависимостей, до создания презентера. */
    abstract fun inject()

    /** Создать презентер. */
    abstract fun createPresenter(): PRESENTER

    /** Представление, привязываемое к презентеру. */
    abstract fun getPresenterView(): VIEW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
        initListeners(savedInstanceState)
        presenter.attachView(getPresenterView())
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /** Настроить представления разметки [view]. */
    open fun initViews(view: View, savedInstanceState: Bundle?) = Unit

    /** Подписать обработчики событий представлений. */
    open fun initListeners(savedInstanceState: Bundle?) = Unit

    /** Началась анимация появления окна. */
    open fun onAppearAnimationStarted() = presenter.onAppearAnimationStarted()

    /** Закончилась анимация появления окна. */
    open fun onAppearAnimationCompleted() = presenter.onAppearAnimationCompleted()

    /**
     * Нажата кнопка "применить": её обрабатывает презентер, если он [SelectionWindowContract.OnApplyClickListener],
     * иначе окно закрывается.
     */
    override fun onApplyClick() {
        val listener = presenter as? SelectionWindowContract.OnApplyClickListener
        if (listener != null) listener.onApplyClick() else super.onApplyClick()
    }

    override fun onCloseClick() = presenter.onCloseClick()
}
