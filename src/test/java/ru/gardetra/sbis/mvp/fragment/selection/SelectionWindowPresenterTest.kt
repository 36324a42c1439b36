/*
 * Checks that SelectionWindowPresenter.onCloseClick calls closeWindow only on an attached view. Of
 * three clicks, made before attach, while attached and after detach, only the middle one is
 * counted.
 */
package ru.gardetra.sbis.mvp.fragment.selection

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Закрытие окна выбора презентер передаёт привязанному представлению.
 */
class SelectionWindowPresenterTest {

    private class View : SelectionWindowContract.View {
        var closed = 0
        override fun closeWindow() {
            closed++
        }
    }

    @Test
    fun `close click closes the attached window only`() {
        val presenter = object : SelectionWindowPresenter<View>() {
            override fun onDestroy() = Unit
        }
        val view = View()
        presenter.onCloseClick()
        presenter.attachView(view)
        presenter.onCloseClick()
        presenter.detachView()
        presenter.onCloseClick()

        assertEquals(1, view.closed)
    }
}
