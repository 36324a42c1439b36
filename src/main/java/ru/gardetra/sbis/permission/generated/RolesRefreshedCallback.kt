/*
 * RolesRefreshedEvent subscribers extend this, implement onEvent, and name() returns the
 * constructor's name.
 */
package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep

@Keep
abstract class RolesRefreshedCallback constructor(val name: String = "")
{
    fun name(): String
    {
        return name
    }
    abstract fun onEvent()

}
