package ru.gardetra.sbis.edo.doc.opener.impl.screen.view

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.ActivityOverlayFragmentHolder

/** Класс для отображения [OverlayFragment] внутри экрана. */
class DocOpenerOverlayFragmentHolder : OverlayFragmentHolder {
    private lateinit var activity: AppCompatActivity

    /**
     * Built on first use from whatever activity is set then, so setActivity must run before any
     * override is called, or reading the lateinit property throws.
     */
    private val activityOverlayFragmentHolder by lazy {
        ActivityOverlayFragmentHolder(activity)
    }

    /** См. [OverlayFragmentHolder.handlePressed]. */
    override fun handlePressed(): Boolean = activityOverlayFragmentHolder.handlePressed()

    /** Возвращает true если в данный момент отображается фрагмент. */
    override fun hasFragment(): Boolean = activityOverlayFragmentHolder.hasFragment()

    /** Убрать открытый фрагмент. */
    override fun removeFragment() {
        activityOverlayFragmentHolder.removeFragment()
    }

    /** Установить [Activity], в рамках которой будет осуществлено отображение [OverlayFragment]. */
    fun setActivity(activity: AppCompatActivity) {
        // Calling this again after the holder was first used has no effect, because the lazy
        // holder keeps the earlier activity.
        this.activity = activity
    }

    /** См. [OverlayFragmentHolder.setFragment]. */
    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
        activityOverlayFragmentHolder.setFragment(fragment, swipeable)
    }
}
