/*
 * Stand-in for VK ID's authorisation code data (com.vk.id:vkid, which Maven Central does not
 * serve). The stand-in SDK never issues one. Only the members that the code calls are here.
 */
package com.vk.id.auth

/**
 * Authorisation code returned by VK ID.
 *
 * @property code the code.
 * @property deviceId device id that VK ID bound the code to.
 */
class AuthCodeData(val code: String, val deviceId: String)
