/*
 * Shows a movable panel that plays a looping animation with a message while storage is being
 * cleared. show() hands the container a parcelable ContentCreator rather than a fragment instance,
 * and the fragment is built through createFragment().
 */
package ru.gardetra.sbis.storage_usage.ui.clear_process

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieDrawable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.socnet_common.util.ContainerMovableUtil
import ru.gardetra.sbis.storage_usage.R

/**
 * Панель процесса очистки хранилища: анимация и сообщение о том, что идёт очистка.
 */
class StorageUsageClearProcessFragment : Fragment() {

    /**
     * The view is built in code rather than inflated. play() starts the animation at once, and
     * LottieDrawable.INFINITE keeps it repeating for as long as the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = StorageUsageClearProcessView(
        context = inflater.context,
        animRes = R.raw.storage_usage_loading,
        text = PlatformSbisString.Res(R.string.storage_usage_clear_process_loading),
        repeatCount = LottieDrawable.INFINITE,
        dotsEnabled = true
    ).apply { play() }

    /** Создаёт фрагмент панели в контейнере. */
    @Parcelize
    private class ContentCreator : ContentCreatorParcelable {
        /**
         * The creator has no fields, so nothing is written to the parcel, and each call returns a
         * new fragment.
         */
        override fun createFragment(): Fragment = StorageUsageClearProcessFragment()
    }

    companion object {
        /** Тег панели, по нему панель и закрывается. */
        private const val TAG = "StorageUsageClearProcessFragmentMovablePanel"

        /**
         * Показать панель процесса очистки в [fragmentManager].
         */
        fun show(context: Context, fragmentManager: FragmentManager) {
            // The tag is the same on every call, so the panel is always shown under TAG.
            ContainerMovableUtil.showInContainer(
                context = context,
                contentCreator = ContentCreator(),
                fragmentManager = fragmentManager,
                fragmentTag = TAG
            )
        }
    }
}
