package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля группы, в которых подсвечивается найденное.
 */
@Keep
enum class GroupsViewModelSearchFields
