/*
 * Pushes the header toolbar model into the app bar colors, the collapsing title, the toolbar
 * appearance and the employee photo. Each render stores the new model in place of the previous
 * one. The views are redrawn only on the first render or when the model differs from the previous
 * one, and in both cases only when it is not empty. An empty model is still stored, so the next
 * model is compared against that empty one.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.graphics.Color
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.employee_common.utils.createAppBarColorModelForPersonImage
import ru.gardetra.sbis.employee_common.utils.loadAndSetPersonView
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding

/**
 * Рендерер верхней части Toolbar-a: цвета шапки, заголовок, внешний вид тулбара и фото сотрудника.
 * Срабатывает при изменении [ProfileView.Model.headerToolbarModel], если модель не пустая.
 *
 * @param binding binding фрагмента профиля.
 * @param deviceUtils дополнительные методы для отображения фото сотрудника в хедере.
 */
internal class HeaderToolbarRenderer(
    private val binding: MyProfileFragmentBinding,
    private val deviceUtils: DeviceUtils
) : ViewRenderer<ProfileView.Model> {

    private var oldValue: ProfileView.ToolbarModel? = null

    override fun render(model: ProfileView.Model) {

        val headerToolbarModel = model.headerToolbarModel

        val oldValue = getOldHeaderToolbarModel(headerToolbarModel)

        // Uses the equals of ToolbarModel, so any differing field triggers a full redraw of all
        // four parts below.
        val shouldDoAnything = oldValue == null || headerToolbarModel != oldValue
        if (shouldDoAnything && !headerToolbarModel.isEmpty()) {

            binding.myProfileAppBar?.setModel(
                AppBarModel(
                    colorModel = binding.root.context.createAppBarColorModelForPersonImage(
                        when {
                            // A stub photo passes a null color to the color model builder.
                            // Otherwise the collapsed color string is parsed: for example,
                            // "#FF0000" becomes the opaque int 0xFFFF0000. A null string also
                            // yields null.
                            headerToolbarModel.isStubPhoto -> null
                            else -> headerToolbarModel.collapsedToolbarColor?.let { Color.parseColor(it) }
                        },
                        headerToolbarModel.isDarkTheme,
                        headerToolbarModel.canChangeStatusBarLightMode,
                        headerToolbarModel.canChangeStatusBarLightMode
                    )
                )
            )
            // The collapsing toolbar is nullable in the binding, so the title is skipped in
            // layouts without it.
            binding.collapsingToolbar?.title = headerToolbarModel.profileName.fullName

            updateToolbarAppearance(
                binding.myProfileToolbar,
                binding.root.context,
                headerToolbarModel
            )
            // The photo is reloaded on every redraw, even when only another field of the model
            // changed.
            binding.myProfilePhotoView.loadAndSetPersonView(
                headerToolbarModel.photoUrl,
                deviceUtils
            )
        }
    }

    /**
     * Returns the model stored by the previous call and saves newValue in its place. The result is
     * null only on the first call.
     */
    private fun getOldHeaderToolbarModel(
        newValue: ProfileView.ToolbarModel
    ): ProfileView.ToolbarModel? {
        return oldValue.also {
            oldValue = newValue
        }
    }
}
