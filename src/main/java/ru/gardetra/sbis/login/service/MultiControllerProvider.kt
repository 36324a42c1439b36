/*
 * Function object returning IMultiAuthController.instance() on each call, usable wherever a
 * controller provider is expected.
 */
package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.mobile.multi_auth_controller.generated.IMultiAuthController

internal object MultiControllerProvider : () -> IMultiAuthController {
    override fun invoke(): IMultiAuthController {
        return IMultiAuthController.instance()
    }
}
