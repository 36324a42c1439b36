package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры определяющие возможности управления ФИО/фото профиля.
 *
 * @property canEditPhoto Возможность добавить/редактировать фото.
 * @property canPhysicEditPhoto Возможность добавить/редактировать фото для физлица.
 * @property canChangeCredentials Возможность изменить ФИО.
 * @property canPhysicChangeCredentials Возможность изменить ФИО для физлица.
 * @property canDeletePhoto Возможность удалить фото.
 * @property canPhysicDeletePhoto Возможность удалить фото для физлица.
 * @property canCopyLink Возможность скопировать ссылку на профиль.
 */
@Parcelize
data class CredentialsOptionsConfiguration(
    val canEditPhoto: Boolean = false,
    val canPhysicEditPhoto: Boolean = false,
    val canChangeCredentials: Boolean = false,
    val canPhysicChangeCredentials: Boolean = false,
    val canDeletePhoto: Boolean = false,
    val canPhysicDeletePhoto: Boolean = false,
    val canCopyLink: Boolean = false,
) : Parcelable
