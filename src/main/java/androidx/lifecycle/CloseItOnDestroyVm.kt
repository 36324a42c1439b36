package androidx.lifecycle

import io.reactivex.disposables.Disposable

/**
 * Освободить подписку, когда [viewModel] будет уничтожена.
 */
fun Disposable.closeItOnDestroyVm(viewModel: ViewModel) {
    viewModel.addCloseable(AutoCloseable { dispose() })
}
