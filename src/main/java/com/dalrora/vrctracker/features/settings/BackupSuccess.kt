/*
 * A member-less SettingsResponseEvents subclass, so its own type is the only thing it adds.
 */
package com.dalrora.vrctracker.features.settings

internal class BackupSuccess : SettingsResponseEvents()
