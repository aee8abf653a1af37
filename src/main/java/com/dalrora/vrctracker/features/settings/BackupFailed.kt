/*
 * A SettingsResponseEvents subtype that adds no members and is visible only within this module.
 */
package com.dalrora.vrctracker.features.settings

internal class BackupFailed : SettingsResponseEvents()
