/*
 * UserProfileEvents subtype whose only payload is the Note it was built with.
 */
package com.dalrora.userlists.userprofile

import com.dalrora.vrctracker.common.model.Note

class NoteOnUserUpdatedEvent(val note: Note) : UserProfileEvents()
