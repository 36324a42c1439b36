/*
 * Feature that exposes the login type as a Flow of LoginType values.
 */
package ru.gardetra.sbis.login.common.contract

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.plugin_struct.feature.Feature

fun interface Login2fTypeProvider : Feature {
    fun loginType(): Flow<LoginType>
}
