/*
 * Extends SettingsResponseEvents with an empty body and is usable only inside this module.
 */
package com.dalrora.vrctracker.features.settings

internal class FailFileEmpty : SettingsResponseEvents()
