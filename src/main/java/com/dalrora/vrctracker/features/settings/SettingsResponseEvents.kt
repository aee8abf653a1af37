package com.dalrora.vrctracker.features.settings

/**
 * Outcomes of a backup or a restore, posted once each through SettingsViewModel.settingsEvents.
 */
sealed class SettingsResponseEvents
