/*
 * Builds lock-screen list items from User objects. It mirrors the ILockUserData helpers and reuses
 * buildUserModel from the same package. Note that this toList takes shape before withCompany, the
 * reverse of the ILockUserData overload.
 */
package ru.gardetra.sbis.login.lock.utils

import android.content.Context
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.main.ui.list.UserVm
import ru.gardetra.sbis.verification_decl.login.User

/**
 * Null or blank names are skipped. Last "A" with first "B" gives "A B", and last "A" alone gives
 * "A " with its trailing space.
 */
internal fun User.buildFio(): String {
    val buffer = StringBuilder()

    lastName?.let { last ->
        if (last.isNotBlank()) {
            buffer.append(last).append(" ")
        }
    }

    firstName?.let { first ->
        if (first.isNotBlank()) {
            buffer.append(first)
        }
    }

    return buffer.toString()
}

private fun buildUserItem(
    vm: UserVm,
    data: User,
    action: (User) -> Unit
): BindingItem<UserVm> {
    // The click lambda captures data, so clickAction receives the tapped User.
    return BindingItem(
        vm,
        R.layout.auth_lock_item_user,
        vm,
        Options({ action(data) }, null, 0, false, false, true, true)
    )
}

internal fun List<User>.toList(
    context: Context,
    shape: Shape,
    withCompany: Boolean,
    clickAction: (User) -> Unit
): List<BindingItem<UserVm>> = ArrayList<BindingItem<UserVm>>(this.size).apply {
    this@toList.forEach {
        add(
            buildUserItem(
                vm = buildUserModel(
                    context = context,
                    fio = it.buildFio(),
                    photoUrl = it.photoUrl,
                    shape = shape,
                    companyName = if (withCompany) it.companyName else null
                ),
                data = it,
                action = clickAction
            )
        )
    }
}
