package ru.gardetra.sbis.base_components.activity.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import timber.log.Timber

/**
 * Фабрика содержимого из единственного фрагмента, который возвращает [fragmentProvider] по интенту активити.
 * Если фрагмент не создан, активити закрывается.
 *
 * @param fragmentTag тег фрагмента в контейнере
 */
class AloneFragmentContentFactory<A : AppCompatActivity>(
    private val fragmentProvider: (Context, Intent?) -> Fragment?,
    val fragmentTag: String = ALONE_FRAGMENT_TAG
) : ActivityContentFactory<A> {

    override fun create(activity: A, parent: FrameLayout, savedInstanceState: Bundle?) {
        // При восстановлении FragmentManager сам восстанавливает фрагмент.
        if (savedInstanceState != null) return
        val fragment = fragmentProvider(activity, activity.intent)
        if (fragment == null) {
            Timber.w("Fragment is not created for ${activity.javaClass.name}")
            activity.finish()
            return
        }
        activity.supportFragmentManager.beginTransaction()
            .add(parent.id, fragment, fragmentTag)
            .commitNow()
    }

    private companion object {
        const val ALONE_FRAGMENT_TAG = "ALONE_FRAGMENT_TAG"
    }
}
