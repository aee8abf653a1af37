/*
 * UI state updates that carry either a changed user or a changed world instance.
 */
package com.dalrora.userlists.onlinefriendslist

import com.dalrora.vrctracker.common.model.User
import com.dalrora.vrctracker.common.model.WorldInstance

sealed class UiState {
    data class UserUpdated(val user: User) : UiState()
    data class InstanceUpdated(val worldInstance: WorldInstance) : UiState()
}
