package ru.gardetra.sbis.design.folders.support.utils.stub_integration

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Согласует заглушку списка с панелью папок: пока есть папки, заглушка пустого списка не показывается,
 * чтобы не перекрывать их.
 *
 * @param lifecycleOwner владелец жизненного цикла списка.
 * @param hasFolders есть ли папки.
 */
class StubViewMediator(
    private val lifecycleOwner: LifecycleOwner,
    private val hasFolders: LiveData<Boolean>
) {

    private var stubView: View? = null
    private var isStubRequested = true

    init {
        hasFolders.observe(lifecycleOwner) { applyVisibility() }
    }

    /** Установить вью заглушки [view]; null - заглушки нет. */
    fun setStubView(view: View?) {
        stubView = view
        applyVisibility()
    }

    /** Запросить показ заглушки [visible], если этому не мешают папки. */
    fun setStubVisible(visible: Boolean) {
        isStubRequested = visible
        applyVisibility()
    }

    private fun applyVisibility() {
        val view = stubView ?: return
        view.visibility = if (isStubRequested && hasFolders.value != true) View.VISIBLE else View.GONE
    }
}
