/*
 * Screen contract that receives the mixed list of category headers and invites.
 */
package com.dalrora.invites

import com.dalrora.vrctracker.common.model.CategoryListObject
import com.dalrora.vrctracker.common.view.MVPVView

interface InvitesView : MVPVView {

	fun displayObjectList(objectList: List<CategoryListObject>)
}
