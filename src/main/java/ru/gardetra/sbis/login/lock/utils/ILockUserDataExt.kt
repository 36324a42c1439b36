/*
 * Turns ILockUserData records into display strings, lock-screen list items and domain users, and
 * reads the avatar shape from the auth theme. toList builds a UserVm through buildUserModel for
 * each record. It then wraps the UserVm in a BindingItem whose click callback receives the source
 * record. The login item shares the user background drawable but uses its own layout and a
 * translucent colour.
 */
package ru.gardetra.sbis.login.lock.utils

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.getDataFromAttrOrNull
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.main.ui.list.LinkedItemVm
import ru.gardetra.sbis.login.lock.screens.main.ui.list.UserVm
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser
import ru.gardetra.sbis.verification_decl.login.User
import ru.gardetra.sbis.design.profile.R as ProfileR
import ru.gardetra.sbis.login.common.R as AuthR

/**
 * Produces "last first", for example last "A" and first "B" give "A B". A blank last name is
 * dropped with its space. The patronymic is never included.
 */
internal fun ILockUserData.buildFio(): String {
    val buffer = StringBuilder()

    // Получить ФИО
    val name = fio()
    val last = name.last

    if (!last.isBlank()) {
        buffer.append(last).append(" ")
    }

    buffer.append(name.first)

    return buffer.toString()
}

internal fun Context.buildLoginItem(
    shape: Shape,
    action: () -> Unit
): BindingItem<LinkedItemVm> {
    // Alpha 40 out of 255 makes the pale style colour mostly transparent behind the person view.
    val backgroundColor = ColorUtils.setAlphaComponent(StyleColor.PALE.getColor(this), 40)
    val backgroundDrawable = this.getCompatDrawable(R.drawable.auth_lock_user_background)
    val linkedItemVm = LinkedItemVm(
        personViewBackground = backgroundColor,
        background = backgroundDrawable,
        title = getString(R.string.auth_lock_enter_login),
        shape = shape
    )
    return BindingItem(
        linkedItemVm,
        R.layout.auth_lock_item_linked,
        linkedItemVm,
        Options(action, null, 0, false, false, true, true)
    )
}

private fun buildUserItem(
    vm: UserVm,
    data: ILockUserData,
    action: (ILockUserData) -> Unit
): BindingItem<UserVm> {
    // The lambda captures data, so the shared action learns which record was tapped.
    return BindingItem(
        vm,
        R.layout.auth_lock_item_user,
        vm,
        Options({ action(data) }, null, 0, false, false, true, true)
    )
}

/**
 * Initials come from the whole fio string, which here is already ordered last name first.
 */
internal fun buildUserModel(
    context: Context, fio: String, photoUrl: String?, companyName: String?, shape: Shape
) = UserVm(
    fullName = fio,
    photoData = PersonData(
        photoUrl = photoUrl,
        initialsStubData = InitialsStubData.InitialsHelper.createByFullName(fio),
    ),
    background = context.getCompatDrawable(R.drawable.auth_lock_user_background),
    companyName = companyName,
    shape = shape
)

/**
 * Resolves authTheme, then personViewTheme inside it. It returns null when the person-view theme
 * attribute is absent.
 */
fun Context.getPersonViewShapeFromAuthTheme(): Shape? {
    val themeRes = ThemeContextBuilder(this, AuthR.attr.authTheme).buildThemeRes()
    val themeContext = ContextThemeWrapper(this, themeRes)
    val shapeThemeRes = themeContext.getDataFromAttrOrNull(ProfileR.attr.personViewTheme) ?: return null

    var shape: Shape? = null

    ContextThemeWrapper(themeContext, shapeThemeRes).obtainStyledAttributes(ProfileR.styleable.PersonView).apply {
        // An unset attribute defaults to SUPER_ELLIPSE. An ordinal outside Shape.entries makes
        // getOrNull give null.
        val shapeOrdinal = getInt(ProfileR.styleable.PersonView_PersonView_shape, Shape.SUPER_ELLIPSE.ordinal)
        shape = Shape.entries.getOrNull(shapeOrdinal)
        // The TypedArray is recycled after reading, as obtainStyledAttributes requires.
        recycle()
    }

    return shape
}

internal fun List<ILockUserData>.toList(
    context: Context,
    withCompany: Boolean,
    shape: Shape,
    clickAction: (ILockUserData) -> Unit
): List<BindingItem<UserVm>> = ArrayList<BindingItem<UserVm>>(this.size).apply {
    this@toList.forEach {
        add(
            buildUserItem(
                vm = buildUserModel(
                    context = context,
                    fio = it.buildFio(),
                    photoUrl = it.photoUrl(),
                    shape = shape,
                    companyName = if (withCompany) it.companyName() else null
                ),
                data = it,
                action = clickAction
            )
        )
    }

}

/**
 * fullName goes through buildFio, so the patronymic is lost here, unlike in toUser.
 */
internal fun ILockUserData.toLocalUser(): LocalUser {
    return LocalUser(
        id = userId(),
        fullName = buildFio(),
        phone = phone(),
        login = login(),
        photoUrl = photoUrl()
    )
}

internal fun ILockUserData.toUser(): User {
    val fio = fio()
    return User(
        id = id()!!,
        userId = userId(),
        clientId = clientId(),
        firstName = fio.first,
        lastName = fio.last,
        middleName = fio.patronymic,
        photoUrl = photoUrl(),
        companyName = companyName()
    )
}
