/*
 * Renders the list of all device users as an MVIKotlin view. The constructor sets up the view
 * once: the optional brand gradient, the header without a back button, the spacing between list
 * items and the block title. After that, the diff renderer passes only a changed users value from
 * each new model into processUsers, which loads it into the list component. Empty user lists are
 * ignored, so whatever data the list already shows stays on screen.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import android.graphics.Color
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockAllUsersFragmentExternalBinding

/** Имплементация вью списка всех пользователей устройств. */
internal class AllUsersViewImpl(
    private val binding: AuthLockAllUsersFragmentExternalBinding,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<AllUsersView.Model, Unit>(), AllUsersView {

    /**
     * Reached only through the renderer. An empty Plain changes neither the list data nor its
     * background.
     */
    private fun processUsers(users: Plain) {
        val usersList = binding.authLockUsersList
        // Если список не пуст - устанавливаем данные в компонент-список
        if (!users.isEmpty) {
            usersList.setListData(users)
            // устанавливаем прозрачный бэкграунд, чтобы
            // при перерисовке не моргал бэкграунд вьюхолдера
            usersList.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    init {
        // Inside run, this is the Context used for the gradient, the offset in pixels and the
        // title string.
        binding.root.context.run {
            // конфигурируем вью
            // Устанавливаем градиент, если необходимо. Всегда используется брендовый градиент
            // (см. GeneralAuthUiConfig)
            if (uiConfig.isGradientEnabled) {
                // Skipped when uiConfig disables the gradient, so authGradient keeps the
                // background set in its layout.
                binding.authGradient.background = SbisLinearGradientDrawable.createBrandGradient(this)
            }

            // Кнопка "назад" в хидере не показывается
            binding.authLockHeader.showBackButton = false
            // The logo takes the place of a title. The next call replaces only the left padding
            // with Offset.L and writes back the header's current top, right and bottom padding.
            binding.authLockHeader.content = SbisTopNavigationContent.Logo()
            // кастомный левый отступ для хидера, остальные отступы сохраняются
            binding.authLockHeader.setPadding(
                Offset.L.getDimenPx(binding.authLockHeader.context),
                SbisDimen.Px(binding.authLockHeader.paddingTop).getDimenPx(binding.authLockHeader.context),
                SbisDimen.Px(binding.authLockHeader.paddingRight).getDimenPx(binding.authLockHeader.context),
                SbisDimen.Px(binding.authLockHeader.paddingBottom).getDimenPx(binding.authLockHeader.context)
            )
            // добавляем декорацию для списка (отступы между элементами)
            binding.authLockUsersList.addItemDecoration(
                LinearSpaceItemDecoration(
                    Offset.XS.getDimenPx(this),
                    true
                )
            )

            // Устанавливаем заголовок блока пользователей
            binding.authLockAlreadyTitle.text = StringResourceProvider.current.getStringWithSubstitutions(
                this, SubstitutableStringResource(R.string.auth_lock_already_here)
            )
        }
    }

    /**
     * The outer diff keeps the previously rendered model, so each render compares the new model
     * against it field by field.
     */
    override val renderer: ViewRenderer<AllUsersView.Model> = diff {
        // processUsers is called only when the users value changes from the previous model, so a
        // list with the same data is not set again.
        diff(get = AllUsersView.Model::users, set = ::processUsers)
    }
}
