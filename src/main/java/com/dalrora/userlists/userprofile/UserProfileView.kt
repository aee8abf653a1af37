/*
 * Marker interface for the profile screen; adds no members to MVPVView.
 */
package com.dalrora.userlists.userprofile

import com.dalrora.vrctracker.common.view.MVPVView

interface UserProfileView : MVPVView
