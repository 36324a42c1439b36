package ru.gardetra.sbis.mvi_extension

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.rx.BinderContainer

/**
 * Привязать к каждой вью фрагмента [Binder], созданный [binder] над вью из [viewFactory].
 * Биндер создаётся на onCreate жизненного цикла вью и управляется им согласно [mode].
 */
fun <V> Fragment.attachBinder(
    mode: BinderLifecycleMode = BinderLifecycleMode.CREATE_DESTROY,
    viewFactory: (View) -> V,
    binder: (V) -> Binder
) {
    viewLifecycleOwnerLiveData.observe(
        this,
        LiveDataBinderObserver(BinderLifecycleObserver(binder, viewFactory, this, mode))
    )
}

/**
 * Привязать к жизненному циклу фрагмента [Binder], созданный [binder] на onCreate.
 */
fun Fragment.attachBinder(mode: BinderLifecycleMode, binder: () -> Binder) {
    lifecycle.addObserver(BinderFactoryLifecycleObserver(binder, mode))
}

/**
 * Привязать к каждой вью [fragment] RxJava биндер со связками [binder] над вью из [viewFactory].
 */
fun <V> attachRxJavaBinder(
    fragment: Fragment,
    viewFactory: (View) -> V,
    mode: BinderLifecycleMode,
    binder: BinderContainer.(V) -> Unit
) {
    fragment.viewLifecycleOwnerLiveData.observe(
        fragment,
        LiveDataBinderObserver(RxJavaBinderLifecycleObserver(viewFactory, fragment, mode, binder))
    )
}
