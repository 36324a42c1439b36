/*
 * Stand-in for VK ID's access token (com.vk.id:vkid, which Maven Central does not serve). The
 * stand-in SDK never issues one. Only the members that the code calls are here.
 */
package com.vk.id

/**
 * Access token of a signed-in VK user.
 */
class AccessToken(val token: String)
