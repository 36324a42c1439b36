package ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Связывает представление презентера секции с жизненным циклом её владельца: презентер не держит
 * представление секции дольше, чем живёт владелец (или представление фрагмента-владельца).
 */
object PresenterLifecycleSectionBinder {

    /**
     * Отвязать представление [view] секции [section] от презентера [presenter] при уничтожении [lifecycle].
     */
    @JvmStatic
    fun <VIEW> bind(section: ListSection<*, *, *>, lifecycle: Lifecycle, presenter: BasePresenter<VIEW>, view: VIEW) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    if (section.isAttachedToView) presenter.detachView()
                }
            }
        })
    }

    /**
     * Привязывать представление [view] секции [section] к презентеру [presenter] на время жизни представления
     * фрагмента [fragment], пока секция привязана к представлению.
     */
    @JvmStatic
    fun <VIEW> bind(section: ListSection<*, *, *>, fragment: Fragment, presenter: BasePresenter<VIEW>, view: VIEW) {
        fragment.viewLifecycleOwnerLiveData.observe(fragment, PresenterFragmentBinderObserver<LifecycleOwner?> { owner ->
            if (owner == null) return@PresenterFragmentBinderObserver
            if (section.isAttachedToView) presenter.attachView(view)
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        if (section.isAttachedToView) presenter.detachView()
                    }
                }
            })
        })
    }
}
