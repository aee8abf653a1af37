/*
 * A bodiless subclass of SettingsResponseEvents that declares no state of its own.
 */
package com.dalrora.vrctracker.features.settings

internal class NoFileFound : SettingsResponseEvents()
