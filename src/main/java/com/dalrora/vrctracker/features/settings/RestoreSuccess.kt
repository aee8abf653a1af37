/*
 * An empty-bodied, module-internal SettingsResponseEvents subclass with nothing declared beyond
 * its inheritance.
 */
package com.dalrora.vrctracker.features.settings

internal class RestoreSuccess : SettingsResponseEvents()
