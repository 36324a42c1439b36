package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Тип дополнительного действия с анкетой в шапке профиля.
 *
 * @property icon иконка кнопки действия.
 */
internal enum class ToolbarAdditionalActionType(val icon: SabyFontIcon) {

    /** Меню действий с анкетой: смена фото, копирование ссылки. */
    OPTIONS(SabyIcon.Icon.settingsNew);

    /** Интент, который выполняет нажатие на кнопку действия. */
    fun toIntent(): Intent = when (this) {
        OPTIONS -> Intent.OpenOptionsMenu
    }

    companion object {

        /**
         * Действие, которое нужно предложить пользователю, или null, если действий с анкетой нет.
         */
        fun currentIcon(
            configuration: ProfileConfiguration,
            isPhysic: Boolean,
            canEditPhoto: Boolean
        ): ToolbarAdditionalActionType? =
            if (configuration.canUserChangePhoto(isPhysic, canEditPhoto) || configuration.isCanCopyLink) OPTIONS else null
    }
}
